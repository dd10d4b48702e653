/*
 * Finishes leaving link mic once the view model's logout reports success, with the same reset as
 * LinkMicCallback's own-view path. It differs only in which video view it recycles, and on failure
 * no state is touched.
 */
package com.alvino.liveroom.ui.fragment;

import com.alvino.liveav.R;
import com.alvino.mvvm.utils.LocalStorage;

import unnamed.UserInfoCache;

class LinkMicLoginOutCallback implements unnamed.LinkMicCodeCallback {
    final LinkMicCallback callback;

    LinkMicLoginOutCallback(LinkMicCallback linkMicCallback) {
        this.callback = linkMicCallback;
    }

    @Override
    public void suc(int what, int type) {
        String userId;
        SlideLiveRoomChatFragment slideLiveRoomChatFragment = this.callback.fragment;
        // With an AnchorInfo present, the anchor's userId picks the view; a null anchorInfo falls
        // back to the current user's id, as in LinkMicCallback.
        if (this.callback.anchorInfo != null) {
            userId = this.callback.anchorInfo.userId;
        } else {
            userId = "" + UserInfoCache.getUserInfo().getId();
        }
        slideLiveRoomChatFragment.recycleVideoView(userId);
        this.callback.fragment.viewModel.isLinkMicking.set(false);
        this.callback.fragment.viewModel.linkMicIconRes.set(R.mipmap.ic_room_link_mic);
        LocalStorage.getInstance().put("live_link_mic_type", 0);
    }

    @Override
    public void fail(int code, int type) {
    }
}
