/*
 * What a menu item runs when the user chooses it.
 */
package game;

public interface MenuAction {
    void perform();
}
