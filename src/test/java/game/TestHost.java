package game;

import game.main.GameMidlet;
import game.main.MainCanvas;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import lib.Display;

import org.microemu.app.Headless;

import server.StubServers;

// Starts the MIDlet once in this JVM, with this test's game server (scene 23) and key server (key 4321).
public class TestHost {
    public static DataInputStream server;
    public static Displayable firstScreen;

    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        ServerSocket game = new ServerSocket(0);
        ServerSocket keys = new ServerSocket(0);
        StubServers.serveKey(keys, "4321\r\n");
        System.setProperty("game.server", "socket://localhost:" + game.getLocalPort());
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(keys.getLocalPort()));
        Headless.main(new String[]{"--usesystemclassloader", "game.main.GameMidlet"});
        Socket s = game.accept();
        s.setSoTimeout(5000);
        new DataOutputStream(s.getOutputStream()).writeInt(23);
        for (int i = 0; i < 100 && (GameState.sceneId != 23 || current() == null); ++i) {
            Thread.sleep(50);
        }
        firstScreen = current();
        server = new DataInputStream(s.getInputStream());
    }

    public static String read() throws Exception {
        return StubServers.readMessage(server);
    }

    // The display changes on the emulator's event thread: waits for it.
    public static Displayable current() {
        try {
            Thread.sleep(200);
        }
        catch (InterruptedException e) {
        }
        return Display.getDisplay(GameMidlet.instance).getCurrent();
    }

    // Chooses item i of the menu on the display.
    public static void choose(int i) {
        List list = (List) current();
        list.setSelectedIndex(i, true);
        MainCanvas.instance.commandAction(List.SELECT_COMMAND, list);
    }
}
