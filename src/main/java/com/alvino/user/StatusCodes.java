package com.alvino.user;

public class StatusCodes {
    /**
     * Assigned in the static block, so STATE_NONE is not a compile-time constant.
     */
    public static final int STATE_NONE;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_DONE;
    public static final int VIEW_MODEL;

    static {
        STATE_NONE = 0;
        STATE_DONE = 2;
        VIEW_MODEL = STATE_DONE;
    }
}
