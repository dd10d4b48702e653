/*
 * Draws a pull-to-refresh header that a PtrFrameLayout drives through its PtrUIHandler callbacks.
 * The reset, prepare, begin and complete callbacks set three things: the arrow icon, whether the
 * progress bar shows, and the label text. Position changes swap the label and arrow when a touch
 * pull crosses the refresh offset. The views are looked up once at construction, so every callback
 * and setHeaderParams rely on the inflated layout holding the root, arrow, text and loading ids.
 */
package com.alvino.mvvm.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;

import me.alvino.mvvmhabit.R;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * description: 下拉刷新头部
 */

public class MyPtrRefresherHeadView extends FrameLayout implements PtrUIHandler {

    private ImageView refreshArrow;

    private TextView refreshTextView;

    private ProgressBar loadingView;

    private String pullDownStr = "下拉刷新";

    private String releaseRefreshStr = "释放刷新";

    private String refreshingStr = "正在刷新";

    private String refreshCompleteStr = "刷新完成";

    private int bgColorId;
    private LinearLayout root;

    public MyPtrRefresherHeadView(Context context) {
        this(context, null);
    }

    public MyPtrRefresherHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyPtrRefresherHeadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColor(getContext().getResources().getColor(R.color.color_00000000));
        init();

    }

    private void init() {
        // Inflating with this as the parent attaches the layout to the header and returns the
        // header itself, so the lookups below search the header's own children.
        View refreshView = LayoutInflater.from(getContext()).inflate(R.layout.widget_ptr_header, this);
        root = refreshView.findViewById(R.id.root);
        refreshArrow = refreshView.findViewById(R.id.iv_arrow);
        refreshTextView = refreshView.findViewById(R.id.tv);
        loadingView = refreshView.findViewById(R.id.iv_loading);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        refreshArrow.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        refreshTextView.setText(pullDownStr);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        // In pull-to-refresh mode the release label and up arrow are shown; otherwise the
        // pull-down label is set and the arrow image is left unchanged.
        if (frame.isPullToRefresh()) {
            refreshTextView.setText(releaseRefreshStr);
            refreshArrow.setImageResource(R.mipmap.icon_jian_tou_top);
        } else {
            refreshTextView.setText(pullDownStr);
        }
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        loadingView.setVisibility(View.VISIBLE);

        refreshArrow.setVisibility(View.GONE);
        refreshArrow.setImageResource(R.mipmap.icon_jian_tou_top);
        refreshTextView.setText(refreshingStr);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        refreshArrow.setVisibility(View.GONE);
        // The down arrow is restored here because onUIReset only makes the arrow visible again
        // without choosing an image, so the next pull starts with the down arrow.
        refreshArrow.setImageResource(R.mipmap.icon_jian_tou_buttom);
        loadingView.setVisibility(View.GONE);
        refreshTextView.setText(pullDownStr);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // A helper fires only on the move that crosses the refresh offset. With offset 100, a move
        // from 105 to 95 takes the bottom branch. A move from 95 to 100 matches neither branch,
        // because both comparisons on the current position are strict. The next move, from 100 to
        // 101, takes the top branch.
        final int mOffsetToRefresh = frame.getOffsetToRefresh();
        final int currentPos = ptrIndicator.getCurrentPosY();
        final int lastPos = ptrIndicator.getLastPosY();

        // status 2: the header is being pulled, before refreshing starts
        if (currentPos < mOffsetToRefresh && lastPos >= mOffsetToRefresh) {
            if (isUnderTouch && status == 2) {
                crossRotateLineFromBottomUnderTouch(frame);
            }
        } else if (currentPos > mOffsetToRefresh && lastPos <= mOffsetToRefresh) {
            if (isUnderTouch && status == 2) {
                crossRotateLineFromTopUnderTouch(frame);
            }
        }
    }

    private void crossRotateLineFromTopUnderTouch(PtrFrameLayout frame) {
        // Only release-to-refresh mode needs the release prompt on crossing upward;
        // pull-to-refresh mode leaves the view as it was.
        if (!frame.isPullToRefresh()) {
            refreshTextView.setVisibility(View.VISIBLE);
            refreshArrow.setImageResource(R.mipmap.icon_jian_tou_top);
            refreshTextView.setText(releaseRefreshStr);
        }
    }

    private void crossRotateLineFromBottomUnderTouch(PtrFrameLayout frame) {
        refreshTextView.setVisibility(View.VISIBLE);
        // Going back below the offset restores the pull-down prompt and down arrow in
        // release-to-refresh mode, but pull-to-refresh mode shows the release prompt and up arrow.
        if (frame.isPullToRefresh()) {
            refreshTextView.setText(releaseRefreshStr);
            refreshArrow.setImageResource(R.mipmap.icon_jian_tou_top);
        } else {
            refreshTextView.setText(pullDownStr);
            refreshArrow.setImageResource(R.mipmap.icon_jian_tou_buttom);
        }
    }

    public void setHeaderParams(int mainColor, int textColor) {
        // Colors the inner root layout rather than this view, whose own background was set in the
        // constructor.
        root.setBackgroundDrawable(new ColorDrawable(mainColor));
        refreshTextView.setTextColor(textColor);
    }

   public void setHeaderParams(Drawable bgDrawable, int textColor) {
        root.setBackgroundDrawable(bgDrawable);
        refreshTextView.setTextColor(textColor);
    }
}
