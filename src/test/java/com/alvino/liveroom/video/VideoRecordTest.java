/*
 * Opens the recorder by its route and taps its record control twice. It checks that the second tap
 * finishes the recorder and starts the publish screen with the path of an .mp4 file.
 */
package com.alvino.liveroom.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.liveav.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoRecordTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    /** The feed's record button opens the recorder; a finished recording goes on to publishing. */
    @Test
    public void aFinishedRecordingGoesOnToPublishing() {
        AppTestSupport.signIn("13800000034");
        ARouter.getInstance().build("/live/live/video/act/record").navigation();
        Activity recorder = VideoScreens.next("com.alvino.liveroom.ui.act.video.record.LiveVideoRecordActivity");
        ViewGroup panel = recorder.findViewById(R.id.video_record_layout);
        // The bar is the panel's second child and the record control is the bar's second child, so
        // a change to that layout order breaks these lookups.
        ViewGroup bar = (ViewGroup) panel.getChildAt(1);
        View record = bar.getChildAt(1);
        record.performClick();
        // After the first tap, the control's label becomes the finish label, so the second tap
        // ends the recording.
        assertEquals("完成", ((TextView) record).getText().toString());
        record.performClick();
        assertTrue(recorder.isFinishing());

        Activity publisher = VideoScreens.next("com.alvino.liveroom.ui.act.video.pusher.LiveVideoPublisherActivity");
        assertTrue(publisher.getIntent().getStringExtra("key_video_editer_path").endsWith(".mp4"));
    }
}
