/*
 * Serializable holder of one token string, null until setToken is called.
 */
package com.alvino.mvvm.entity.web;

import java.io.Serializable;

public class WebToken implements Serializable {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
