/*
 * Holds a named group of brand entries as one serializable filter item, whose type is the layout
 * resource used to draw it.
 */
package com.alvino.liveroom.ui.viewModel;

import com.alvino.liveav.R;
import com.alvino.liveroom.widget.filter.FilterItem;
import com.alvino.mvvm.entity.search.BrandListBean;

import java.io.Serializable;
import java.util.List;

public class BrandTagItemModel implements FilterItem, Serializable {



    /**
     * The type value is a layout resource id, so every instance reports the same search-tag
     * layout.
     */
    @Override
    public int getType() {
        return R.layout.liveav_item_search_tag;
    }
    /**
     * 标签集合
     */
    private List<BrandListBean> tags;
    /**
     * 标签分类名称
     */
    private String typeName;

    public List<BrandListBean> getTags() {
        return tags;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTags(List<BrandListBean> tags) {
        this.tags = tags;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
