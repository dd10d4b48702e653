/*
 * Wraps one url string that has a getter and no setter.
 */
package com.alvino.mvvm.entity.share;

import java.io.Serializable;

public class ShareResponse implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }
}
