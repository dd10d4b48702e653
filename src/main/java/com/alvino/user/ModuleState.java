/*
 * Integer codes for a module's state: none is 0, enabled 1, pending 2.
 */
package com.alvino.user;

public class ModuleState {

    public final static int STATE_NONE;

    public final static int STATE_ENABLED = 1;

    public final static int STATE_PENDING;

    static {
        // Assigned here rather than inline, so unlike STATE_ENABLED these are not compile-time
        // constants.
        STATE_NONE = 0;
        STATE_PENDING = 2;
    }
}
