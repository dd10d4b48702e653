/*
 * A single-line white TextView that keeps its Danmaku and shows the sender's name with the text.
 * DanmakuManager adds and animates it, and its enter and exit listeners receive it.
 */
package com.alvino.liveroom.widget.danmu;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;

/**
 * A bullet-screen message on screen: "name: text", scrolled across its line from right to left.
 */
public class DanmakuView extends AppCompatTextView {

    public interface OnEnterListener {
        void onEnter(DanmakuView view);
    }

    public interface OnExitListener {
        void onExit(DanmakuView view);
    }

    private final Danmaku danmaku;

    public DanmakuView(Context context, Danmaku danmaku) {
        super(context);
        this.danmaku = danmaku;
        setSingleLine(true);
        setTextColor(0xFFFFFFFF);
        // Without a user name only the text is shown, otherwise it reads "name: text".
        setText(danmaku.userName == null ? danmaku.text : danmaku.userName + ": " + danmaku.text);
    }

    public Danmaku getDanmaku() {
        return danmaku;
    }
}
