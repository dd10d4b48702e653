/*
 * Registers a page change listener on the pager that passes each event straight to the indicator,
 * which relays it to its navigator. Each call adds another listener and none is removed, so
 * binding twice delivers every event twice.
 */
package com.alvino.mvvm.widget.magicindicator;

import android.support.v4.view.ViewPager;

/**
 * Ties a {@link MagicIndicator} to a {@link ViewPager}: the pager's events drive the indicator.
 */
public class ViewPagerHelper {

    private ViewPagerHelper() {
    }

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
