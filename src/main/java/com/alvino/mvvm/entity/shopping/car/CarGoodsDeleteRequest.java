/*
 * Holds a list of Long ids, set by reference, with no getter.
 */
package com.alvino.mvvm.entity.shopping.car;

import java.io.Serializable;
import java.util.List;

public class CarGoodsDeleteRequest implements Serializable {

    private List<Long> ids;

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }
}
