/*
 * Drives the live centre screen under Robolectric as a signed-in user. Each test signs in a
 * different mobile number through the user API, builds LiveMeActivity, taps visible text, and
 * follows each navigation by building the next activity from the intent the application recorded.
 * The helpers share two things: the user that signIn saves, and the application's queue of started
 * intents, which started() takes one at a time. Taps and started() calls therefore have to
 * alternate in the order the screens open. The tests cover the anchor application, an empty record
 * list and setting the youth password.
 */
package com.alvino.liveroom.centre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.ViewGroup;

import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.act.LiveMeActivity;
import com.alvino.liveroom.ui.act.LiveSetYouthPsdActivity;
import com.alvino.liveroom.ui.act.LiveYouthProtectActivity;
import com.alvino.mvvm.base.ContainerActivity;
import com.alvino.mvvm.entity.login.LoginRequest;
import com.alvino.mvvm.entity.login.SendVerficationRequest;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.widget.passwordlayout.PassWordLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;

import stub.server.StubServer;
import unnamed.ActivityLiveMeBinding;
import unnamed.LiveApiService;
import unnamed.UserApi;
import unnamed.UserManager;

@RunWith(RobolectricTestRunner.class)
public class LiveCentreTest {

    /**
     * Runs once before any test in the class; every test then calls the user or live API through
     * ApiClient.
     */
    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    /**
     * Logs in by verification code: it requests a code, reads it back with StubServer.lastSmsCode
     * for the same number, logs in with that code, then fetches the profile and stores it with
     * UserManager. Each call blocks on its first emission, so the steps run in this order, and
     * reading the code depends on the send call before it.
     */
    private static UserInfoResponse signIn(String mobile) {
        UserApi api = ApiClient.getInstance().create(UserApi.class);
        SendVerficationRequest send = new SendVerficationRequest();
        send.setMobile(mobile);
        send.setType(2);
        api.onSendVerificationCode(send).blockingFirst();
        LoginRequest login = new LoginRequest();
        login.setMobile(mobile);
        login.setVerificationCode(StubServer.lastSmsCode(mobile));
        api.onVerificationCodeLogin(login).blockingFirst();
        UserInfoResponse info = api.onGetUserInfo().blockingFirst().getResult();
        UserManager.saveUserInfo(info);
        return info;
    }


    /**
     * True when ScreenPrinter.find locates the text anywhere under v.
     */
    private static boolean shows(View v, String text) {
        return ScreenPrinter.find(v, text) != null;
    }

