// Stand-in for the multi-MIDlet runtime's game.Static: records the ids of the classes that register.
package game;

import java.util.Vector;

public class Static {
    public static final Vector classIds = new Vector();

    public static void regClass(int id) {
        classIds.addElement(new Integer(id));
    }
}
