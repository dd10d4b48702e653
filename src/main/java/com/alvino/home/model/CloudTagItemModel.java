/*
 * Holds a filter group whose tags are cloud entries, together with a type label, and reports its
 * own layout resource ID as its type.
 */
package com.alvino.home.model;

import com.alvino.home.R;
import com.alvino.mvvm.entity.search.CloudListBean;

import java.io.Serializable;
import java.util.List;

import unnamed.FilterItemModel;

public class CloudTagItemModel implements FilterItemModel, Serializable {

    private  String typeName; //类型
    /**
     * Null until setTags runs; the getter hands back the same list reference that was set.
     */
    private List<CloudListBean> tags;

    public List<CloudListBean> getTags() {
        return tags;
    }

    public void setTags(List<CloudListBean> tags) {
        this.tags = tags;
    }

    @Override
    public int getType() {
        return R.layout.home_item_search_cloud_tag;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
