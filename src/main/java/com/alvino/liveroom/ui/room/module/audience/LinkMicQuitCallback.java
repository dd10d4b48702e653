/*
 * Finishes a link-mic quit for LiveAudienceRoomUI. On success it either logs the audience off the
 * mic through the presenter, whose callback then frees the seat video, or frees the seat video at
 * once; in both cases it turns the mic button off. Errors are ignored.
 */
package com.alvino.liveroom.ui.room.module.audience;

import com.alvino.mvvm.entity.liveroom.AnchorInfo;

import unnamed.RoomEventListener;
import unnamed.UserManager;

class LinkMicQuitCallback implements RoomEventListener.QuitJoinCallback {
    final LiveAudienceRoomUI roomUI;
    final boolean releaseVideo;
    final AnchorInfo anchorInfo;

    LinkMicQuitCallback(LiveAudienceRoomUI roomUI, boolean releaseVideo, AnchorInfo anchorInfo) {
        this.roomUI = roomUI;
        this.releaseVideo = releaseVideo;
        this.anchorInfo = anchorInfo;
    }

    @Override
    public void onError(int err_code, String err_msg) {
    }

    @Override
    public void onSuccess() {
        if (!releaseVideo) {
            if (roomUI.audiencePresenter != null) {
                roomUI.audiencePresenter.audienceMicLogout(new MicLogoutCallback(this));
            }
        } else {
            // With no anchorInfo, the seat to free is the current user's own, keyed by their id as
            // a string.
            final String userId = anchorInfo == null ? "" + UserManager.getUserInfo().getId() : anchorInfo.userId;
            roomUI.releaseMicVideo(userId);
        }

        roomUI.getAudienceOverLayout().getLiveBottomLayout().updateMicStatus(false);
    }
}
