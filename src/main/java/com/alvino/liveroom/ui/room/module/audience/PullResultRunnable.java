package com.alvino.liveroom.ui.room.module.audience;

import unnamed.ViewAnimations;

/**
 * Moves the pulled-side badge by the offsets stored in the callback.
 */
class PullResultRunnable implements Runnable {
    final ResultAnimCallback resultCallback;

    PullResultRunnable(ResultAnimCallback resultCallback2) {
        this.resultCallback = resultCallback2;
    }

    @Override
    public void run() {
        ResultAnimCallback resultCallback2 = this.resultCallback;
        ViewAnimations.playerResultStepAnim(resultCallback2.owner.pullResultImage, resultCallback2.pullOffsetX, resultCallback2.offsetY, null);
    }
}
