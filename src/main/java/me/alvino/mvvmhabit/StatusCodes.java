/*
 * Three int states, 0 to 2. STATE_DONE is set in a static block, so it is not a compile-time
 * constant.
 */
package me.alvino.mvvmhabit;

public class StatusCodes {
    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_DONE;

    static {
        STATE_DONE = 2;
    }
}
