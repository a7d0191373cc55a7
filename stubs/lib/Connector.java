// Stand-in for the multi-MIDlet runtime's lib.Connector: hands on to MicroEmulator's Connector.
package lib;

import java.io.IOException;

import javax.microedition.io.Connection;

public class Connector {
    public static Connection open(String url) throws IOException {
        return javax.microedition.io.Connector.open(url);
    }
}
