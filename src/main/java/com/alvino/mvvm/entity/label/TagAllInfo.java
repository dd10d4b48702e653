/*
 * Holds a list of Integer tag ids that can be set but never read back through this class.
 */
package com.alvino.mvvm.entity.label;

import java.io.Serializable;
import java.util.List;

public class TagAllInfo implements Serializable {

    private List<Integer> tagIds;

    public void setTagIds(List<Integer> tagIds) {
        this.tagIds = tagIds;
    }
}
