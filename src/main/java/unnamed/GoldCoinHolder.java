/*
 * Mutable holder for a single int coin count, which the setter can overwrite.
 */
package unnamed;

public class GoldCoinHolder {

    private int goldCoins;

    public GoldCoinHolder(int goldCoins) {
        this.goldCoins = goldCoins;
    }

    public int getGoldCoins() {
        return goldCoins;
    }

    public void setGoldCoins(int goldCoins) {
        this.goldCoins = goldCoins;
    }
}
