/*
 * Wraps a single list of CollectionGoods entries. getList returns the stored list itself, which is
 * null until setList is called.
 */
package com.alvino.mvvm.entity.user.collection;

import java.io.Serializable;
import java.util.List;

public class CollectionResponse implements Serializable {

    private List<CollectionGoods> list;

    public List<CollectionGoods> getList() {
        return list;
    }

    public void setList(List<CollectionGoods> list) {
        this.list = list;
    }

}
