package unnamed;

/**
 * Bus event with the coin balance after the gift list loads or a gift is sent.
 */
public class GiftBalanceEvent {

    private int goldCount;
    private boolean knapsackRedPoint;

    public GiftBalanceEvent(int goldCount) {
        this.goldCount = goldCount;
    }

    public GiftBalanceEvent(int goldCount, boolean knapsackRedPoint) {
        this.goldCount = goldCount;
        this.knapsackRedPoint = knapsackRedPoint;
    }

    public int getGoldCount() {
        return goldCount;
    }

    public boolean isKnapsackRedPoint() {
        return knapsackRedPoint;
    }
}
