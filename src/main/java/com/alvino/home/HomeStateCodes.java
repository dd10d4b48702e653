package com.alvino.home;

/**
 * Data binding variable ids of this module.
 */
public class HomeStateCodes {

    /**
     * Three states from 0 to 2. STATE_NONE is 0, the default of an unset int.
     */
    public static final int STATE_NONE = 0;

    public static final int STATE_LOADING = 1;

    public static final int STATE_DONE = 2;
}
