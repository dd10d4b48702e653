/*
 * Serializable holder of one boxed id, which stays null until setId is called.
 */
package com.alvino.mvvm.entity.user;

import java.io.Serializable;

public class TagsBean implements Serializable {

    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
