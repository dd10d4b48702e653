/*
 * Serializable container for the home header's two lists, the activity entries and the waist
 * banner data. Both lists stay null until their setters run, and serializing the bean also needs
 * the element types to be serializable.
 */
package com.alvino.home.adapter.home;

import com.alvino.mvvm.entity.home.HomeActivitiesBean;
import com.alvino.mvvm.entity.home.HomeBannerBean;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeHeaderBean implements Serializable {
    ArrayList<HomeActivitiesBean> homeActivitiesBeans;
    ArrayList<HomeBannerBean> waistBannerData;

    public ArrayList<HomeActivitiesBean> getHomeActivitiesBeans() {
        return homeActivitiesBeans;
    }

    public ArrayList<HomeBannerBean> getWaistBannerData() {
        return waistBannerData;
    }

    public void setHomeActivitiesBeans(ArrayList<HomeActivitiesBean> homeActivitiesBeans) {
        this.homeActivitiesBeans = homeActivitiesBeans;
    }

    public void setWaistBannerData(ArrayList<HomeBannerBean> waistBannerData) {
        this.waistBannerData = waistBannerData;
    }
}
