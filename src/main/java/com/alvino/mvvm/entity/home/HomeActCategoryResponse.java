package com.alvino.mvvm.entity.home;

import java.io.Serializable;
import java.util.List;

public class HomeActCategoryResponse implements Serializable {

    private List<Object> list;

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }
}
