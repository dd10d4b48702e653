/*
 * Tests the live square: its tag tabs and rooms, booking a coming live, paying for an official
 * live's course and starting the anchor room after permissions are granted. next, texts and row
 * are shared with FocusFansListTest: next builds the activity the app just started and checks its
 * class, texts collects the text of every TextView under a view, and row finds the list row
 * holding a text. Some tests drive LiveListViewModel's events directly to reach a dialog or
 * permission request without tapping through the whole screen.
 */
package com.alvino.liveroom.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;
import com.alvino.liveroom.ui.act.LiveListActivity;
import com.alvino.liveroom.ui.room.ui.RoomAnchorActivity;
import com.alvino.liveroom.ui.viewModel.LiveListViewModel;
import com.alvino.mvvm.entity.invoice.CourseEntity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveSquareTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    /**
     * Fails when the started activity is not the expected class, so a wrong screen shows up at
     * once rather than in a later wait.
     */
    static <T extends Activity> T next(Class<T> type) {
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /**
     * Depth-first, in child order; any TextView subclass counts, and a view's text is added before
     * the texts of its children.
     */
    static void texts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(String.valueOf(((TextView) v).getText()));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The texts under v, after letting a frame pass so that new list rows are laid out. */
    static List<String> texts(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        List<String> out = new ArrayList<>();
        texts(v, out);
        return out;
    }

    @Test
    public void theSquareShowsItsTagTabsAndTheRoomsOfTheFirst() {
        AppTestSupport.signIn("13800001811");
        ARouter.getInstance().build("/live/live/LiveRoom/list").navigation();
        LiveListActivity activity = next(LiveListActivity.class);
        View root = activity.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> texts(root).contains("好物"));
        ViewPager pager = activity.findViewById(com.alvino.liveav.R.id.viewPager);
        // The square has two tag tabs here.
        assertEquals(2, pager.getAdapter().getCount());
        AppTestSupport.waitFor(() -> texts(root).contains("坚果专场"));
        assertTrue(texts(root).contains("清洁好物"));
    }

    /** The list row that shows the text. */
    static View row(View v, String text) {
        // A row is a view whose direct parent is a RecyclerView; the first such view, depth-first,
        // whose subtree shows the text is returned, or null if none.
        if (v.getParent() instanceof RecyclerView && texts(v).contains(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = row(((ViewGroup) v).getChildAt(i), text);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    @Test
    public void bookingAComingLiveCountsTheViewer() {
        AppTestSupport.signIn("13800031811");
        ARouter.getInstance().build("/live/live/LiveRoom/list").navigation();
        View root = next(LiveListActivity.class).getWindow().getDecorView();
        AppTestSupport.waitFor(() -> row(root, "清洁好物") != null);
        View row = row(root, "清洁好物");
        // Before booking, the coming live shows 3 viewers who want to watch.
        assertTrue(texts(row).contains("想看3人"));
        // the row's booking word is tapped as a user would, in the booking button that holds it
        ScreenPrinter.tap(row, "预约");
        // Booking adds this viewer, taking the count from 3 to 4.
        AppTestSupport.waitFor(() -> texts(row).contains("想看4人"));
        // a second tap takes the booking back, on the server too
        ScreenPrinter.tap(row, "已预约");
        AppTestSupport.waitFor(() -> texts(row).contains("想看3人"));
        // Opening the square again builds a new list from the server, so the 3 checked below must
        // come from the server and not from the old row.
        ARouter.getInstance().build("/live/live/LiveRoom/list").navigation();
        View again = next(LiveListActivity.class).getWindow().getDecorView();
        AppTestSupport.waitFor(() -> row(again, "清洁好物") != null);
        assertTrue(texts(row(again, "清洁好物")).contains("想看3人"));
    }

    @Test
    public void payingForTheOfficialLivesCourseOpensItsCheckoutPageOverHttps() {
        AppTestSupport.signIn("13800091811");
        ARouter.getInstance().build("/live/live/LiveRoom/list").navigation();
        LiveListActivity activity = next(LiveListActivity.class);
        AppTestSupport.waitFor(() -> texts(activity.getWindow().getDecorView()).contains("坚果专场"));
        // the official live's course is not paid yet: the square asks whether to pay
        ViewModelProviders.of(activity).get(LiveListViewModel.class).events.courseEntity.setValue(new CourseEntity(701, 1));
        ScreenPrinter.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是");
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The checkout page is opened with the course id 701 in the URL passed as loadUrl.
        assertEquals("https://h5.app.example/#/educationCheckstand?courseId=701",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("loadUrl"));
    }

    @Test
    public void grantingCameraAndMicrophoneStartsTheAnchorRoom() {
        AppTestSupport.signIn("13800061811");
        ARouter.getInstance().build("/live/live/LiveRoom/list").navigation();
        LiveListActivity activity = next(LiveListActivity.class);
        // the square has its rooms, so that none of its answers is still on the way when the test ends
        AppTestSupport.waitFor(() -> texts(activity.getWindow().getDecorView()).contains("坚果专场"));
        // Picking index 0 asks for permissions before the anchor room can start.
        ViewModelProviders.of(activity).get(LiveListViewModel.class).events.selectedIndex.setValue(0);
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // requested permission is answered as granted.
        int[] granted = new int[asked.length];
        // The result is passed to the activity with request code 1 and the permissions it asked
        // for.
        activity.onRequestPermissionsResult(1, asked, granted);
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(RoomAnchorActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
