/*
 * Result callback for sending a gift: onSuccess receives the GiftSendResponse, onFail receives
 * nothing.
 */
package unnamed;

import com.alvino.mvvm.entity.reward.GiftSendResponse;

public interface GiftSendCallback {

    void onSuccess(GiftSendResponse data);

    void onFail();
}
