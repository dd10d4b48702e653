package com.alvino.mvvm.widget.banner.listener;

/**
 * A tap on a banner page, by its position in the image list.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
