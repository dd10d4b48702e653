package com.alvino.home;

/**
 * Consecutive view type ids starting at 0, one per row kind.
 */
public class HomeViewType {
    final public static int FIRST = 0;
    final public static int SECOND = 1;
    final public static int THIRD = 2;
}
