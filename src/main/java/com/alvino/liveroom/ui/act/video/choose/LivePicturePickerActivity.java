package com.alvino.liveroom.ui.act.video.choose;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Module:   LivePicturePickerActivity
 * <p>
 * Function: 选择图片; the screen of the route /live/live/video/act/picture/picker in the live route table. Nothing in the app
 * opens this route yet, so the screen has no content of its own.
 */
@Route(path = "/live/live/video/act/picture/picker")
public class LivePicturePickerActivity extends Activity {
}
