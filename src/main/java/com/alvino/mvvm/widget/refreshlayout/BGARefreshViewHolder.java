package com.alvino.mvvm.widget.refreshlayout;

import android.content.Context;
import android.view.View;

/**
 * Makes the header and footer of a {@link BGARefreshLayout} and shows its states in them.
 */
public abstract class BGARefreshViewHolder {

    protected final Context mContext;
    protected final boolean mIsLoadingMoreEnabled;
    protected int mRefreshViewBackgroundColorRes = -1;
    private float mSpringDistanceScale = 1.8f;
    private int mTopAnimDuration = 500;

    public BGARefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        mContext = context;
        mIsLoadingMoreEnabled = isLoadingMoreEnabled;
    }

    public boolean isLoadingMoreEnabled() {
        return mIsLoadingMoreEnabled;
    }

    public void setRefreshViewBackgroundColorRes(int colorRes) {
        mRefreshViewBackgroundColorRes = colorRes;
    }

    /**
     * How much farther the finger moves than the header: a pull of d pixels moves it d / scale.
     */
    public void setSpringDistanceScale(float scale) {
        if (scale > 0) {
            mSpringDistanceScale = scale;
        }
    }

    public float getSpringDistanceScale() {
        return mSpringDistanceScale;
    }

    public void setTopAnimDuration(int duration) {
        mTopAnimDuration = duration;
    }

    public int getTopAnimDuration() {
        return mTopAnimDuration;
    }

    public abstract View getRefreshHeaderView();

    public abstract View getLoadMoreFooterView();

    /**
     * @param scale how far the header is pulled, 0 (hidden) to 1 (fully shown) and beyond
     */
    public abstract void handleScale(float scale, int moveYDistance);

    public abstract void changeToIdle();

    public abstract void changeToPullDown();

    public abstract void changeToReleaseRefresh();

    public abstract void changeToRefreshing();

    public abstract void onEndRefreshing();

    public abstract void changeToLoadingMore();

    public abstract void onEndLoadingMore();
}
