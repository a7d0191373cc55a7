/*
 * Pairs a menu label with the action MainCanvas runs on selection.
 */
package game;

public class MenuItem {
    public final String label;
    public final MenuAction action;

    public MenuItem(String label, MenuAction action) {
        this.label = label;
        this.action = action;
    }
}
