// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh), not the library itself.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * A footer of one line of text that follows the load-more state, or says there is no more data.
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    public static String REFRESH_FOOTER_PULLING = "上拉加载更多";
    public static String REFRESH_FOOTER_RELEASE = "释放立即加载";
    public static String REFRESH_FOOTER_LOADING = "正在加载...";
    public static String REFRESH_FOOTER_FINISH = "加载完成";
    public static String REFRESH_FOOTER_NOTHING = "没有更多数据了";

    protected final TextView mTitleText;
    protected float mDrawableSize = 20;
    protected boolean mNoMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        mTitleText = new TextView(context);
        mTitleText.setText(REFRESH_FOOTER_PULLING);
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Size in dp of the footer's arrow and progress drawables.
     */
    public ClassicsFooter setDrawableSize(float dp) {
        // Only stored in this stub, which draws no arrow or progress icon; the library's footer
        // resizes both.
        mDrawableSize = dp;
        return this;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            mTitleText.setTextColor(colors[1]);
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mTitleText.setText(noMoreData ? REFRESH_FOOTER_NOTHING : REFRESH_FOOTER_PULLING);
        return true;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (mNoMoreData) {
            return;
        }
        switch (newState) {
            case ReleaseToLoad:
                mTitleText.setText(REFRESH_FOOTER_RELEASE);
                break;
            case Loading:
                mTitleText.setText(REFRESH_FOOTER_LOADING);
                break;
            // A failed load shows this same text here; the library's footer has a separate failure
            // text.
            case LoadFinish:
                mTitleText.setText(REFRESH_FOOTER_FINISH);
                break;
            case None:
            case PullUpToLoad:
                mTitleText.setText(REFRESH_FOOTER_PULLING);
                break;
            default:
                break;
        }
    }
}
