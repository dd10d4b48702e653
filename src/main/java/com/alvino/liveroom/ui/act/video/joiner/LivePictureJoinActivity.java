package com.alvino.liveroom.ui.act.video.joiner;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Module:   LivePictureJoinActivity
 * <p>
 * Function: 图片合成视频; the screen of the route /live/live/video/act/join in the live route table. Nothing in the app
 * opens this route yet, so the screen has no content of its own.
 */
@Route(path = "/live/live/video/act/join")
public class LivePictureJoinActivity extends Activity {
}
