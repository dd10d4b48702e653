/*
 * Holds one category filter group for goods search, pairing a type label with its category
 * entries; neither field is set until the matching setter is called.
 */
package com.alvino.home.model;

import com.alvino.home.R;
import com.alvino.mvvm.entity.search.CategoryListBean;

import java.io.Serializable;
import java.util.List;

import unnamed.FilterItemModel;

/**
 * 搜索商品 分类
 */
public class CategoryTagItemModel implements FilterItemModel, Serializable {

    private  String typeName; //类型
    private List<CategoryListBean> tags;

    public List<CategoryListBean> getTags() {
        return tags;
    }

    public void setTags(List<CategoryListBean> tags) {
        this.tags = tags;
    }

    @Override
    public int getType() {
        // Returns a layout resource ID as the type, a different layout from the other tag models.
        return R.layout.home_item_search_category_tag;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
