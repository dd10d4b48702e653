/*
 * Callbacks for selecting or clearing a gift, a successful send with its response, and grade and
 * experience updates.
 */
package unnamed;

import com.alvino.mvvm.entity.reward.GiftSendResponse;
import com.alvino.mvvm.entity.reward.LiveGiftBean;

public interface LiveGiftListener {
    void selected(LiveGiftBean bean);
    void unSelected();
    /** 送礼成功回调 */
    void sendSuc(LiveGiftBean bean, GiftSendResponse responseBean);
    void nowGradeInfo(int grade,int currentExp,int nextExp);
}
