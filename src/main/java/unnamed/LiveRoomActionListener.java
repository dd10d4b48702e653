/*
 * Callback contract whose three methods implementers receive as actions occur.
 */
package unnamed;

public interface LiveRoomActionListener {
    void firstCharge();

    void screenStatus(boolean isShow);

    void screenGoods(int goodsType);
}
