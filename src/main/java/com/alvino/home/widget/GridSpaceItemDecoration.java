/*
 * Item decoration that converts a dp spacing to pixels and puts it as a left gap on odd adapter
 * positions and as a bottom gap under every item, giving a column gap in a two-column grid.
 */
package com.alvino.home.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    //间隔
    private int spacing;
    private Context context;


    public GridSpaceItemDecoration(Context context, int spacing) {
        this.context = context;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int left = 0, bottom = 0;
        int position = parent.getChildAdapterPosition(view);
        //将dimens中的值转换成px
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, context.getResources().getDisplayMetrics());
        // A view already removed from the adapter has position -1, and -1 % 2 is -1 in Java, so it
        // takes the odd branch.
        if (position % 2 == 0) {
             // 偶数
            left = 0;
        } else {// 奇数
            left = px;
        }
        bottom = px;
        //设置间隔
        outRect.left = left;
        outRect.bottom = bottom;
    }
}
