/*
 * Holds one side's coin total together with its ranked list of SortListBean contributors. The
 * getter returns the list itself, so changes made through it alter this object.
 */
package com.alvino.mvvm.entity.liveroom.pk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：主播薪币
 */
public class LeftInfoBean implements Serializable {

    private int cloud;
    private List<SortListBean> sortList;

    public int getCloud() {
        return cloud;
    }

    public void setCloud(int cloud) {
        this.cloud = cloud;
    }

    public List<SortListBean> getSortList() {
        return sortList;
    }

    public void setSortList(List<SortListBean> sortList) {
        this.sortList = sortList;
    }
}
