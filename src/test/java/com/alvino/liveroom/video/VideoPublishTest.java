/*
 * Exercises the publish screen that a recording leads to. The first test enters a title carrying a
 * topic between hash marks and clicks the panel's buttons. Once the screen finishes, it reads the
 * topic's feed from the server to check the title, video path and topic. The second test drives
 * the cover screen. With no frames in EffectManager it cancels. With two frames, its confirmation
 * returns a cover file path, which the publish screen receives as a result and sends with the
 * video.
 */
package com.alvino.liveroom.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Button;

import com.alvino.host.AppTestSupport;
import com.alvino.liveav.R;
import com.alvino.liveroom.shortvideo.UGCKitVideoPublish;
import com.alvino.liveroom.shortvideo.module.effect.EffectManager;
import com.alvino.liveroom.ui.act.video.choose.LiveVideoConvertActivity;
import com.alvino.liveroom.ui.act.video.pusher.LiveVideoPublisherActivity;
import com.alvino.mvvm.entity.video.PageVideoResponse;
import com.alvino.mvvm.entity.video.VideoRecordsBean;
import com.alvino.mvvm.http.ApiClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import java.util.HashMap;

import unnamed.VideoService;

@RunWith(RobolectricTestRunner.class)
public class VideoPublishTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Test
    public void publishARecordingWithATopicThenTheTopicFeedShowsIt() {
        AppTestSupport.signIn("13800000031");
        // what the recorder hands the publish screen
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveVideoPublisherActivity.class)
                .putExtra("key_video_editer_path", "/sdcard/txrtmp/record_1.mp4")
                .putExtra("coverpath", "/sdcard/txrtmp/cover_1.jpg");
        LiveVideoPublisherActivity screen = Robolectric.buildActivity(LiveVideoPublisherActivity.class, intent).setup().get();
        UGCKitVideoPublish panel = screen.findViewById(R.id.video_publish_layout);
        // The text between the hash marks names a topic, which the server is expected to attach to
        // the video, as checked below.
        panel.getTitleEditText().setText("#零食推荐# 我家的坚果");
        // Clicks every direct Button child of the panel, which includes its publish control. The
        // screen finishing marks a completed publish.
        for (int i = 0; i < panel.getChildCount(); i++) {
            if (panel.getChildAt(i) instanceof Button) {
                panel.getChildAt(i).performClick();
            }
        }
        AppTestSupport.waitFor(screen::isFinishing);

        HashMap<String, String> query = new HashMap<>();
        // The test expects topic 501 to be the one the title names. Its newest record must be the
        // video just published.
        query.put("subjectId", "501");
        PageVideoResponse topic = ApiClient.getInstance().create(VideoService.class).pageVideoBySubjectId(query).blockingFirst().getResult();
        VideoRecordsBean newest = topic.getRecords().get(0);
        assertEquals("#零食推荐# 我家的坚果", newest.getTitle());
        assertEquals("/sdcard/txrtmp/record_1.mp4", newest.getUrl());
        assertTrue(newest.getSubjectList().get(0).getTitle().equals("零食推荐"));
    }
    /** The cover is picked from the recording's frames on the cover screen and published with the video. */
    @Test
    public void pickAnotherCoverBeforePublishing() throws Exception {
        AppTestSupport.signIn("13800000036");
        // A real empty temp file, so the cover screen is given a path that exists.
        File video = File.createTempFile("record_", ".mp4");
        // the frames the recorder took from the recording
        EffectManager.getInstance().clearThumbnails();
        // with no frames taken, confirming the cover screen keeps the cover the publish screen has
        LiveVideoConvertActivity none = Robolectric.buildActivity(LiveVideoConvertActivity.class,
                new Intent().putExtra("videoPath", video.getPath())).setup().get();
        // Confirming with no frames finishes the screen with RESULT_CANCELED, so the publish
        // screen keeps its cover.
        none.findViewById(R.id.convert_confirm).performClick();
        AppTestSupport.waitFor(none::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(none).getResultCode());
        // Two small blank frames give the cover screen something to pick from.
        EffectManager.getInstance().addThumbnail(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        EffectManager.getInstance().addThumbnail(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveVideoPublisherActivity.class)
                .putExtra("key_video_editer_path", video.getPath());
        ActivityController<LiveVideoPublisherActivity> controller = Robolectric.buildActivity(LiveVideoPublisherActivity.class, intent).setup();
        LiveVideoPublisherActivity screen = controller.get();
        UGCKitVideoPublish panel = screen.findViewById(R.id.video_publish_layout);
        // Opens the cover screen for a result. Robolectric records the intent instead of launching
        // the screen, so the screen is built by hand from that intent.
        panel.getLayoutConvert().performClick();

        Intent choose = shadowOf(screen).getNextStartedActivityForResult().intent;
        LiveVideoConvertActivity covers = Robolectric.buildActivity(LiveVideoConvertActivity.class, choose).setup().get();
        covers.findViewById(R.id.convert_confirm).performClick();
        AppTestSupport.waitFor(covers::isFinishing);
        // With frames present, the result carries a convertPath pointing to a cover file written
        // to disk.
        String cover = shadowOf(covers).getResultIntent().getStringExtra("convertPath");
        assertTrue(new File(cover).exists());
        // Hands the result back to the publish screen with the same request intent, as the system
        // would on return.
        shadowOf(screen).receiveResult(choose, Activity.RESULT_OK, shadowOf(covers).getResultIntent());

        panel.getTitleEditText().setText("换了封面");
        for (int i = 0; i < panel.getChildCount(); i++) {
            if (panel.getChildAt(i) instanceof Button) {
                panel.getChildAt(i).performClick();
            }
        }
        AppTestSupport.waitFor(screen::isFinishing);
        // The newest video on the first page of the feed must carry the new title and the chosen
        // cover path.
        VideoRecordsBean newest = ApiClient.getInstance().create(VideoService.class).pageVideoList(new HashMap<>()).blockingFirst().getResult().getRecords().get(0);
        assertEquals("换了封面", newest.getTitle());
        assertEquals(cover, newest.getCover());
    }
}
