/*
 * Callbacks from DialogPasteShare and DialogVideoType covering share targets, dismissal and
 * commit.
 */
package com.alvino.mvvm.widget.dialog.live;

public interface ShareCallBackListener {
    void onWechatShare();

    void onWechatFriendShare();

    void onQQShare();

    void dismiss();

    void onCommit();

}
