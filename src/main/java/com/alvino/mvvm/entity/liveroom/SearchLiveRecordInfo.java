/*
 * Holds a search result's banner list and page bean, each with a getter and setter that hand over
 * the same object, so changes made through a returned list or bean show up here too.
 */
package com.alvino.mvvm.entity.liveroom;

import java.io.Serializable;
import java.util.List;

public class SearchLiveRecordInfo implements Serializable {
    private List<LiveListTopBannerBean> banners;
    private LiveListPageBean page;
    private int pageNum;
    private int pageSize;
    private int pages;
    private List<LivingListBean> records;
    private int total;

    public List<LiveListTopBannerBean> getBanners() {
        return banners;
    }

    public LiveListPageBean getPage() {
        return page;
    }

    public void setBanners(List<LiveListTopBannerBean> banners) {
        this.banners = banners;
    }

    public void setPage(LiveListPageBean page) {
        this.page = page;
    }
}
