/*
 * After the server mic logout succeeds, frees the seat video of the quit callback's anchor, or of
 * the current user when that anchor is null, on the same room view.
 */
package com.alvino.liveroom.ui.room.module.audience;

import unnamed.LiveCallbacks;
import unnamed.UserManager;

class MicLogoutCallback implements LiveCallbacks.SimpleCallback {
    final LinkMicQuitCallback quitCallback;

    MicLogoutCallback(LinkMicQuitCallback quitCallback) {
        this.quitCallback = quitCallback;
    }

    @Override
    public void onSuc() {
        final String userId = quitCallback.anchorInfo == null ? "" + UserManager.getUserInfo().getId() : quitCallback.anchorInfo.userId;
        quitCallback.roomUI.releaseMicVideo(userId);
    }
}
