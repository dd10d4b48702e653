package com.alvino.mvvm.widget.recycler;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * The default item animator without the cross-fade on item changes, so a refreshed row does not
 * flash.
 */
public class CustomDefaultItemAnimator extends DefaultItemAnimator {

    public CustomDefaultItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
