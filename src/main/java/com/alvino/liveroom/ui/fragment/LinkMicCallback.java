/*
 * Resets the local link-mic state after a quit-join request succeeds. When recycleOwnView is
 * false, it first asks the view model to log out of link mic, and LinkMicLoginOutCallback does the
 * reset using this object's fields. Otherwise it resets here at once. A failed quit changes
 * nothing.
 */
package com.alvino.liveroom.ui.fragment;

import com.alvino.liveav.R;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.utils.LocalStorage;

import unnamed.RoomEventListener;
import unnamed.UserInfoCache;

class LinkMicCallback implements RoomEventListener.QuitJoinCallback {

    final SlideLiveRoomChatFragment fragment;
    final boolean recycleOwnView;
    final AnchorInfo anchorInfo;

    LinkMicCallback(SlideLiveRoomChatFragment fragment, boolean recycleOwnView, AnchorInfo anchorInfo) {
        this.fragment = fragment;
        this.recycleOwnView = recycleOwnView;
        this.anchorInfo = anchorInfo;
    }

    @Override
    public void onSuccess() {
        // On the own-view path, the recycled view is keyed by the current user's id as a decimal
        // string, for example 1024 becomes "1024".
        if (!this.recycleOwnView) {
            this.fragment.viewModel.linkMicLoginOut(new LinkMicLoginOutCallback(this));
            return;
        }
        this.fragment.recycleVideoView("" + UserInfoCache.getUserInfo().getId());
        this.fragment.viewModel.isLinkMicking.set(false);
        this.fragment.viewModel.linkMicIconRes.set(R.mipmap.ic_room_link_mic);
        LocalStorage.getInstance().put("live_link_mic_type", 0);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
    }
}