    /**
     * Takes the first child of the content frame, which is the activity's inflated layout, and
     * returns its data binding; DataBindingUtil.getBinding gives null if that view was not bound.
     */
    private static ActivityLiveMeBinding centre(LiveMeActivity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Waits until the application has recorded a started activity, then removes it from the queue;
     * each call consumes one intent, so a second call waits for the next start.
     */
    private static Intent started() {
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void liveCentreShowsTheSignedInUsersName() {
        UserInfoResponse me = signIn("13800000031");
        LiveMeActivity activity = Robolectric.buildActivity(LiveMeActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The nickname appears only after the profile has loaded, so the test waits for it before
        // asserting.
        AppTestSupport.waitFor(() -> shows(root, me.getNickname()));
        assertTrue(shows(root, me.getNickname()));

        // a new user applies to be an anchor from the centre, and the centre shows it under review
        ActivityLiveMeBinding centre = centre(activity);
        String apply = activity.getString(R.string.live_mine_apply);
        // Before applying, the anchor action shows the apply label and the status text stays
        // hidden.
        AppTestSupport.waitFor(() -> apply.equals(String.valueOf(centre.tvAnchorAction.getText())));
        assertEquals(View.GONE, centre.tvApplyStatus.getVisibility());
        // Hands this user and a name to the anchor screens test's helper before the form opens;
        // the wait for an enabled commit button below relies on the form being ready to submit.
        com.alvino.liveroom.anchor.AnchorScreensTest.keepApplicationDraft(me, "李四");
        ScreenPrinter.tap(root, apply);
        // The apply tap starts a ContainerActivity, whose first fragment's view holds the form
        // fields.
        FragmentActivity form = Robolectric.buildActivity(ContainerActivity.class, started()).setup().get();
        ViewGroup fields = (ViewGroup) form.getSupportFragmentManager().getFragments().get(0).getView();
        String commit = form.getString(R.string.live_apply_commit);
        AppTestSupport.waitFor(ScreenPrinter.find(fields, commit)::isEnabled);
        ScreenPrinter.tap(fields, commit);
        // Committing finishes the form; only then is the centre expected to switch its action to
        // the under-review label and show the status view.
        AppTestSupport.waitFor(form::isFinishing);
        String reviewing = activity.getString(R.string.live_mine_apply_2);
        AppTestSupport.waitFor(() -> reviewing.equals(String.valueOf(centre.tvAnchorAction.getText())));
        assertEquals(View.VISIBLE, centre.tvApplyStatus.getVisibility());
    }

    @Test
    public void anEmptyRecordListSaysThereAreNoLives() {
        signIn("13800000033");
        LiveMeActivity me = Robolectric.buildActivity(LiveMeActivity.class).setup().get();
        View centre = me.getWindow().getDecorView();
        String records = me.getString(R.string.live_mine_record_list);
        AppTestSupport.waitFor(() -> shows(centre, records));
        // The record list opens in a ContainerActivity; with no records for this new user it shows
        // the voide_no_love string.
        ScreenPrinter.tap(centre, records);
        FragmentActivity list = Robolectric.buildActivity(ContainerActivity.class, started()).setup().get();
        View root = list.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> shows(root, list.getString(R.string.voide_no_love)));
    }

    /**
     * Sends each digit as its own commitText through the layout's input connection, as a soft
     * keyboard would, then drains the main looper so the layout handles the digits before the
     * caller goes on.
     */
    private static void type(PassWordLayout layout, String digits) {
        InputConnection input = layout.onCreateInputConnection(new EditorInfo());
        for (char d : digits.toCharArray()) {
            input.commitText(String.valueOf(d), 1);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void settingTheYouthPasswordTwiceSwitchesYouthModeOn() {
        signIn("13800000032");
        // the centre's youth row, shown while the feature is on, tells that youth mode is off
        ActivityController<LiveMeActivity> controller = Robolectric.buildActivity(LiveMeActivity.class).setup();
        LiveMeActivity me = controller.get();
        View centre = me.getWindow().getDecorView();
        String youth = me.getString(R.string.live_mine_youth);
        // ScreenPrinter.shows matches the bracketed texts in sequence, so the youth label must be
        // followed directly by the content8 string.
        AppTestSupport.waitFor(() -> ScreenPrinter.shows(centre, "[" + youth + "] [" + me.getString(R.string.live_youth_content8) + "]"));
        ScreenPrinter.tap(centre, youth);
        LiveYouthProtectActivity protect = Robolectric.buildActivity(LiveYouthProtectActivity.class, started()).setup().get();
        View root = protect.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> ScreenPrinter.find(root, protect.getString(R.string.live_youth_conten11)) != null);
        // The conten11 button on the protect screen starts the password screen.
        ScreenPrinter.tap(root, protect.getString(R.string.live_youth_conten11));

        Intent intent = started();
        // The password screen must receive an int extra named type equal to 1; the default of 0
        // would mean the extra is missing.
        assertEquals(1, intent.getIntExtra("type", 0));
        LiveSetYouthPsdActivity activity = Robolectric.buildActivity(LiveSetYouthPsdActivity.class, intent).setup().get();
        PassWordLayout password = activity.findViewById(R.id.password_layout);
        // The same four digits typed twice enter and then confirm the password.
        type(password, "1234");
        type(password, "1234");
        LiveApiService api = ApiClient.getInstance().create(LiveApiService.class);
        // Polls the teenager-mode endpoint until the server reports mode 1, so the check no longer
        // depends on when the password screen's request completes.
        AppTestSupport.waitFor(() -> api.teenagerModeInfo(new HashMap<>()).blockingFirst().getResult().getTeenagerMode() == 1);
        // The centre is paused and resumed before the check, and the row's new state is expected
        // only after that resume.
        controller.pause().resume();
        AppTestSupport.waitFor(() -> ScreenPrinter.shows(centre, "[" + youth + "] [" + me.getString(R.string.live_youth_content9) + "]"));
    }
}
