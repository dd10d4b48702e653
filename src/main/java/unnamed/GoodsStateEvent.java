package unnamed;

/**
 * Bus event of the anchor's goods list: 0 preview mode, 1 edit mode, 2 select all or none.
 */
public class GoodsStateEvent {
    public final int type;

    public GoodsStateEvent(int type) {
        this.type = type;
    }

    public int getStatus() {
        return type;
    }
}
