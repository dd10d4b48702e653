/*
 * Shows the privacy dialog over a bare Activity, refuses it, and then follows the second clickable
 * span in its text into the agreement page; no stub server is started.
 */
package com.alvino.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.sign.ui.act.UserAgreementActivity;
import com.alvino.sign.widget.PrivacyPolicyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The first-launch privacy dialog: refusing keeps it up with a notice, and its privacy link
 * opens the privacy page.
 */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    @Test
    public void refuseKeepsTheDialogAndTheLinkOpensThePage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The agree callback is empty because the test never agrees.
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(host, () -> { });
        dialog.showDialog();
        dialog.findViewById(R.id.tv_no_confirm).performClick();
        // Idling the main looper runs the posted work, so the toast exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("需要同意协议后才能使用", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        TextView alert = dialog.findViewById(R.id.tv_alert);
        // Spans are collected across the whole text; exactly two are expected, and the second is
        // the privacy link.
        ClickableSpan[] links = ((Spanned) alert.getText()).getSpans(0, alert.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Calling the span's onClick starts the page's intent, which is then built into
        // UserAgreementActivity.
        links[1].onClick(alert);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        UserAgreementActivity page = Robolectric.buildActivity(UserAgreementActivity.class, started).setup().get();
        assertEquals("隐私政策", ((TitleBar) page.findViewById(R.id.agreement_titleBar)).getTitleView().getText().toString());
        // The page's WebView must have loaded the privacy page's address.
        assertEquals("https://h5.vendor.example/#/agree2", shadowOf((WebView) page.findViewById(R.id.agreement_webView)).getLastLoadedUrl());
    }
}
