/*
 * Hosts the recording panel from its data-bound layout and acts on the panel's two outcomes. A
 * cancel just closes the screen. A completed take routes to the pusher screen with the video and
 * cover paths as string extras and then closes this one. onDestroy releases the recorder, so a
 * take still running when the screen goes away is dropped.
 */
package com.alvino.liveroom.ui.act.video.record;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.shortvideo.UGCKitVideoRecord;
import com.alvino.liveroom.ui.viewModel.video.VideoRecordViewModel;
import com.alvino.mvvm.base.BaseActivity;

import unnamed.LiveActVideoRecordBinding;

/**
 * Module:   LiveVideoRecordActivity
 * <p>
 * Function: 视频录制界面; a finished recording goes on to the publish screen.
 */
@Route(path = "/live/live/video/act/record")
public class LiveVideoRecordActivity extends BaseActivity<LiveActVideoRecordBinding, VideoRecordViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.live_act_video_record;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Set in initData, after the base class has inflated the layout, because
        // binding.videoRecordView must exist here.
        binding.videoRecordView.setOnRecordListener(new UGCKitVideoRecord.OnRecordListener() {
            @Override
            public void onRecordCanceled() {
                finish();
            }

            @Override
            public void onRecordCompleted(String videoPath, String coverPath) {
                // The extras are keyed "key_video_editer_path" and "coverpath"; coverPath can be
                // null when no cover was made, and the receiver must allow for that.
                ARouter.getInstance().build("/live/live/video/act/pusher")
                        .withString("key_video_editer_path", videoPath)
                        .withString("coverpath", coverPath)
                        .navigation();
                // Finishing after navigating removes the recorder from the back stack, so back
                // from the next screen does not return here.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release() is a no-op once stop() or cancel has already freed the recorder, so it can run
        // on every destroy.
        binding.videoRecordView.release();
    }
}
