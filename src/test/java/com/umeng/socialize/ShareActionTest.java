package com.umeng.socialize;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShareActionTest {

    @Test
    public void shareReportsThatNothingWasShared() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> events = new ArrayList<>();
        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(new UMWeb("http://localhost/live"))
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                        events.add("start " + platform);
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        events.add("result " + platform);
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        events.add("error " + platform + ": " + t.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        events.add("cancel " + platform);
                    }
                })
                .share();
        ShadowLooper.idleMainLooper();
        assertEquals("[start WEIXIN, error WEIXIN: share to WEIXIN is not available]", events.toString());
    }
}
