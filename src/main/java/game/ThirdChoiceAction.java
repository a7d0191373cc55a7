/*
 * Stores state 0 in the player and starts no sound, which SoundTest's second choice checks.
 */
package game;

// Never plays from now on.
public class ThirdChoiceAction implements MenuAction {
    private final MusicPlayer player;

    public ThirdChoiceAction(MusicPlayer player, MenuAction play) {
        this.player = player;
    }

    public void perform() {
        this.player.state = 0;
    }
}
