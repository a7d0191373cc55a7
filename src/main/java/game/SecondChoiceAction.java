package game;

// Always plays from now on, and plays this.
public class SecondChoiceAction implements MenuAction {
    private final MusicPlayer player;
    private final MenuAction play;

    public SecondChoiceAction(MusicPlayer player, MenuAction play) {
        this.player = player;
        this.play = play;
    }

    public void perform() {
        this.player.state = 1;
        this.play.perform();
    }
}
