/*
 * When run, hands the push result image of the callback's outer object, the callback's pushEndX
 * and its commonEndY to ViewAnimations.playerResultStepAnim, with null as the last argument.
 */
package com.alvino.liveroom.ui.room.module;

import unnamed.ViewAnimations;

/**
 * Moves the push badge to its end position.
 */
class PushResultStepRunnable implements Runnable {
    final PlayerResultCallback callback;

    PushResultStepRunnable(PlayerResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        PlayerResultCallback c = callback;
        ViewAnimations.playerResultStepAnim(c.outer.pushResultImage, c.pushEndX, c.commonEndY, null);
    }
}
