package com.alvino.liveroom.ui.act.video.edit;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Module:   LiveVideoCutActivity
 * <p>
 * Function: 视频裁剪; the screen of the route /live/live/video/act/cut in the live route table. Nothing in the app
 * opens this route yet, so the screen has no content of its own.
 */
@Route(path = "/live/live/video/act/cut")
public class LiveVideoCutActivity extends Activity {
}
