package com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.titles.badge;

/**
 * Places a badge at an anchor of its tab, moved by an offset in pixels.
 */
public class BadgeRule {

    private BadgeAnchor mAnchor;
    private int mOffset;

    public BadgeRule(BadgeAnchor anchor, int offset) {
        mAnchor = anchor;
        mOffset = offset;
    }

    public BadgeAnchor getAnchor() {
        return mAnchor;
    }

    public int getOffset() {
        return mOffset;
    }
}
