/*
 * When run, hands the pull result image of the callback's outer object, the callback's pullEndX
 * and its commonEndY to ViewAnimations.playerResultStepAnim, with null as the last argument.
 */
package com.alvino.liveroom.ui.room.module;

import unnamed.ViewAnimations;

/**
 * Moves the pull badge to its end position.
 */
class PullResultStepRunnable implements Runnable {
    final PlayerResultCallback callback;

    PullResultStepRunnable(PlayerResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        PlayerResultCallback c = callback;
        ViewAnimations.playerResultStepAnim(c.outer.pullResultImage, c.pullEndX, c.commonEndY, null);
    }
}
