/*
 * Wraps a list of SkuBean entries; the setter keeps the same reference it is given, and the field
 * reads null until it is set.
 */
package com.alvino.mvvm.entity.shopping;

import java.io.Serializable;
import java.util.List;

/**
 * sku返回结果
 */
public class SkuResponse implements Serializable {
    private List<SkuBean> list;

    public List<SkuBean> getList() {
        return this.list;
    }

    public void setList(List<SkuBean> list) {
        this.list = list;
    }
}
