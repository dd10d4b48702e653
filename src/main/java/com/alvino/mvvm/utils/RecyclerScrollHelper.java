/*
 * Adds a scroll listener to a RecyclerView. Each time scrolling stops, it finds the visible child
 * whose vertical centre is closest to half the list's height. The chosen position is kept in
 * centerPosition between stops, and the listener is told only when it changes: exit for the old
 * position first, then enter for the new one.
 */
package com.alvino.mvvm.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Follows which item of a vertical list sits nearest the middle of the list. When the list
 * comes to rest with another item there, the old one is reported as exited and the new one as
 * entered.
 */
public class RecyclerScrollHelper {

    public interface OnScrollStatusListener {
        void onSelectEnterPosition(int centerPosition);

        void onSelectExitPosition(int centerPosition);
    }

    private OnScrollStatusListener listener;
    /**
     * Stays NO_POSITION until the first stop picks an item, so that first change reports only an
     * enter.
     */
    private int centerPosition = RecyclerView.NO_POSITION;

    public void setOnScrollStatusListener(OnScrollStatusListener listener) {
        this.listener = listener;
    }

    public void setRecyclerScrollListener(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // Only the idle state counts, so nothing is reported during a drag or fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateCenter(view);
                }
            }
        });
    }

    private void updateCenter(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        int first = manager.findFirstVisibleItemPosition();
        int last = manager.findLastVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        int middle = recyclerView.getHeight() / 2;
        int best = first;
        int bestDistance = Integer.MAX_VALUE;
        for (int position = first; position <= last; position++) {
            View child = manager.findViewByPosition(position);
            if (child == null) {
                continue;
            }
            // Example: a list 1000 high gives a middle of 500, and a child from 300 to 600 has its
            // centre at 450, a distance of 50. On a tie the earlier position stays, since only a
            // smaller distance replaces it.
            int distance = Math.abs((child.getTop() + child.getBottom()) / 2 - middle);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = position;
            }
        }
        if (best != centerPosition) {
            int old = centerPosition;
            // The position is stored even when no listener is set, so a listener added later hears
            // nothing until the item changes.
            centerPosition = best;
            if (listener != null) {
                if (old != RecyclerView.NO_POSITION) {
                    listener.onSelectExitPosition(old);
                }
                listener.onSelectEnterPosition(best);
            }
        }
    }
}
