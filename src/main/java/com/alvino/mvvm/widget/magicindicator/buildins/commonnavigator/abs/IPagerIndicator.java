/*
 * The callbacks an indicator receives: the pager's scroll, selection and scroll-state events, plus
 * the list of tab bounds it uses to place itself.
 */
package com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs;

import com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * The mark under the selected tab of a CommonNavigator.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> dataList);
}
