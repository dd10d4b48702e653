/*
 * Drives the PK result badges around the push badge's first animation. On start the push badge
 * becomes visible; on end the pull badge appears and, 1500 ms later, both step animations start
 * with the stored offsets.
 */
package com.alvino.liveroom.ui.room.module.audience;

import android.view.View;

import unnamed.AnimListener;

class ResultAnimCallback implements AnimListener {
    final AbsAudienceRoomUI owner;
    final float pushOffsetX;
    final float offsetY;
    final float pullOffsetX;

    ResultAnimCallback(AbsAudienceRoomUI owner, float pushOffsetX, float offsetY, float pullOffsetX) {
        this.owner = owner;
        this.pushOffsetX = pushOffsetX;
        this.offsetY = offsetY;
        this.pullOffsetX = pullOffsetX;
    }

    @Override
    public void onAnimEnd() {
        owner.pullResultImage.setVisibility(View.VISIBLE);
        owner.postDelayed(new PushResultRunnable(this), 1500);
        owner.postDelayed(new PullResultRunnable(this), 1500);
    }

    @Override
    public void onAnimStart() {
        owner.pushResultImage.setVisibility(View.VISIBLE);
    }
}
