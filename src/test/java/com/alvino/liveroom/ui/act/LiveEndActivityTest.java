package com.alvino.liveroom.ui.act;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvino.host.AppTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveEndActivityTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(String.valueOf(((TextView) v).getText()));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void audienceSeesTheAnchorOfTheEndedLive() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveEndActivity.class)
                .putExtra("liveUserId", "9001");
        LiveEndActivity activity = Robolectric.buildActivity(LiveEndActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> {
            List<String> shown = new ArrayList<>();
            texts(root, shown);
            return shown.contains("主播小王");
        });
        List<String> shown = new ArrayList<>();
        texts(root, shown);
        assertTrue(shown.toString(), shown.contains("主播小王"));
    }
}
