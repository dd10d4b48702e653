package com.alvino.mvvm.widget.rewardview;

import com.alvino.mvvm.widget.rewardview.bean.GiftIdentify;

/**
 * Keeps what {@link RewardLayout} tracks for a shown gift: the running total, the slot index
 * and when it was last refreshed. Beans compare by their last refresh, oldest first.
 */
public abstract class BaseGiftBean implements GiftIdentify, Cloneable {

    private int theGiftCount;
    private int theCurrentIndex;
    private long theLatestRefreshTime;

    @Override
    public int getTheGiftCount() {
        return theGiftCount;
    }

    @Override
    public void setTheGiftCount(int theUserSendTotalCount) {
        theGiftCount = theUserSendTotalCount;
    }

    @Override
    public int getTheCurrentIndex() {
        return theCurrentIndex;
    }

    @Override
    public void setTheCurrentIndex(int theCurrentIndex) {
        this.theCurrentIndex = theCurrentIndex;
    }

    @Override
    public long getTheLatestRefreshTime() {
        return theLatestRefreshTime;
    }

    @Override
    public void setTheLatestRefreshTime(long theLatestRefreshTime) {
        this.theLatestRefreshTime = theLatestRefreshTime;
    }

    @Override
    public int compareTo(GiftIdentify other) {
        return Long.compare(getTheLatestRefreshTime(), other.getTheLatestRefreshTime());
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
