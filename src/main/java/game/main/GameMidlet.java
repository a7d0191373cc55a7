/*
 * Starting stores this MIDlet and a new canvas in the statics the screens use, opens the game
 * connection, then shows the canvas; pause and destroy do nothing.
 */
package game.main;

import game.GameService;

import javax.microedition.midlet.MIDlet;

import lib.Display;

public class GameMidlet extends MIDlet {
    public static GameMidlet instance;

    protected void startApp() {
        instance = this;
        MainCanvas.instance = new MainCanvas();
        GameService.getInstance();
        Display.getDisplay(this).setCurrent(MainCanvas.instance);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
