package unnamed;

import com.alvino.mvvm.entity.reward.GiftSendRequest;

/**
 * Actions on one gift of a panel page: a tap selects it, a tap during the countdown is a combo,
 * and a send goes to the server with the request the adapter built.
 */
public interface GiftActionListener<T> {

    void onItemClick(int position, T item);

    void onCombo(int position, T item);

    void onSendGift(int position, boolean isCombo, boolean free, GiftSendRequest request, GiftSendCallback callback);
}
