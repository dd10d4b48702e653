package com.alvino.mvvm.entity.home;

import java.io.Serializable;

public class SurplusBean implements Serializable {

    private int surplus;

    public int getSurplus() {
        return surplus;
    }

    public void setSurplus(int surplus) {
        this.surplus = surplus;
    }
}
