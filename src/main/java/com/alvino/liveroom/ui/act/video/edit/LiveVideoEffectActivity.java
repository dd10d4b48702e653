package com.alvino.liveroom.ui.act.video.edit;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Module:   LiveVideoEffectActivity
 * <p>
 * Function: 视频特效; the screen of the route /live/live/video/act/effece in the live route table. Nothing in the app
 * opens this route yet, so the screen has no content of its own.
 */
@Route(path = "/live/live/video/act/effece")
public class LiveVideoEffectActivity extends Activity {
}
