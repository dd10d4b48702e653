package com.alvino.host.im;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.conversation.Conversation;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the IM SDK's native sending: a logged-in account's message is accepted by the
 * cloud stand-in (ImCloud) and reported sent.
 */
@Implements(Conversation.class)
public class ShadowImConversation {

    /** The SDK's error code for a call made while logged out. */
    private static final int NOT_LOGGED_IN = 6014;

    @Implementation
    protected void sendMessage(boolean online, boolean retry, TIMMessage message, TIMValueCallBack<TIMMessage> callback) {
        if (ImCloud.loginStatus != ImCloud.LOGGED_IN) {
            callback.onError(NOT_LOGGED_IN, "not logged in");
            return;
        }
        ShadowImMsg.of(message).sender = ImCloud.loginUser;
        ImCloud.sent.add(message);
        callback.onSuccess(message);
    }
}
