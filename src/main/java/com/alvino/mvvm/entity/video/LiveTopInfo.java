/*
 * Holds one bundle of top-of-screen data: a banner list, a single OfficialBean, a tag list and a
 * user signature string. Each part is set and read through plain accessors with no checks.
 */
package com.alvino.mvvm.entity.video;

import com.alvino.mvvm.entity.label.TagAllResponse;
import com.alvino.mvvm.entity.liveroom.BannerInfo;

import java.io.Serializable;
import java.util.List;

public class LiveTopInfo implements Serializable {
    private List<BannerInfo> bannerList;
    private OfficialBean official;
    private List<TagAllResponse> tagList;
    private String userSig;

    public List<BannerInfo> getBannerList() {
        return bannerList;
    }

    public OfficialBean getOfficial() {
        return official;
    }

    public List<TagAllResponse> getTagList() {
        return tagList;
    }

    public String getUserSig() {
        return userSig;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list show through
     * getBannerList.
     */
    public void setBannerList(List<BannerInfo> bannerList) {
        this.bannerList = bannerList;
    }

    public void setOfficial(OfficialBean official) {
        this.official = official;
    }

    public void setTagList(List<TagAllResponse> tagList) {
        this.tagList = tagList;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
