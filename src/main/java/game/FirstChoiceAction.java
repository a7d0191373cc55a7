package game;

// Plays this once; asks again next time.
public class FirstChoiceAction implements MenuAction {
    private final MenuAction play;

    public FirstChoiceAction(MusicPlayer player, MenuAction play) {
        this.play = play;
    }

    public void perform() {
        this.play.perform();
    }
}
