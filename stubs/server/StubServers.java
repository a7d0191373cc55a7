// Stand-ins for the game's server and the key server (neither is rebuilt here).
// Usage: StubServers <game port> <scene> <key port> <key>
// The game server tells each client its scene and prints one line a message it receives;
// the key server is the HTTP proxy that the start names, and answers every GET with the key.
package server;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;

public class StubServers {
    public static void main(String[] args) throws IOException {
        serveKey(new ServerSocket(Integer.parseInt(args[2])), args[3]);
        ServerSocket game = new ServerSocket(Integer.parseInt(args[0]));
        System.out.println("game server on port " + args[0] + ", scene " + args[1]);
        while (true) {
            try (Socket s = game.accept()) {
                new DataOutputStream(s.getOutputStream()).writeInt(Integer.parseInt(args[1]));
                DataInputStream in = new DataInputStream(s.getInputStream());
                while (true) {
                    System.out.println(readMessage(in));
                }
            }
            catch (EOFException e) {
                System.out.println("client left");
            }
        }
    }

    public static String readMessage(DataInputStream in) throws IOException {
        int type = in.readByte();
        if (type == 1) {
            return "request " + in.readInt() + " " + in.readInt() + " " + in.readInt();
        }
        return type == 2 ? "chat " + in.readUTF() : "shop " + in.readInt();
    }

    public static void serveKey(final ServerSocket server, final String key) {
        Thread t = new Thread() {
            public void run() {
                while (true) {
                    try (Socket s = server.accept()) {
                        BufferedReader r = new BufferedReader(new InputStreamReader(s.getInputStream()));
                        for (String line = r.readLine(); line != null && !line.isEmpty(); line = r.readLine()) {
                        }
                        s.getOutputStream().write(("HTTP/1.0 200 OK\r\nContent-Length: " + key.length() + "\r\n\r\n" + key).getBytes());
                        System.out.println("key sent");
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        t.setDaemon(true);
        t.start();
    }
}
