package com.alvino.mvvm.widget.magicindicator.abs;

/**
 * What a {@link com.alvino.mvvm.widget.magicindicator.MagicIndicator} shows: told of the pager's
 * scrolling and selection.
 */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
