/*
 * Runs the delayed second step on the listener's view, passing no completion listener. The
 * fragment's moveX and moveY are read when the runnable runs, not when it was scheduled.
 */
package com.alvino.liveroom.ui.fragment;

import unnamed.ViewAnimations;

class PlayerResultAnimRunnable implements Runnable {
    final PlayerAnimListener listener;

    PlayerResultAnimRunnable(PlayerAnimListener playerAnimListener) {
        this.listener = playerAnimListener;
    }

    @Override
    public void run() {
        ViewAnimations.playerResultStepAnim(this.listener.view, this.listener.fragment.moveX, this.listener.fragment.moveY, null);
    }
}
