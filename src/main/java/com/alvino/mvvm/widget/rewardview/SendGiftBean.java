/*
 * Holds one gift-sending record: who sent it, which gift it is, the gift's media links, how long
 * it stays and how many were sent. Its overrides of BaseGiftBean's generic accessors use the same
 * fields as its plain getters and setters, so both sets of methods always see the same values. The
 * user id maps to userId, the gift id to giftId, the stay time to giftTime and the send size to
 * giftCount.
 */
package com.alvino.mvvm.widget.rewardview;

public class SendGiftBean extends BaseGiftBean {
    private int giftType;
    private String userHeadImg;
    private String userId;
    private String userName;
    private long giftId;
    private String giftName;
    private String giftUrl;
    private String svgaUrl;
    /**
     * Returned by getTheGiftStay as the stay value, so setGiftTime and setTheGiftStay both
     * overwrite the same number.
     */
    private long giftTime;
    /**
     * Returned by getTheSendGiftSize, so setGiftCount also changes the send size seen through the
     * generic accessors.
     */
    private int giftCount;

    public int getGiftType() {
        return giftType;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public long getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public long getGiftTime() {
        return giftTime;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setGiftTime(long giftTime) {
        this.giftTime = giftTime;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    @Override
    public String getTheUserId() {
        return userId;
    }

    /**
     * Writes the same field as setUserId, so getUserId returns the value set here.
     */
    @Override
    public void setTheUserId(String theUserId) {
        userId = theUserId;
    }

    @Override
    public long getTheGiftId() {
        return giftId;
    }

    @Override
    public void setTheGiftId(long theGiftId) {
        giftId = theGiftId;
    }

    @Override
    public long getTheGiftStay() {
        return giftTime;
    }

    /**
     * The stay time set here is also what getGiftTime returns.
     */
    @Override
    public void setTheGiftStay(long theGiftStayTime) {
        giftTime = theGiftStayTime;
    }

    @Override
    public int getTheSendGiftSize() {
        return giftCount;
    }

    @Override
    public void setTheSendGiftSize(int theSendCount) {
        giftCount = theSendCount;
    }
}
