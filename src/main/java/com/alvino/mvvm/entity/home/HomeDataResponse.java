/*
 * Groups four lists: activities, category columns, and two banner lists, head and waist, that
 * share the HomeBannerBean type. All four are getter-only, so each stays null unless a reflective
 * deserializer assigns it. Callers must therefore check for null before iterating.
 */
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

    public List<CategoryColumBean> getCategoryColumns() {
        return categoryColumns;
    }

    public List<HomeBannerBean> getHeadBanners() {
        return headBanners;
    }

    public List<HomeBannerBean> getWaistBanners() {
        return waistBanners;
    }
}
