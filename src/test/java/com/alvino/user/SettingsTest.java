/*
 * Tests three settings flows against the stub server. The first reads the settings page's words,
 * moves through the account-safety page to the password form, sets a first password and proves it
 * by logging in through the API. The second logs out from settings and checks that the server
 * rejects the old session and the Me tab's view model changes state. The third hosts the safety
 * page directly, follows the account-deletion word into a web view and then logs out. The private
 * tap helper finds a view by its displayed word and clicks it, or its parent row if the view has
 * no listener.
 */
package com.alvino.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;
import com.alvino.mvvm.base.ContainerActivity;
import com.alvino.mvvm.entity.login.LoginRequest;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.ui.CommonWebViewActivity;
import com.alvino.user.ui.activity.UserUpdatePsdActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.MeNewBindingBase;
import unnamed.SettingFragmentBinding;
import unnamed.UserApi;
import unnamed.UserFragmentSettingSafeBinding;
import unnamed.UserManager;
import unnamed.UserUpdatePsdBindingBase;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.server();
    }

    @Test
    public void settingsLeadToSettingAPasswordThatThenSignsIn() {
        AppTestSupport.signIn("13800000006");
        // MeTabTest.open supplies the routed settings fragment, whose view carries the binding.
        SettingFragmentBinding settings = DataBindingUtil.getBinding(MeTabTest.open("/user/setting").getView());
        // each row and the log-out button show their word
        List<String> words = new ArrayList<>();
        // Every TextView's text under the settings root is collected so that each required word
        // can be looked up.
        for (TextView text : Screens.all(settings.getRoot(), TextView.class)) {
            words.add(text.getText().toString());
        }
        for (int word : new int[]{R.string.user_setting_account_safe, R.string.user_command_about,
                R.string.user_setting_feedback, R.string.user_setting_logout}) {
            assertTrue(words.contains(RuntimeEnvironment.getApplication().getString(word)));
        }
        // The command is run directly, without a tap, to open the safety page.
        settings.getViewModel().passwordCommand.execute();

        ContainerActivity safePage = Screens.next(ContainerActivity.class);
        Fragment safe = safePage.getSupportFragmentManager().getFragments().get(0);
        UserFragmentSettingSafeBinding safeBinding = DataBindingUtil.getBinding(safe.getView());
        // the account has no password yet, so the safety page offers to set one
        assertFalse(safeBinding.getViewModel().passwordSet.get());
        // The safety page's command opens the password form, which Screens.next checks by class.
        safeBinding.getViewModel().changePasswordCommand.execute();

        UserUpdatePsdActivity password = Screens.next(UserUpdatePsdActivity.class);
        // a first password is typed twice; the confirm box that a change asks for is hidden
        View form = ScreenPrinter.laidOutOnPhone(password.getWindow().getDecorView());
        List<EditText> boxes = Screens.all(form, EditText.class);
        // Hidden boxes are dropped, so only the boxes a user can see are counted.
        boxes.removeIf(box -> !box.isShown());
        assertEquals(2, boxes.size());
        // what is typed stays hidden until the box's switch is turned on
        for (EditText box : boxes) {
            // Both visible boxes start masked by PasswordTransformationMethod.
            assertTrue(box.getTransformationMethod() instanceof PasswordTransformationMethod);
        }
        // Only the first box's switch is tapped, so masking must go from the first box while the
        // second stays masked.
        ScreenPrinter.tapView(form, ((UserUpdatePsdBindingBase) Screens.binding(password)).oldPasswordSwitch);
        assertFalse(boxes.get(0).getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(boxes.get(1).getTransformationMethod() instanceof PasswordTransformationMethod);
        boxes.get(0).setText("abcd1234");
        boxes.get(1).setText("abcd1234");
        // Both boxes hold the same text before the save text is tapped.
        ScreenPrinter.tap(form, password.getString(R.string.user_common_save));
        // Saving runs asynchronously, and the form finishing marks its end before the login check.
        AppTestSupport.waitFor(password::isFinishing);

        LoginRequest login = new LoginRequest();
        login.setMobile("13800000006");
        login.setPassword("abcd1234");
        // A fresh API login with the new password must return code 200, proving the server stored
        // it.
        assertEquals(200, ApiClient.getInstance().create(UserApi.class).onLogin(login).blockingFirst().getCode());
    }

    @Test
    public void logOutFromTheSettingsLeavesTheMeTabSignedOut() {
        AppTestSupport.signIn("13800000011");
        Fragment me = MeTabTest.open("/user/Me/new");
        MeNewBindingBase meBinding = DataBindingUtil.getBinding(me.getView());
        // The Me tab's userState is awaited at 0 while signed in, before the settings page is
        // opened.
        AppTestSupport.waitFor(() -> meBinding.getViewModel().userState.get() == 0);

        SettingFragmentBinding settings = DataBindingUtil.getBinding(MeTabTest.open("/user/setting").getView());
        settings.getViewModel().logoutCommand.execute();
        // Logout completes asynchronously, and clearing the stored user info marks its end.
        AppTestSupport.waitFor(() -> UserManager.getUserInfo() == null);
        // The server must now refuse the user-info request, so the old session is no longer
        // accepted.
        assertNotEquals(200, ApiClient.getInstance().create(UserApi.class).onGetUserInfo().blockingFirst().getCode());

        // onResume is called by hand, and userState is then expected to read 1 without a wait.
        me.onResume();
        assertEquals(1, meBinding.getViewModel().userState.get());
    }

    @Test
    public void deletionCheckOfADeletableAccountOpensTheDeletionPage() {
        AppTestSupport.signIn("13800000017");
        Bundle args = new Bundle();
        // isUpdatePsd false is passed in the bundle that opens the safety fragment.
        args.putBoolean("isUpdatePsd", false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, "/user/setting/safe")
                .putExtra(ContainerActivity.BUNDLE, args);
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        UserFragmentSettingSafeBinding safe = DataBindingUtil.getBinding(page.getSupportFragmentManager().getFragments().get(0).getView());
        // The deletion row is found by its word and clicked through the tap helper.
        tap(safe.getRoot(), R.string.user_setting_account_delete);

        CommonWebViewActivity deletion = Screens.next(CommonWebViewActivity.class);
        String url = deletion.getIntent().getStringExtra("loadUrl");
        // The deletion page's URL must carry a token and end with the signed-in user's mobile.
        assertTrue(url, url.contains("#/destroy?token=") && url.endsWith("&mobile=13800000017"));

        // the page's log-out word signs the user out
        tap(safe.getRoot(), R.string.user_setting_logout);
        // Logout from this page is asynchronous, so the stored user info is awaited until it
        // clears.
        AppTestSupport.waitFor(() -> UserManager.getUserInfo() == null);
    }

    /** Clicks the view that shows the word, or the row that holds it. */
    private static void tap(android.view.View root, int word) {
        // The string resource is resolved first so it can be compared with what each view shows.
        String text = RuntimeEnvironment.getApplication().getString(word);
        for (TextView view : Screens.all(root, TextView.class)) {
            // contentEquals compares the characters of the view's CharSequence, so styled text
            // still matches plain text.
            if (text.contentEquals(view.getText())) {
                // A text without its own click listener is taken to sit in a clickable row, so its
                // parent receives the click.
                if (!view.hasOnClickListeners()) {
                    ((android.view.View) view.getParent()).performClick();
                } else {
                    view.performClick();
                }
                // Only the first matching view, in layout order, is clicked.
                return;
            }
        }
        // No view showing the word fails the test, and the message names the missing text.
        throw new AssertionError(text);
    }
}
