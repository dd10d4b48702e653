/*
 * Share callbacks like ShareCallBackListener's, each also receiving a password string.
 */
package com.alvino.mvvm.widget.dialog.live;

public interface ShareCopyPsdCallBackListener {
    void onWechatShare(String password);

    void onWechatFriendShare(String password);

    void onQQShare(String password);

}
