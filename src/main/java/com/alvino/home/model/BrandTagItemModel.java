/*
 * Holds one brand filter group for goods search: a type label plus the brand entries listed under
 * it as tags, both null until their setters run.
 */
package com.alvino.home.model;

import com.alvino.home.R;
import com.alvino.mvvm.entity.search.BrandListBean;

import java.io.Serializable;
import java.util.List;

import unnamed.FilterItemModel;

/**
 * 搜索商品 品牌
 */
public class BrandTagItemModel implements FilterItemModel, Serializable {

    private  String typeName; //类型
    private List<BrandListBean> tags; //类型传过来就有的子类型标签

    public List<BrandListBean> getTags() {
        return tags;
    }

    public void setTags(List<BrandListBean> tags) {
        this.tags = tags;
    }

    @Override
    public int getType() {
        // The layout resource ID is returned directly as this item's type value.
        return R.layout.home_item_search_tag;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
