/*
 * Checks the end-of-live screen as a viewer sees it. Launched with the anchor's user id, it must
 * show the anchor's name and hide the viewer and order counts. It must also finish when its close
 * image is tapped. Two recursive helpers walk the decor view tree: one collects every TextView's
 * text, the other reports whether a TextView with a given label is shown.
 */
package com.alvino.liveroom.ui.act;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvino.host.AppTestSupport;
import com.alvino.liveav.R;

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

    /**
     * Depth-first, appends the text of v and of every TextView below it to out, in tree order. A
     * null text becomes the string "null" through String.valueOf.
     */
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
        LiveEndActivity activity = Robolectric.buildActivity(LiveEndActivity.class, intent).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        // The anchor's details come from the server, so the text tree is collected afresh on each
        // poll until the name appears.
        AppTestSupport.waitFor(() -> {
            List<String> shown = new ArrayList<>();
            texts(root, shown);
            return shown.contains("主播小王");
        });
        // Collected again so that the assertion's failure message lists every text on screen.
        List<String> shown = new ArrayList<>();
        texts(root, shown);
        assertTrue(shown.toString(), shown.contains("主播小王"));

        // the live's numbers are the anchor's, not shown to a viewer
        assertFalse(labelShown(root, activity.getString(R.string.live_end_viewers)));
        assertFalse(labelShown(root, activity.getString(R.string.live_end_orders)));
        // the close picture closes the screen
        ImageView close = (ImageView) ((ViewGroup) activity.findViewById(R.id.parent_root)).getChildAt(0);
        // The close image must have a drawable and a laid-out height, so a user could actually see
        // and tap it.
        assertTrue(close.getDrawable() != null && close.getHeight() > 0);
        close.performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Returns true only for a TextView whose text equals the label and which isShown, meaning it
     * and its ancestors are visible and attached. A matching but hidden view returns false, and
     * the parent's loop then goes on to search the later siblings.
     */
    private static boolean labelShown(View v, String text) {
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) {
            return v.isShown();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (labelShown(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
