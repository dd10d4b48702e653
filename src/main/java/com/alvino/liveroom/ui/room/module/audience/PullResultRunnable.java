/*
 * Runs the delayed step animation of the pull-side PK badge, using the pull x offset and the
 * shared y offset stored in ResultAnimCallback.
 */
package com.alvino.liveroom.ui.room.module.audience;

import unnamed.ViewAnimations;

class PullResultRunnable implements Runnable {
    final ResultAnimCallback resultCallback;

    PullResultRunnable(ResultAnimCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void run() {
        ResultAnimCallback callback = this.resultCallback;
        ViewAnimations.playerResultStepAnim(callback.owner.pullResultImage, callback.pullOffsetX, callback.offsetY, null);
    }
}
