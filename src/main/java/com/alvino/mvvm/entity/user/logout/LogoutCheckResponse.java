/*
 * Carries one boolean, deletable, which is false when never set. isDeletable returns it unchanged.
 */
package com.alvino.mvvm.entity.user.logout;

import java.io.Serializable;

public class LogoutCheckResponse implements Serializable {
    /**
     * deletable : true
     */

    private boolean deletable;

    public boolean isDeletable() {
        return deletable;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }
}
