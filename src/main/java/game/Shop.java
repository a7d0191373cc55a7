/*
 * Menu action asking the game server to open the shop with this id.
 */
package game;

public class Shop implements MenuAction {
    private final int id;

    public Shop(int id) {
        this.id = id;
    }

    public void perform() {
        GameService.getInstance().openShop(this.id);
    }
}
