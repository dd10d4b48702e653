/*
 * Starts the debug launcher, follows the intent it starts to the health score screen, and checks
 * the screen's data: five scores on the spider web and five labels laid out around it.
 */
package com.alvino.health;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alvino.health.debug.DebugActivity;
import com.alvino.health.ui.act.HealthScoreActivity;
import com.alvino.health.ui.widget.CircularLayout;
import com.alvino.health.ui.widget.SpiderWebScoreView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HealthScoreActivityTest {

    @Test
    public void debugLauncherOpensTheScoreWebWithItsFiveLabels() {
        DebugActivity launcher = Robolectric.buildActivity(DebugActivity.class).setup().get();
        // The launcher starts the score screen as part of its setup, so the intent is there right
        // after `setup()`.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(HealthScoreActivity.class.getName(), next.getComponent().getClassName());

        HealthScoreActivity activity = Robolectric.buildActivity(HealthScoreActivity.class, next).setup().get();
        SpiderWebScoreView web = activity.findViewById(R.id.spider_web_score_view);
        // A tolerance of 0 means each of the five scores must match exactly.
        assertArrayEquals(new float[]{7f, 8f, 5f, 5f, 8f}, web.getScores(), 0f);
        CircularLayout labels = activity.findViewById(R.id.circular_layout);
        assertEquals(5, labels.getChildCount());
        // Only the first and the last label are checked, by their order among the circle's
        // children.
        assertEquals("生理", ((TextView) labels.getChildAt(0)).getText().toString());
        assertEquals("中医", ((TextView) labels.getChildAt(4)).getText().toString());
    }
}
