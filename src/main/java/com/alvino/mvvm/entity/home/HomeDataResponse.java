package com.alvino.mvvm.entity.home;

import java.io.Serializable;
import java.util.List;

public class HomeDataResponse implements Serializable {

    private List<HomeActivitiesBean> activities;
    private List<CategoryColumBean> categoryColumns;
    private List<HomeBannerBean> headBanners;
    private List<HomeBannerBean> waistBanners;

    public List<HomeActivitiesBean> getActivities() {
        return activities;
    }

    public void setActivities(List<HomeActivitiesBean> activities) {
        this.activities = activities;
    }

    public List<CategoryColumBean> getCategoryColumns() {
        return categoryColumns;
    }

    public void setCategoryColumns(List<CategoryColumBean> categoryColumns) {
        this.categoryColumns = categoryColumns;
    }

    public List<HomeBannerBean> getHeadBanners() {
        return headBanners;
    }

    public void setHeadBanners(List<HomeBannerBean> headBanners) {
        this.headBanners = headBanners;
    }

    public List<HomeBannerBean> getWaistBanners() {
        return waistBanners;
    }

    public void setWaistBanners(List<HomeBannerBean> waistBanners) {
        this.waistBanners = waistBanners;
    }
}
