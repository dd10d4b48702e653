package com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.titles.badge;

/**
 * Which edge of a tab (or of its text) a badge is placed against.
 */
public enum BadgeAnchor {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    CONTENT_LEFT,
    CONTENT_TOP,
    CONTENT_RIGHT,
    CONTENT_BOTTOM,
    CENTER_X,
    CENTER_Y
}
