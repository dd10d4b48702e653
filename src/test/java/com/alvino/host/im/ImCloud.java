package com.alvino.host.im;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.conversation.ConversationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the Tencent IM cloud on the JVM: one logged-in account, the groups it has joined
 * and the messages that reach the app's own TIMMessageListeners, all in process. The IM SDK's
 * own classes run unchanged; only their native side is replaced (see the ShadowIm* classes).
 */
public final class ImCloud {

    /** The SDK's login states: 1 logged in, 3 logged out. */
    static final int LOGGED_IN = 1;
    static final int LOGGED_OUT = 3;

    static int loginStatus = LOGGED_OUT;
    static String loginUser = "";
    static final Set<String> joinedGroups = new HashSet<>();
    static final List<TIMMessage> sent = Collections.synchronizedList(new ArrayList<TIMMessage>());

    private ImCloud() {
    }

    /** Messages the app has sent, oldest first. */
    public static List<TIMMessage> sentMessages() {
        return new ArrayList<>(sent);
    }

    public static boolean joined(String groupId) {
        return joinedGroups.contains(groupId);
    }

    public static String loginUser() {
        return loginStatus == LOGGED_IN ? loginUser : "";
    }

    /**
     * Delivers a message of another member of a joined group to the app's listeners, as the
     * cloud would. Messages the app sends itself are not echoed back, as with the real SDK.
     */
    public static void deliver(String groupId, String sender, TIMMessage message) {
        if (loginStatus != LOGGED_IN || !joinedGroups.contains(groupId)) {
            return;
        }
        ShadowImMsg.of(message).sender = sender;
        List<TIMMessage> list = new ArrayList<>();
        list.add(message);
        for (TIMMessageListener listener : ConversationManager.getInstance().getMessageListeners()) {
            listener.onNewMessages(list);
        }
    }

    /** Back to a logged-out account with no groups, between tests. */
    public static void reset() {
        loginStatus = LOGGED_OUT;
        loginUser = "";
        joinedGroups.clear();
        sent.clear();
    }
}
