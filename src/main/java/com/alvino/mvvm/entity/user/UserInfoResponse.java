/*
 * Holds a user's profile and dashboard data: counters such as coupons, fans, messages and
 * addresses, display flags, identity fields, and two lists, banners and tags. Most accessors read
 * or write their field directly. getId and getUserId instead fall back to each other, so id and
 * userId act as one identity when only one of them is filled. The setters store the raw values,
 * and the fallback happens only at read time.
 */
package com.alvino.mvvm.entity.user;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserInfoResponse implements Serializable {
    private boolean redPacketShow;
    private boolean courseShow;
    private int couponCount;
    private boolean vip; // 是否显示 vip
    private boolean anchor; // 是否显示 直播间
    private int addressCount; // 收货地址数量
    /**
     * Read through getUserId and getId rather than directly. Each of those getters substitutes the
     * other field when its own value is not positive.
     */
    private long userId;
    private long id;
    private String nickname;
    private String mobile;
    private String headImage;
    private int integral;
    private int grade;
    private int subscribeCount;
    private int fansCount;
    private int goodsFavoriteCount;
    private int messageCount;
    private int certify;
    /**
     * Declared as the concrete ArrayList type, so setBanners accepts only an ArrayList while tags
     * takes any List. Like every object field here it is null until set.
     */
    private ArrayList<BannersDean> banners;
    private List<TagsBean> tags;

    /**
     * Must be Serializable itself, because the enclosing Serializable class keeps a list of these
     * in a non-transient field. Otherwise Java serialization of a response with banners would
     * throw NotSerializableException.
     */
    public static class BannersDean implements Serializable {
        /**
         * name : demo
         * image : string
         * linkType : string
         * link : http://www.baidu.com
         */
        private String name;
        private String image;
        private String linkType;
        private String link;

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getName() {
            return name;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public int getAddressCount() {
        return addressCount;
    }

    public ArrayList<BannersDean> getBanners() {
        return banners;
    }

    public int getCertify() {
        return certify;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getGoodsFavoriteCount() {
        return goodsFavoriteCount;
    }

    public int getGrade() {
        return grade;
    }

    public String getHeadImage() {
        return headImage;
    }

    // Falls back to userId when id is not set
    public long getId() {
        // This is a strictly positive test: 0, the default of an unset long, and any negative id
        // both fall through to userId. Example: id 0 and userId 57 give 57; id 12 and userId 57
        // give 12; id -1 and userId 0 give 0.
        if (id > 0) {
            return id;
        } else {
            return userId;
        }
    }

    public int getIntegral() {
        return integral;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSubscribeCount() {
        return subscribeCount;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    // Falls back to id when userId is not set
    public long getUserId() {
        // Mirrors getId. With userId 0 and id 12 this returns 12. With both set, say userId 57 and
        // id 12, the two getters disagree: this one gives 57 and getId gives 12.
        if (userId > 0) {
            return userId;
        } else {
            return id;
        }
    }

    public boolean isAnchor() {
        return anchor;
    }

    public boolean isCourseShow() {
        return courseShow;
    }

    public boolean isRedPacketShow() {
        return redPacketShow;
    }

    public boolean isVip() {
        return vip;
    }

    public void setAddressCount(int addressCount) {
        this.addressCount = addressCount;
    }

    public void setAnchor(boolean anchor) {
        this.anchor = anchor;
    }

    /**
     * Keeps the passed list reference itself, so later changes the caller makes to that list show
     * through getBanners.
     */
    public void setBanners(ArrayList<BannersDean> banners) {
        this.banners = banners;
    }

    public void setCertify(int certify) {
        this.certify = certify;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public void setCourseShow(boolean courseShow) {
        this.courseShow = courseShow;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setGoodsFavoriteCount(int goodsFavoriteCount) {
        this.goodsFavoriteCount = goodsFavoriteCount;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    /**
     * Stores the raw value, including 0 or a negative one, which getId then treats as unset.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRedPacketShow(boolean redPacketShow) {
        this.redPacketShow = redPacketShow;
    }

    public void setSubscribeCount(int subscribeCount) {
        this.subscribeCount = subscribeCount;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    /**
     * Stores the raw value. Whether getUserId returns it or id depends only on it being above 0.
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
