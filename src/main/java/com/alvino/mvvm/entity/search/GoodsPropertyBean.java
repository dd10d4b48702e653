/*
 * Pairs a name with a value, both strings, so numeric values arrive as text and nothing here
 * parses them.
 */
package com.alvino.mvvm.entity.search;

import java.io.Serializable;

public class GoodsPropertyBean implements Serializable {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
