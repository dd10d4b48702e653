package com.alvino.mvvm.widget.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab that tells where its text lies, so an indicator can wrap the text.
 */
public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
