/*
 * Drives the register screen end to end in Robolectric against the stub server. It opens the
 * screen by its route with fromType 1 and fills the phone number, the SMS code the stub server
 * recorded for that number, and a password. It then checks that the submit button follows the
 * agreement box and submits. Finally it logs the new account in by password through the API
 * client, which shows the password was stored with the account.
 */
package com.alvino.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.host.AppTestSupport;
import com.alvino.mvvm.entity.login.LoginRequest;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.sign.ui.act.RegisterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;
import unnamed.UserApi;

/**
 * Register (fromType 1): SMS code, password, the agreement box, then the account logs in by
 * password.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @BeforeClass
    public static void startServer() {
        // Runs once before the class's tests; the requests made below go to the server this sets
        // up.
        AppTestSupport.server();
    }

    @Test
    public void registerWithCodeAndAgreement() {
        // Navigating by route in Robolectric only records the start, so the started intent is
        // taken and built by hand; passing it keeps the fromType extra.
        ARouter.getInstance().build("/sign/register").withInt("fromType", 1).navigation(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup() takes the activity through create, start and resume, so its views exist before
        // the lookups below.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, started).setup().get();
        TitleBar title = register.findViewById(R.id.sign_register_titleBar);
        assertEquals("注册", title.getTitleView().getText().toString());

        String phone = "13900000301";
        ((EditText) register.findViewById(R.id.sign_register_account_edit)).setText(phone);
        register.findViewById(R.id.sign_register_send_code).performClick();
        // Sending the code answers asynchronously, so this polls for the toast; reading the code
        // before it appears would find none recorded.
        AppTestSupport.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) register.findViewById(R.id.sign_register_code_edit)).setText(StubServer.lastSmsCode(phone));
        ((EditText) register.findViewById(R.id.sign_register_password_edit)).setText("secret-2026");
        // Runs the main looper's pending tasks so the button's enabled state reflects the three
        // filled fields before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        View submit = register.findViewById(R.id.sign_register_button);
        assertTrue(submit.isEnabled());

        // unchecking the agreement disables registering
        register.findViewById(R.id.sign_register_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(submit.isEnabled());
        // Ticks the box again so the button is enabled for the submit below.
        register.findViewById(R.id.sign_register_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        submit.performClick();
        AppTestSupport.waitFor(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        // The OK result together with finishing shows the screen closed itself after a successful
        // register.
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        assertTrue(register.isFinishing());

        LoginRequest login = new LoginRequest();
        login.setMobile(phone);
        login.setPassword("secret-2026");
        // Logs in with the same phone and password through the API; a 200 code shows the account
        // and its password exist on the server.
        assertEquals(200, ApiClient.getInstance().create(UserApi.class).onLogin(login).blockingFirst().getCode());
    }
}
