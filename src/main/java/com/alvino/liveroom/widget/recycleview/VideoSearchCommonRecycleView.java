/*
 * A RecyclerView that picks one visible child to play once scrolling stops, and tells players to
 * stop while it moves. onScrolled keeps visibleCount, the gap between the last and first visible
 * adapter positions; when the scroll state becomes idle, half of that gap becomes the child index
 * used by startPlay. Start and stop are signalled by posting a PlayStateEvent on RxBus rather than
 * by calling the items directly, and both act only when the adapter is a VideoSearchAdapter.
 */
package com.alvino.liveroom.widget.recycleview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.alvino.liveroom.videoplayback.adapter.VideoSearchAdapter;

import unnamed.PlayStateEvent;
import unnamed.RxBus;

public class VideoSearchCommonRecycleView extends RecyclerView {

    /**
     * A child index counted from the first on-screen child, not an adapter position, because
     * startPlay passes it to getChildAt.
     */
    int firstVisiblePosition = 0;
    int visibleCount;

    public VideoSearchCommonRecycleView(Context context) {
        super(context);
        init(context);
    }

    public VideoSearchCommonRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoSearchCommonRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Picks the middle visible child: with positions 3 to 6 on screen,
                    // visibleCount is 3 and integer division chooses child index 1.
                    firstVisiblePosition = visibleCount / 2;
                    startPlay();
                } else {
                    // Runs on every state change other than idle.
                    stopPlay();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;

                    int firstPosition = linearManager.findFirstVisibleItemPosition();

                    int lastPosition = linearManager.findLastVisibleItemPosition();
                    // Only computed for a LinearLayoutManager; with any other manager visibleCount
                    // keeps its last value, which starts at 0.
                    visibleCount = lastPosition - firstPosition;
                }
            }
        });
    }

    /**
     * The index set here holds only until the next idle scroll state replaces it.
     */
    public void setFirstVisibleItemPosition(int position) {
        firstVisiblePosition = position;
    }

    public void startPlay() {
        RecyclerView.Adapter adapter = this.getAdapter();
        if (adapter != null && adapter instanceof VideoSearchAdapter) {

            // An empty list has nothing to play, so no event is posted.
            if (((VideoSearchAdapter) getAdapter()).items.size() == 0) {
                return;
            }

            // getChildAt gives null when the index is past the attached children, and then nothing
            // is posted.
            View view = this.getChildAt(firstVisiblePosition);
            if (view != null) {

                VideoSearchAdapter.VideoItemViewHolder viewHolder = (VideoSearchAdapter.VideoItemViewHolder) this.getChildViewHolder(view);
                viewHolder.pendingPosition = 0;
                RxBus.getDefault().post(new PlayStateEvent(1));
            }
        }
    }

    public void stopPlay() {
        RecyclerView.Adapter adapter = this.getAdapter();
        // Posts whether or not the list is empty or anything is playing.
        if (adapter != null && adapter instanceof VideoSearchAdapter) {
            RxBus.getDefault().post(new PlayStateEvent(0));
        }
    }
}
