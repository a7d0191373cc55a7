package game;

// Plays the stored sound named by the id's text, as MusicPlayer.addSound names it.
public class PlaySoundAction implements MenuAction {
    private final MusicPlayer player;
    private final byte soundId;

    public PlaySoundAction(MusicPlayer player, byte soundId) {
        this.player = player;
        this.soundId = soundId;
    }

    public void perform() {
        int i = this.player.indexOfName(String.valueOf(this.soundId));
        if (i != -1) {
            this.player.playBytes((byte[]) MusicPlayer.getSounds(this.player).elementAt(i));
        }
    }
}
