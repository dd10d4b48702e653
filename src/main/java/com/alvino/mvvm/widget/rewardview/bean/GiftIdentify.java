/*
 * Contract for a gift record that can be ordered, with paired getters and setters for sender id,
 * gift id, stay time, send size, total count, current index and latest refresh time.
 */
package com.alvino.mvvm.widget.rewardview.bean;

public interface GiftIdentify extends Comparable<GiftIdentify> {
    String getTheUserId();
    void setTheUserId(String theUserId);

    long getTheGiftId();
    void setTheGiftId(long theGiftId);

    long getTheGiftStay();
    void setTheGiftStay(long theGiftStayTime);

    int getTheSendGiftSize();
    void setTheSendGiftSize(int theSendCount);

    int getTheGiftCount();
    void setTheGiftCount(int theUserSendTotalCount);

    int getTheCurrentIndex();
    void setTheCurrentIndex(int theCurrentIndex);

    long getTheLatestRefreshTime();
    void setTheLatestRefreshTime(long theLatestRefreshTime);
}
