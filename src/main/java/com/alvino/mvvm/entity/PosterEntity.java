/*
 * Serializable holder of one poster string, readable but not settable here.
 */
package com.alvino.mvvm.entity;

import java.io.Serializable;

public class PosterEntity implements Serializable {

    private String poster;

    public String getPoster() {
        return poster;
    }
}
