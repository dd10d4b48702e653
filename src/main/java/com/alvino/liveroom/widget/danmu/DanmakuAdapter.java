/*
 * Copies the sender's id, name and avatar from the entity's user info, and the text from its
 * message info, into a new Danmaku.
 */
package com.alvino.liveroom.widget.danmu;

import android.content.Context;

import com.alvino.mvvm.entity.im.entity.MsgMaleScreenEntity;

/**
 * Makes a bullet-screen message out of a public-screen IM message.
 */
public class DanmakuAdapter {

    private final Context context;

    public DanmakuAdapter(Context context) {
        this.context = context;
    }

    public Danmaku create(MsgMaleScreenEntity entity) {
        Danmaku danmaku = new Danmaku();
        if (entity.getUserInfo() != null) {
            danmaku.userId = entity.getUserInfo().getUid();
            danmaku.userName = entity.getUserInfo().getUserName();
            danmaku.avatar = entity.getUserInfo().getUserAvatar();
        }
        // userId ends up non-null even with no user info, while name and avatar can stay null.
        // Missing message info gives empty text.
        if (danmaku.userId == null) {
            danmaku.userId = "";
        }
        danmaku.text = entity.getMessageInfo() != null ? entity.getMessageInfo().getText() : "";
        return danmaku;
    }
}
