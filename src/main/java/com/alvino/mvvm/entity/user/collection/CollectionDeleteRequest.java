/*
 * Serializable request carrying a list of Long ids, written only through its one setter.
 */
package com.alvino.mvvm.entity.user.collection;

import java.io.Serializable;
import java.util.List;

public class CollectionDeleteRequest implements Serializable {

    private List<Long> ids;

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }
}
