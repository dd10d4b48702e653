/*
 * Ties the fragment's shared media player and one view to an animation's lifetime. When the
 * animation ends, it resets the player and schedules a second step on the same view.
 */
package com.alvino.liveroom.ui.fragment;

import android.os.Handler;
import android.view.View;

import unnamed.AnimListener;

/**
 * Plays the sound and shows the view as the animation starts.
 */
class PlayerAnimListener implements AnimListener {
    final SlideLiveRoomChatFragment fragment;
    final View view;

    PlayerAnimListener(SlideLiveRoomChatFragment slideLiveRoomChatFragment, View view) {
        this.fragment = slideLiveRoomChatFragment;
        this.view = view;
    }

    @Override
    public void onAnimStart() {
        this.fragment.mMediaPlayer.start();
        this.view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimEnd() {
        // After reset() the player is idle and must be prepared again before the next start(). The
        // no-argument Handler posts to the calling thread's looper, so the second step runs 1500
        // ms later on that thread.
        this.fragment.mMediaPlayer.reset();
        new Handler().postDelayed(new PlayerResultAnimRunnable(this), 1500L);
    }
}
