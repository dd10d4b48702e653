/*
 * Supplies BGARefreshLayout with a header and a footer built in code, each a centred row of a
 * small ProgressBar and a grey text. The header is made lazily and reused, and the layout's state
 * calls switch its spinner and prompt: hidden spinner while pulling, visible spinner while
 * refreshing. handleScale fades the prompt in as the header is pulled into view. The footer is
 * only made when loading more is enabled, and it stays the same in every state.
 */
package com.alvino.mvvm.widget.refreshlayout;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Header with a spinner and a prompt ("下拉刷新", "释放更新", "加载中..."); footer with a spinner and
 * "加载中...".
 */
public class BGANormalRefreshViewHolder extends BGARefreshViewHolder {

    /**
     * Built on first use by getRefreshHeaderView, which also fills mHeaderText and
     * mHeaderProgress.
     */
    private LinearLayout mHeaderView;
    private TextView mHeaderText;
    private ProgressBar mHeaderProgress;
    private LinearLayout mFooterView;

    private final String mPullDownRefreshText = "下拉刷新";
    private final String mReleaseRefreshText = "释放更新";
    private final String mRefreshingText = "加载中...";
    private final String mLoadingMoreText = "加载中...";

    public BGANormalRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }

    private int dp(float value) {
        // Converts dp to pixels and rounds by adding 0.5 before truncating. For example, 15dp at
        // density 1.5 gives 22.5 + 0.5 = 23px.
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    private LinearLayout row(String text) {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(0, dp(15), 0, dp(15));
        // -1 means no background colour resource was set, so the row stays transparent.
        if (mRefreshViewBackgroundColorRes != -1) {
            layout.setBackgroundColor(mContext.getResources().getColor(mRefreshViewBackgroundColorRes));
        }
        ProgressBar progress = new ProgressBar(mContext);
        // The spinner is added first and the text second. getRefreshHeaderView relies on child
        // indexes 0 and 1 being in this order.
        layout.addView(progress, new LinearLayout.LayoutParams(dp(20), dp(20)));
        TextView textView = new TextView(mContext);
        textView.setText(text);
        // Opaque grey text, fixed for both header and footer.
        textView.setTextColor(0xFF777777);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = dp(8);
        layout.addView(textView, params);
        return layout;
    }

    @Override
    public View getRefreshHeaderView() {
        if (mHeaderView == null) {
            mHeaderView = row(mPullDownRefreshText);
            mHeaderProgress = (ProgressBar) mHeaderView.getChildAt(0);
            mHeaderText = (TextView) mHeaderView.getChildAt(1);
            // The spinner is hidden until the header reaches the refreshing state.
            mHeaderProgress.setVisibility(View.INVISIBLE);
        }
        return mHeaderView;
    }

    @Override
    public View getLoadMoreFooterView() {
        if (!mIsLoadingMoreEnabled) {
            // Without load more, no footer is made and the layout adds none.
            return null;
        }
        if (mFooterView == null) {
            mFooterView = row(mLoadingMoreText);
        }
        return mFooterView;
    }

    @Override
    public void handleScale(float scale, int moveYDistance) {
        if (mHeaderView != null) {
            // Clamps the pull ratio to 0–1 for use as alpha: 0.5 gives half opacity, and 1.4 gives
            // full. Before the header exists, the call is ignored.
            float alpha = Math.max(0f, Math.min(1f, scale));
            mHeaderText.setAlpha(alpha);
        }
    }

    @Override
    public void changeToIdle() {
        // Builds the header if no state call has done so yet, so the fields below are never null.
        getRefreshHeaderView();
        mHeaderProgress.setVisibility(View.INVISIBLE);
        mHeaderText.setText(mPullDownRefreshText);
    }

    @Override
    public void changeToPullDown() {
        getRefreshHeaderView();
        mHeaderProgress.setVisibility(View.INVISIBLE);
        mHeaderText.setText(mPullDownRefreshText);
    }

    @Override
    public void changeToReleaseRefresh() {
        getRefreshHeaderView();
        mHeaderProgress.setVisibility(View.INVISIBLE);
        mHeaderText.setText(mReleaseRefreshText);
    }

    @Override
    public void changeToRefreshing() {
        getRefreshHeaderView();
        mHeaderProgress.setVisibility(View.VISIBLE);
        // Restores full opacity, because handleScale may have left the prompt faded at the moment
        // refreshing started.
        mHeaderText.setAlpha(1f);
        mHeaderText.setText(mRefreshingText);
    }

    @Override
    public void onEndRefreshing() {
        // Returning to idle resets the spinner and the prompt. The layout then animates the header
        // out of view.
        changeToIdle();
    }

    /**
     * The footer's spinner and text never change, so the load-more calls need no work here.
     */
    @Override
    public void changeToLoadingMore() {
    }

    @Override
    public void onEndLoadingMore() {
    }
}
