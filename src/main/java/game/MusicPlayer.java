package game;

import java.io.ByteArrayInputStream;
import java.util.Vector;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public final class MusicPlayer {
    private int volume;
    private Player player;
    public static MusicPlayer instance;
    private Vector sounds;
    private Vector name;
    // 0 never plays, 1 plays without asking, any other value asks first
    int state;

    static {
        Static.regClass(87);
        cinitclone();
    }

    public MusicPlayer() {
        this.state = -1;
    }

    public final void showChoice(final String title, final byte soundId) {
        if (this.state == 0) {
            return;
        }
        final MenuAction playAction = new PlaySoundAction(this, soundId);
        if (this.state == 1) {
            playAction.perform();
            return;
        }
        final Vector vector = new Vector();
        if (GameState.quickMode) {
            UserData.getInstance().applyAmount(UserData.getInstance().amount / 10);
            playAction.perform();
            return;
        }
        vector.addElement(new MenuItem(Texts.optionLabels[1], new SecondChoiceAction(this, playAction)));
        vector.addElement(new MenuItem(Texts.optionLabels[2], new ThirdChoiceAction(this, playAction)));
        vector.addElement(new MenuItem(Texts.menuLabel, new SoundMenuAction(this)));
        vector.addElement(new MenuItem(Texts.optionLabels[0], new FirstChoiceAction(this, playAction)));
        game.main.MainCanvas.showMenu(title, vector);
    }

    public final int indexOfName(final String text) {
        if (this.name == null) {
            this.name = new Vector();
        }
        for (int i = 0; i < this.name.size(); ++i) {
            if (this.name.elementAt(i).equals(text)) {
                return i;
            }
        }
        return -1;
    }

    public final void addSound(final byte[] data, final byte soundId) {
        if (this.sounds == null) {
            this.sounds = new Vector();
            this.name = new Vector();
        }
        try {
            this.name.addElement(String.valueOf(soundId));
            this.sounds.addElement(data);
            MusicPlayer.instance.playBytes(data);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void release() {
        if (this.player != null) {
            if (this.player.getState() == Player.STARTED) {
                try {
                    this.player.stop();
                }
                catch (MediaException ex) {
                    ex.printStackTrace();
                }
            }
            this.player.close();
        }
    }

    public final void playBytes(final byte[] array) {
        this.release();
        try {
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(array);
            this.player = Manager.createPlayer(byteArrayInputStream, "audio/midi");
            this.player.setLoopCount(1);
            byteArrayInputStream.close();
            if (this.volume <= 0) {
                return;
            }
            this.player.start();
            ((VolumeControl)this.player.getControl("VolumeControl")).setLevel(this.volume * 20);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setVolume(final int volume) {
        if (this.player != null && this.player.getState() != Player.CLOSED) {
            try {
                if (volume > 0) {
                    this.player.start();
                    ((VolumeControl)this.player.getControl("VolumeControl")).setLevel(volume * 20);
                }
                else {
                    this.player.stop();
                }
            }
            catch (MediaException ex) {
                ex.printStackTrace();
            }
        }
        this.volume = volume;
    }

    static Vector getSounds(final MusicPlayer musicPlayer) {
        return musicPlayer.sounds;
    }

    public static void cinitclone() {
        MusicPlayer.instance = new MusicPlayer();
    }

    public static void clears()
    {
        MusicPlayer.instance = null;
    }

}
