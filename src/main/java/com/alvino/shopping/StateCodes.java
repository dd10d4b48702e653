package com.alvino.shopping;

/**
 * State constants 0, 1 and 2, with 0 the initial value.
 */
public class StateCodes {
    public static final int STATE_INITIAL = 0;

    public static final int STATE_READY = 1;

    public static final int STATE_DONE = 2;
}
