/*
 * Leaves every page where the pager places it, so pages simply slide with no extra effect.
 */
package com.alvino.mvvm.widget.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The plain slide.
 */
public class DefaultTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
    }
}
