/*
 * Holds the postage filter group for goods search: a type label plus its postage-type entries,
 * with its own layout resource ID returned as the item type.
 */
package com.alvino.home.model;

import com.alvino.home.R;
import com.alvino.mvvm.entity.search.PostageTypeBean;

import java.io.Serializable;
import java.util.List;

import unnamed.FilterItemModel;

/**
 * 搜索商品 是否包邮
 */
public class PostageTypeTagItemModel implements FilterItemModel, Serializable {

    private  String typeName; //类型
    private List<PostageTypeBean> tags;

    public List<PostageTypeBean> getTags() {
        return tags;
    }

    public void setTags(List<PostageTypeBean> tags) {
        this.tags = tags;
    }

    @Override
    public int getType() {
        // Each tag model in this package returns a different layout here, so the type tells the
        // group kinds apart.
        return R.layout.home_item_search_postage_tag;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
