package com.alvino.liveroom.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;

import com.alvino.host.AppTestSupport;
import com.alvino.liveav.R;
import com.alvino.liveroom.shortvideo.UGCKitVideoPublish;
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
        VideoSession.signIn("13800000031");
        // what the recorder hands the publish screen
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveVideoPublisherActivity.class)
                .putExtra("key_video_editer_path", "/sdcard/txrtmp/record_1.mp4")
                .putExtra("coverpath", "/sdcard/txrtmp/cover_1.jpg");
        LiveVideoPublisherActivity screen = Robolectric.buildActivity(LiveVideoPublisherActivity.class, intent).setup().get();
        UGCKitVideoPublish panel = screen.findViewById(R.id.video_publish_layout);
        panel.getTitleEditText().setText("#零食推荐# 我家的坚果");
        for (int i = 0; i < panel.getChildCount(); i++) {
            if (panel.getChildAt(i) instanceof Button) {
                panel.getChildAt(i).performClick();
            }
        }
        AppTestSupport.waitFor(screen::isFinishing);

        HashMap<String, String> query = new HashMap<>();
        query.put("subjectId", "501");
        PageVideoResponse topic = ApiClient.getInstance().create(VideoService.class).pageVideoBySubjectId(query).blockingFirst().getResult();
        VideoRecordsBean newest = topic.getRecords().get(0);
        assertEquals("#零食推荐# 我家的坚果", newest.getTitle());
        assertEquals("/sdcard/txrtmp/record_1.mp4", newest.getUrl());
        assertTrue(newest.getSubjectList().get(0).getTitle().equals("零食推荐"));
    }
}
