/*
 * Carries a buyer's id and name as a gift-style record whose gift id, stay time and send size are
 * fixed values.
 */
package com.alvino.mvvm.widget.rewardview;

import com.alvino.mvvm.utils.StringUtils;

public class SendGoodsBuyBean extends BaseGiftBean {
    private String userId;
    private String userName;

    @Override
    public String getTheUserId() {
        // Returns an empty string instead of the stored id when StringUtils.isEmpty judges it
        // empty; getUserId returns the field as stored.
        return StringUtils.isEmpty(userId) ? "" : userId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public void setTheUserId(String userId) {
        this.userId = userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public long getTheGiftId() {
        return 0;
    }

    @Override
    public void setTheGiftId(long theGiftId) {

    }

    @Override
    public long getTheGiftStay() {
        // Fixed stay of 2000 (1000 times 2); the stored value is never read, so calls to
        // setTheGiftStay leave it unchanged.
        return 1000*2;
    }

    @Override
    public void setTheGiftStay(long theGiftStayTime) {

    }

    @Override
    public int getTheSendGiftSize() {
        return 1;
    }

    @Override
    public void setTheSendGiftSize(int theSendCount) {

    }
}
