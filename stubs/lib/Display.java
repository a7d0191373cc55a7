// Stand-in for the multi-MIDlet runtime's lib.Display: hands on to MicroEmulator's lcdui Display.
package lib;

import javax.microedition.midlet.MIDlet;

public class Display {
    public static javax.microedition.lcdui.Display getDisplay(MIDlet midlet) {
        return javax.microedition.lcdui.Display.getDisplay(midlet);
    }
}
