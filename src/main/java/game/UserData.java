/*
 * Lazily created single record of the user's amount; applyAmount subtracts the charge, so 100 less
 * 10 leaves 90.
 */
package game;

public class UserData {
    private static UserData instance;
    public int amount;

    public static UserData getInstance() {
        if (instance == null) {
            instance = new UserData();
        }
        return instance;
    }

    public void applyAmount(int charge) {
        this.amount -= charge;
    }
}
