/*
 * Holds the one connection to the game server: the first getInstance call opens it, keeps both
 * streams and starts a thread that stores each int the server sends in GameState.sceneId, so that
 * field holds the latest scene. The three send methods are synchronized on the instance, so one
 * message's type byte and fields never mix with another thread's. Open and send errors are
 * printed, not thrown.
 */
package game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.StreamConnection;

import lib.Connector;

// The connection to the game server named by the setting "game.server" (a socket:// URL).
// Each message is a type byte (1 request, 2 chat, 3 shop) and its fields; the server sends scene ids.
public class GameService implements Runnable {
    private static GameService instance;
    private DataInputStream in;
    private DataOutputStream out;

    public static synchronized GameService getInstance() {
        if (instance == null) {
            instance = new GameService();
            try {
                StreamConnection c = (StreamConnection) Connector.open(System.getProperty("game.server"));
                instance.in = c.openDataInputStream();
                instance.out = c.openDataOutputStream();
                // Started after both streams are set, since run reads from in at once.
                new Thread(instance).start();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        return instance;
    }

    public void run() {
        try {
            while (true) {
                // Blocks for each scene id; the loop ends when the stream closes or fails.
                GameState.sceneId = this.in.readInt();
            }
        }
        catch (IOException e) {
        }
    }

    public synchronized void sendRequest(int key, int a, int b) {
        try {
            this.out.writeByte(1);
            this.out.writeInt(key);
            this.out.writeInt(a);
            this.out.writeInt(b);
            this.out.flush();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void sendMessage(String text) {
        try {
            this.out.writeByte(2);
            this.out.writeUTF(text);
            this.out.flush();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void openShop(int id) {
        try {
            this.out.writeByte(3);
            this.out.writeInt(id);
            this.out.flush();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
