/*
 * Wraps one read-only int surplus, which is 0 unless filled reflectively.
 */
package com.alvino.mvvm.entity.home;

import java.io.Serializable;

public class SurplusBean implements Serializable {

    private int surplus;

    public int getSurplus() {
        return surplus;
    }
}
