/*
 * Defines fixed integer identifiers, two of them set in a static initializer.
 */
package com.alvino.user;

public class VariableIds {
    public static final int ALL;
    public static final int FIRST = 1;
    public static final int VIEW_MODEL;

    static {
        ALL = 0;
        VIEW_MODEL = 2;
    }
}
