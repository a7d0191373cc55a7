/*
 * One class plays both roles: with level -1 it builds the menu, and each item is a copy holding
 * its own level, so choosing one sets the volume and returns.
 */
package game;

import java.util.Vector;

import game.main.MainCanvas;

// The sound settings: a menu of the volume levels 0 to 5; each item sets its level.
public class SoundMenuAction implements MenuAction {
    private final MusicPlayer player;
    private final int level;

    public SoundMenuAction(MusicPlayer player) {
        this(player, -1);
    }

    private SoundMenuAction(MusicPlayer player, int level) {
        this.player = player;
        this.level = level;
    }

    public void perform() {
        if (this.level >= 0) {
            this.player.setVolume(this.level);
            return;
        }
        Vector items = new Vector();
        for (int i = 0; i <= 5; ++i) {
            items.addElement(new MenuItem(String.valueOf(i), new SoundMenuAction(this.player, i)));
        }
        // MainCanvas runs the chosen copy's perform.
        MainCanvas.showMenu(Texts.menuLabel, items);
    }
}
