/*
 * Lets an exception escape a plain thread and checks what the app's default uncaught-exception
 * handler does. It must start DefaultErrorActivity and kill the process, which Robolectric's
 * ShadowProcess records instead of ending the JVM. The error screen built from that intent must
 * then open a details dialog whose neutral button copies the crash log to the clipboard. Its
 * restart button must finish the screen and start SplashActivity.
 */
package com.alvino.mvvm.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.widget.Button;

import com.alvino.main.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import me.alvino.mvvmhabit.R;

/** A thread of the app dies: the crash screen shows, copies the log and restarts the app. */
@RunWith(RobolectricTestRunner.class)
public class CrashScreenTest {

    @Test
    public void uncaughtExceptionOpensTheCrashScreen() throws Exception {
        // The thread has no handler of its own, so the throw reaches the default handler installed
        // for the process.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom in worker");
        });
        worker.start();
        // join makes sure the handler has run before the started-activity queue and the kill
        // record are read.
        worker.join();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DefaultErrorActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        DefaultErrorActivity screen = Robolectric.buildActivity(DefaultErrorActivity.class, intent).setup().get();
        screen.findViewById(R.id.customactivityoncrash_error_activity_more_info_button).performClick();
        AlertDialog details = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The neutral button of the details dialog is the copy action.
        details.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Runs any work posted to the main looper, so the clip is set before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        String copied = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString();
        // The copied log holds the worker's exception class and message.
        assertTrue(copied.contains("IllegalStateException: boom in worker"));

        Button restart = screen.findViewById(R.id.customactivityoncrash_error_activity_restart_button);
        assertEquals(screen.getString(R.string.customactivityoncrash_error_activity_restart_app), restart.getText().toString());
        restart.performClick();
        assertTrue(screen.isFinishing());
        // The next start is read from the screen's own shadow, since restart starts SplashActivity
        // from the error activity.
        assertEquals(SplashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
