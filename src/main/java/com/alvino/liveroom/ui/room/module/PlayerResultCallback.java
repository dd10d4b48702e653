/*
 * Shows the PK result badges: the push badge becomes visible when its animation starts. When that
 * animation ends, the pull badge becomes visible and two step runnables are posted on the room
 * view for 1.5 s later, one per badge.
 */
package com.alvino.liveroom.ui.room.module;

import android.view.View;

import unnamed.AnimListener;

class PlayerResultCallback implements AnimListener {
    final AbsAnchorRoomUI outer;
    final float pushEndX;
    final float commonEndY;
    final float pullEndX;

    PlayerResultCallback(AbsAnchorRoomUI outer, float pushEndX, float commonEndY, float pullEndX) {
        this.outer = outer;
        this.pushEndX = pushEndX;
        this.commonEndY = commonEndY;
        this.pullEndX = pullEndX;
    }

    @Override
    public void onAnimStart() {
        outer.pushResultImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimEnd() {
        outer.pullResultImage.setVisibility(View.VISIBLE);
        outer.postDelayed(new PushResultStepRunnable(this), 1500);
        outer.postDelayed(new PullResultStepRunnable(this), 1500);
    }
}
