/*
 * Robolectric tests open four user screens by their ARouter routes and check what each shows: the
 * level page after one backpack gift, the invite poster, the nickname editor and the error page.
 * Each test navigates by path, takes the opened activity and its binding through Screens, and
 * waits with AppTestSupport.waitFor where the data arrives asynchronously. Tests that compare view
 * bounds first lay the decor view out at phone size through ScreenPrinter. Two tests sign in, each
 * with its own phone number.
 */
package com.alvino.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;
import com.alvino.mvvm.entity.reward.GiftSendRequest;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.user.ui.activity.ErrorActivity;
import com.alvino.user.ui.activity.MinePosterActivity;
import com.alvino.user.ui.activity.UserDetailActivity;
import com.alvino.user.ui.activity.UserLevelActivity;
import com.alvino.user.ui.viewmodel.UserLevelViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.ActUserLevelBinding;
import unnamed.LiveApiService;
import unnamed.MinePosterBinding;
import unnamed.RxBus;
import unnamed.UserDetailBinding;
import unnamed.UserLevelBindingBase;

@RunWith(RobolectricTestRunner.class)
public class UserPagesTest {

    /**
     * Runs once before all tests of the class, not before each one.
     */
    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Test
    public void levelPageShowsTheGradeAndItsPrivileges() {
        // Signing in comes before the gift, so the gift is sent as this user.
        AppTestSupport.signIn("13800000009");
        // a flower from the backpack brings 1 of the 100 points that grade 2 asks
        GiftSendRequest flower = new GiftSendRequest();
        flower.setGiftId(601);
        // blockingFirst waits for the reply, so the gift is sent before the level page is opened;
        // an error from the call is thrown here and fails the test.
        ApiClient.getInstance().create(LiveApiService.class).onSendGiftBackpack(flower).blockingFirst();
        ARouter.getInstance().build("/user/level").navigation();
        UserLevelActivity page = Screens.next(UserLevelActivity.class);
        ActUserLevelBinding binding = Screens.binding(page);
        UserLevelViewModel level = binding.getViewModel();
        // The grade reaches the view model asynchronously; the bound TextView is checked only
        // after gradeText reads "1".
        AppTestSupport.waitFor(() -> "1".equals(level.gradeText.get()));
        assertEquals("1", binding.levelText.getText().toString());
        // the name, grade and experience lie one under another, and the privileges list has the rest
        ScreenPrinter.laidOutOnPhone(page.getWindow().getDecorView());
        assertFalse(Rect.intersects(ScreenPrinter.place(binding.nameText), ScreenPrinter.place(binding.levelText)));
        assertFalse(Rect.intersects(ScreenPrinter.place(binding.levelText), ScreenPrinter.place(binding.expText)));
        assertTrue(binding.levelList.getHeight() > 0);
        // a second on, a bar across the screen shows the grade's progress; a locked privilege names its grade
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(binding.loadingProgress.isIndeterminate());
        assertEquals(1, binding.loadingProgress.getProgress());
        // For example, a bar 1000 pixels wide passes only if it is less than 100 pixels high, so
        // only a thin bar passes.
        assertTrue(binding.loadingProgress.getWidth() > 10 * binding.loadingProgress.getHeight());
        // The text is looked for inside the privileges list, so the locked row must be among the
        // list's views.
        assertNotNull(ScreenPrinter.find(binding.levelList, "升至2级解锁更多权益"));
    }

    @Test
    public void posterShowsTheUsersInviteCard() {
        AppTestSupport.signIn("13800000010");
        ARouter.getInstance().build("/user/mine/poster").navigation();
        MinePosterActivity poster = Screens.next(MinePosterActivity.class);
        MinePosterBinding binding = Screens.binding(poster);
        // The poster is set asynchronously, so the test waits until the ImageView holds a
        // drawable.
        AppTestSupport.waitFor(() -> binding.posterImage.getDrawable() != null);
        // The cast expects a BitmapDrawable; any other drawable type fails with a
        // ClassCastException instead of an assertion.
        assertEquals(300, ((BitmapDrawable) binding.posterImage.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void nicknameScreenSendsTheNewNickname() {
        List<String> sent = new ArrayList<>();
        // Subscribed before the screen opens, so a String sent on the bus during the test is not
        // missed; every String this subscription receives is added to sent.
        Disposable watch = RxBus.getDefault().toObservable(String.class).subscribe(sent::add);
        ARouter.getInstance().build("/user/UserDetail").withString("name", "小明").navigation();
        UserDetailActivity page = Screens.next(UserDetailActivity.class);
        UserDetailBinding binding = Screens.binding(page);
        // The first EditText under the root is taken as the nickname box; an EditText placed
        // before it in the layout would change which box is checked.
        EditText box = Screens.all(binding.getRoot(), EditText.class).get(0);
        assertEquals("小明", box.getText().toString());
        assertEquals(page.getString(R.string.user_detail_name_hint), String.valueOf(box.getHint()));

        box.setText("小红");
        // The tap finds the view whose text is the confirm string; the asserts below expect it to
        // send the box's text and finish the page.
        ScreenPrinter.tap(page.getWindow().getDecorView(), page.getString(R.string.user_common_confirm));
        // Disposing before the assert stops later events from changing the list; the singleton
        // comparison then requires exactly one event, the new name.
        watch.dispose();
        assertEquals(Collections.singletonList("小红"), sent);
        assertTrue(page.isFinishing());
    }

    @Test
    public void errorPageOffersToGoBack() {
        // The route is opened with no extras.
        ARouter.getInstance().build("/user/live/error").navigation();
        ErrorActivity page = Screens.next(ErrorActivity.class);
        UserLevelBindingBase binding = Screens.binding(page);
        assertEquals(View.VISIBLE, binding.cancelButton.getVisibility());
        // The layout pass gives the error text and the cancel button real bounds before they are
        // compared.
        ScreenPrinter.laidOutOnPhone(page.getWindow().getDecorView());
        assertFalse(Rect.intersects(ScreenPrinter.place(binding.errorText), ScreenPrinter.place(binding.cancelButton)));
    }
}
