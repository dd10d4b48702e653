/*
 * Wraps only a list of HomeActivitiesCategoryResponse.ActivitiesCategoryBean id and name pairs. It
 * leaves out the name field that HomeActivitiesCategoryResponse itself carries.
 */
package com.alvino.mvvm.entity.home;

import java.io.Serializable;
import java.util.List;

public class HomeActCategoryResponse implements Serializable {

    private List<HomeActivitiesCategoryResponse.ActivitiesCategoryBean> list;

    public List<HomeActivitiesCategoryResponse.ActivitiesCategoryBean> getList() {
        return list;
    }

    public void setList(List<HomeActivitiesCategoryResponse.ActivitiesCategoryBean> list) {
        this.list = list;
    }
}
