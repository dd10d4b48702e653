/*
 * Keeps three name strings that are set together by its only constructor, so creating one needs
 * all three. Afterwards only typeName can be read or replaced.
 */
package com.alvino.mvvm.entity.home;

import java.io.Serializable;

public class OfficerSelectBean implements Serializable {

    private String skuName;
    private String sortName;
    private String typeName;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public OfficerSelectBean(String skuName, String sortName, String typeName) {
        this.skuName = skuName;
        this.sortName = sortName;
        this.typeName = typeName;
    }
}
