/*
 * Tests phone and SMS-code login on the screen the login route opens, against the stub server.
 * Before each test the route is navigated and the started intent is built into a live
 * PhoneLoginActivity held in a field that the helpers act on. The tests cover a successful login
 * that stores the user and reports OK, a wrong code refused with the server's message, checks made
 * before any request for an empty phone and a short code, and a saved phone number that is
 * prefilled and then kept when the user edits it and the screen is restarted.
 */
package com.alvino.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.sign.ui.act.PhoneLoginActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stub.server.StubServer;
import unnamed.UserManager;

/**
 * Phone + SMS-code login, opened by the route every login-required action uses.
 */
@RunWith(RobolectricTestRunner.class)
public class SignTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    /**
     * Rebuilt before each test by openLoginByRoute, so no test sees another's screen.
     */
    private PhoneLoginActivity login;

    @Before
    public void openLoginByRoute() {
        ARouter.getInstance().build("/sign/Login").navigation(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails if the route resolves to any screen other than PhoneLoginActivity.
        assertEquals(PhoneLoginActivity.class.getName(), started.getComponent().getClassName());
        login = Robolectric.buildActivity(PhoneLoginActivity.class, started).setup().get();
    }

    /**
     * Only sets the text; nothing is idled, so any reaction to the text runs at the next idle.
     */
    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private void click(int id) {
        login.findViewById(id).performClick();
        // Idles after the click so the handler's synchronous effects, such as a validation toast,
        // can be read right after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitForToast(String text) {
        // For results that arrive over the network, the toast is polled for rather than read once.
        AppTestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void smsCodeLoginStoresTheUserAndReportsOk() {
        String phone = "13900000101";
        type(R.id.sign_login_phone_edit, phone);
        click(R.id.sign_login_send_code);
        waitForToast("验证码已发送");
        TextView sendCode = login.findViewById(R.id.sign_login_send_code);
        // Once a code is sent, the send button stays disabled while its countdown runs.
        assertTrue(!sendCode.isEnabled());
        // Moves the looper clock one second so the countdown's first tick has updated the label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("30秒后重新获取", sendCode.getText().toString());

        type(R.id.sign_login_code_edit, StubServer.lastSmsCode(phone));
        click(R.id.sign_login_button);
        // Login finishes asynchronously, so this waits until the stored user carries this phone
        // number.
        AppTestSupport.waitFor(() -> UserManager.getUserInfo() != null && phone.equals(UserManager.getUserInfo().getMobile()));
        // the device id the login sends (without the phone-state permission: from the android id)
        assertFalse(StubServer.current().store().userByMobile(phone).imei.isEmpty());
        // A successful login closes the screen with RESULT_OK for whoever opened it.
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void unknownCodeIsRefusedWithTheServersMessage() {
        type(R.id.sign_login_phone_edit, "13900000102");
        type(R.id.sign_login_code_edit, "000000");
        click(R.id.sign_login_button);
        waitForToast("验证码错误或已失效");
        // A refused code leaves no user stored.
        assertNull(UserManager.getUserInfo());
    }

    @Test
    public void emptyPhoneAndShortCodeAreCheckedBeforeAnyRequest() {
        click(R.id.sign_login_send_code);
        // No wait is needed: the empty phone is caught synchronously, before any request is sent.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(R.id.sign_login_phone_edit, "13900000103");
        type(R.id.sign_login_code_edit, "123");
        click(R.id.sign_login_button);
        // "123" is three digits, short of six, so the login is refused locally with this toast.
        assertEquals("请输入6位验证码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTypedNumberIsKeptWhileTheUserReadsTheCodeElsewhere() {
        // the number of an earlier login
        SharedPrefsUtils.getInstance().put("user_account", "13900000104");
        // Built without the route intent so the screen starts the way it would on its own and
        // reads the saved number.
        ActivityController<PhoneLoginActivity> screen = Robolectric.buildActivity(PhoneLoginActivity.class).setup();
        EditText phone = screen.get().findViewById(R.id.sign_login_phone_edit);
        assertEquals("13900000104", phone.getText().toString());
        phone.setText("13900000105");
        // off to the messages app and back
        screen.pause().stop().restart().start().resume();
        // Lets any work posted during resume run before the field is checked, so a late refill
        // with the saved number would show up.
        shadowOf(Looper.getMainLooper()).idle();
        // The edited number survives the restart instead of reverting to the saved one.
        assertEquals("13900000105", phone.getText().toString());
    }
}
