package unnamed;

/**
 * Bus event of the in-room goods list: type 0 when a row has just been put up on screen.
 */
public class GoodsScreenEvent {
    private final int type;

    public GoodsScreenEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
