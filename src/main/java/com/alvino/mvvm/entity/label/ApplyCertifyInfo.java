/*
 * Holds an identity string and a name. Each has a plain getter and setter with no check of format
 * or emptiness.
 */
package com.alvino.mvvm.entity.label;

import java.io.Serializable;

public class ApplyCertifyInfo implements Serializable {

    private String identity;
    private String name;

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
