/*
 * Serializable answer with one flag that has a getter but no setter.
 */
package com.alvino.mvvm.entity.user;

import java.io.Serializable;

public class UserHasPasswordResponse implements Serializable {
    private boolean hasPassword;

    public boolean isHasPassword() {
        return hasPassword;
    }
}
