/*
 * Runs the delayed step animation of the push-side PK badge, using the push x offset and the
 * shared y offset stored in ResultAnimCallback.
 */
package com.alvino.liveroom.ui.room.module.audience;

import unnamed.ViewAnimations;

class PushResultRunnable implements Runnable {
    final ResultAnimCallback resultCallback;

    PushResultRunnable(ResultAnimCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void run() {
        ResultAnimCallback callback = this.resultCallback;
        ViewAnimations.playerResultStepAnim(callback.owner.pushResultImage, callback.pushOffsetX, callback.offsetY, null);
    }
}
