/*
 * Holds a filter group of integral entries with its type label, and reports a dedicated layout
 * resource ID as the item type.
 */
package com.alvino.home.model;

import com.alvino.home.R;
import com.alvino.mvvm.entity.search.IntegralListBean;

import java.io.Serializable;
import java.util.List;

import unnamed.FilterItemModel;

public class IntegralTagItemModel implements FilterItemModel, Serializable {

    private  String typeName; //类型
    /**
     * Stays null until setTags is called; the same list object is stored and returned, not copied.
     */
    private List<IntegralListBean> tags;

    public List<IntegralListBean> getTags() {
        return tags;
    }

    public void setTags(List<IntegralListBean> tags) {
        this.tags = tags;
    }

    @Override
    public int getType() {
        return R.layout.home_item_search_integral_tag;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
