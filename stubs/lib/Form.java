// Stand-in for the multi-MIDlet runtime's lib.Form: MicroEmulator's lcdui Form.
package lib;

public class Form extends javax.microedition.lcdui.Form {
    public Form(String title) {
        super(title);
    }
}
