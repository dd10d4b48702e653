/*
 * Tests the login screen against the stub server: the register link, the switch to code mode, and
 * a code login through to a finished screen. The click helper idles the main looper, so the posted
 * work has run before the checks.
 */
package com.alvino.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alvino.host.AppTestSupport;
import com.alvino.sign.ui.act.LoginActivity;
import com.alvino.sign.ui.act.RegisterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;
import unnamed.UserManager;

/**
 * The login screen with both modes: the register link asks for a result, and the code mode logs
 * in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {

    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void registerLinkThenCodeLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.sign_in_register);
        // The register screen is started for a result, with request code 1002 and fromType 1.
        ShadowActivity.IntentForResult register = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(RegisterActivity.class.getName(), register.intent.getComponent().getClassName());
        assertEquals(1002, register.requestCode);
        assertEquals(1, register.intent.getIntExtra("fromType", 0));

        // It is the code field's parent row that gets hidden, so the row's visibility is checked
        // rather than the field's.
        assertEquals(View.GONE, ((View) login.findViewById(R.id.sign_in_code_edit).getParent()).getVisibility());
        click(login, R.id.sign_in_to_code);
        assertEquals(View.VISIBLE, ((View) login.findViewById(R.id.sign_in_code_edit).getParent()).getVisibility());

        String phone = "13900000401";
        ((EditText) login.findViewById(R.id.sign_in_account_edit)).setText(phone);
        // The stub server keeps the code it sends, so the test can read it back and type it.
        click(login, R.id.sign_in_send_code);
        // The toast only appears after the server replies, so it is polled.
        AppTestSupport.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.sign_in_code_edit)).setText(StubServer.lastSmsCode(phone));
        click(login, R.id.sign_in_button);
        // The user info is saved once the login call returns, so it is polled.
        AppTestSupport.waitFor(() -> UserManager.getUserInfo() != null && phone.equals(UserManager.getUserInfo().getMobile()));
        assertEquals(phone, UserManager.getUserInfo().getMobile());
        // A successful login sets RESULT_OK and finishes the screen.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(login.isFinishing());
    }
}
