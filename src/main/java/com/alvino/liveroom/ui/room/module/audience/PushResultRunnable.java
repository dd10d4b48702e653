package com.alvino.liveroom.ui.room.module.audience;

import unnamed.ViewAnimations;

/**
 * Moves the pushed-side badge by the offsets stored in the callback.
 */
class PushResultRunnable implements Runnable {
    final ResultAnimCallback resultCallback;

    PushResultRunnable(ResultAnimCallback resultCallback2) {
        this.resultCallback = resultCallback2;
    }

    @Override
    public void run() {
        ResultAnimCallback resultCallback2 = this.resultCallback;
        ViewAnimations.playerResultStepAnim(resultCallback2.owner.pushResultImage, resultCallback2.pushOffsetX, resultCallback2.offsetY, null);
    }
}
