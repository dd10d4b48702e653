/*
 * Tests the password screens against the stub server, typing back the last SMS code the server
 * sent. The first test opens an account by code login through the API, reaches password login from
 * the code login screen, resets the password and logs in with it. It then checks that both login
 * screens finish with RESULT_OK. The helpers type into fields, click and idle the main looper, and
 * take the next started intent into a running activity of the expected type.
 */
package com.alvino.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;
import com.alvino.mvvm.entity.login.LoginRequest;
import com.alvino.mvvm.entity.login.SendVerficationRequest;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.sign.ui.act.ForgetPsdActivity;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.sign.ui.act.PasswordLoginActivity;
import com.alvino.sign.ui.act.PhoneLoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;
import unnamed.UserApi;
import unnamed.UserManager;

/**
 * From the code login screen to password login; a forgotten password is reset with an SMS code,
 * the new password logs in, and the result reaches the screen that asked for login.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes started intents in queue order, skipping any with no component, and fails if the first
     * remaining one is not for the expected class.
     */
    private static <T extends Activity> T next(Class<T> type) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (started.getComponent() == null) {
            // the phone-state permission request
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    @Test
    public void resetThenPasswordLogin() {
        String phone = "13900000201";
        // an account opened by code login, without a password
        UserApi api = ApiClient.getInstance().create(UserApi.class);
        SendVerficationRequest send = new SendVerficationRequest();
        send.setMobile(phone);
        send.setType(2);
        // blockingFirst waits for the reply, so the code is on the server before it is read back.
        api.onSendVerificationCode(send).blockingFirst();
        LoginRequest codeLogin = new LoginRequest();
        codeLogin.setMobile(phone);
        codeLogin.setVerificationCode(StubServer.lastSmsCode(phone));
        // Logging in with the code leaves an account that has a mobile number but no password yet.
        api.onVerificationCodeLogin(codeLogin).blockingFirst();

        // from the code login screen's title bar, for a result
        ARouter.getInstance().build("/sign/Login").navigation(RuntimeEnvironment.getApplication());
        PhoneLoginActivity phoneLogin = next(PhoneLoginActivity.class);
        ((TitleBar) phoneLogin.findViewById(R.id.sign_login_titleBar)).getRightView().performClick();
        // Password login is started for a result, with request code 1002.
        ShadowActivity.IntentForResult psd = shadowOf(phoneLogin).getNextStartedActivityForResult();
        assertEquals(1002, psd.requestCode);
        PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class, psd.intent).setup().get();
        click(login, R.id.sign_psd_forget);
        ForgetPsdActivity forget = next(ForgetPsdActivity.class);
        type(forget, R.id.sign_forget_account_edit, phone);
        // Sending the code and the later reset both reply asynchronously, so each success toast is
        // polled.
        click(forget, R.id.sign_forget_send_code);
        AppTestSupport.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(forget, R.id.sign_forget_code_edit, StubServer.lastSmsCode(phone));
        type(forget, R.id.sign_forget_password_edit, "secret-2026");
        click(forget, R.id.sign_forget_button);
        AppTestSupport.waitFor(() -> "密码重置成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful reset finishes the forget screen, leaving the password login screen to be
        // used.
        assertTrue(forget.isFinishing());

        type(login, R.id.sign_psd_account_edit, phone);
        type(login, R.id.sign_psd_password_edit, "secret-2026");
        // the eye beside the password shows what was typed
        EditText password = login.findViewById(R.id.sign_psd_password_edit);
        // The eye is the third child of the password field's parent.
        ScreenPrinter.tapView(login.getWindow().getDecorView(), ((ViewGroup) password.getParent()).getChildAt(2));
        // HideReturnsTransformationMethod shows the characters as they were typed.
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(login, R.id.sign_psd_login_button);
        AppTestSupport.waitFor(() -> UserManager.getUserInfo() != null && phone.equals(UserManager.getUserInfo().getMobile()));
        assertEquals(phone, UserManager.getUserInfo().getMobile());
        // Password login sets RESULT_OK for the screen that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // the code login screen passes the result on to the screen that asked for login
        shadowOf(phoneLogin).receiveResult(psd.intent, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(phoneLogin).getResultCode());
        assertTrue(phoneLogin.isFinishing());
    }

    @Test
    public void aCodeRefusedForAMistypedNumberCanBeAskedForAgain() {
        // Here the forget screen is opened by its route, with no login screen before it.
        ARouter.getInstance().build("/sign/forget").navigation(RuntimeEnvironment.getApplication());
        ForgetPsdActivity forget = next(ForgetPsdActivity.class);
        // a number with no account
        type(forget, R.id.sign_forget_account_edit, "13900000209");
        click(forget, R.id.sign_forget_send_code);
        AppTestSupport.waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, the send button is enabled again so another code can be requested.
        assertTrue(forget.findViewById(R.id.sign_forget_send_code).isEnabled());
    }
}
