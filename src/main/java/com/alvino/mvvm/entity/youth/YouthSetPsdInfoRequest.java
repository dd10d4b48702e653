/*
 * Serializable request with a password and a userId, both Strings. The password can be set but not
 * read back, while userId has both accessors.
 */
package com.alvino.mvvm.entity.youth;

import java.io.Serializable;

public class YouthSetPsdInfoRequest implements Serializable {

    private String password;
    private String userId;

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
