/*
 * Connects RecyclerView's ItemTouchHelper to an ItemTouchHelperAdapter. The helper calls
 * getMovementFlags to learn which drag and swipe directions apply for the current layout manager.
 * Completed drags reach the adapter through onMove, and swipes reach it through onSwiped; both
 * pass adapter positions. Long-press drag and swipe both start disabled, and the helper reads them
 * through isLongPressDragEnabled and isItemViewSwipeEnabled, so call setDragEnable or
 * setSwipeEnable before any gesture is expected.
 */
package com.alvino.mvvm.widget.recyclerview;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    ItemTouchHelperAdapter adapter;

    /**
     * Both default to false, so no gesture works until a setter enables it.
     */
    private boolean isCanDrag = false;
    private boolean isCanSwipe = false;

    public ItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so this check must come first; grids can
        // drag in all four directions and never swipe.
        if (layoutManager instanceof GridLayoutManager) {
            return makeMovementFlags(
                    ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT,
                    0);
        } else if (layoutManager instanceof LinearLayoutManager) {
            final int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            int dragFlags = 0;
            int swipeFlags = 0;

            // In a horizontal list, drag runs along the scroll axis and swipe runs across it.
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else if (orientation == LinearLayoutManager.VERTICAL) {
                // A vertical list leaves swipeFlags at 0, so swiping stays impossible even after
                // setSwipeEnable(true).
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        }
        // Any other layout manager gets 0, which disables both drag and swipe.
        return 0;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return isCanSwipe;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return isCanDrag;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        adapter.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move happened, so dragging continues from the
        // target position.
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onSwipe(viewHolder.getAdapterPosition());
    }

    /**
     * 初始化 也可以用来动态设置拖动
     */
    public void setDragEnable(boolean isCanDrag) {
        this.isCanDrag = isCanDrag;
    }

    /**
     * 初始化 也可以用来动态设置滑动
     */
    public void setSwipeEnable(boolean isCanSwipe) {
        this.isCanSwipe = isCanSwipe;
    }
}
