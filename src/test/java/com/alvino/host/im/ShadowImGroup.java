package com.alvino.host.im;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.group.GroupBaseManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the IM SDK's native group calls: a logged-in account joins and leaves any group.
 */
@Implements(GroupBaseManager.class)
public class ShadowImGroup {

    /** The SDK's error code for a call made while logged out. */
    private static final int NOT_LOGGED_IN = 6014;

    @Implementation
    protected void applyJoinGroup(String groupId, String reason, TIMCallBack callback) {
        if (ImCloud.loginStatus != ImCloud.LOGGED_IN) {
            callback.onError(NOT_LOGGED_IN, "not logged in");
            return;
        }
        ImCloud.joinedGroups.add(groupId);
        callback.onSuccess();
    }

    @Implementation
    protected void quitGroup(String groupId, TIMCallBack callback) {
        ImCloud.joinedGroups.remove(groupId);
        callback.onSuccess();
    }
}
