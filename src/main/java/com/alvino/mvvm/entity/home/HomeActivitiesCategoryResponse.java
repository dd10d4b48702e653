/*
 * Pairs a name with a list of ActivitiesCategoryBean entries, each a long id and a name.
 * HomeActCategoryResponse reuses the same nested type for its list.
 */
package com.alvino.mvvm.entity.home;

import java.io.Serializable;
import java.util.List;

public class HomeActivitiesCategoryResponse implements Serializable {

    private List<ActivitiesCategoryBean> list;
    private String name;

    public List<ActivitiesCategoryBean> getList() {
        return list;
    }

    public void setList(List<ActivitiesCategoryBean> list) {
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Being public and static lets other beans such as HomeActCategoryResponse refer to it as
     * HomeActivitiesCategoryResponse.ActivitiesCategoryBean.
     */
    public static class ActivitiesCategoryBean implements Serializable {

        private long id;
        private String name;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
