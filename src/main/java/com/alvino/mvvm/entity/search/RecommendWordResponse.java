/*
 * Wraps a list of strings; the setter stores the given list reference rather than a copy.
 */
package com.alvino.mvvm.entity.search;

import java.io.Serializable;
import java.util.List;

public class RecommendWordResponse implements Serializable {

    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
