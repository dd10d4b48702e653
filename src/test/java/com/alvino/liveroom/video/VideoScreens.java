package com.alvino.liveroom.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alvino.host.AppTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opening the short-video screens the way the app does: by route, then the screen it started. */
final class VideoScreens {

    private VideoScreens() {
    }

    /** Builds the activity that the app started last, after checking its class. */
    static <T extends Activity> T next(Class<T> type) {
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** The same, for a screen named by its class name. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(String className) {
        try {
            return next((Class<T>) Class.forName(className));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(className + " is not in the build", e);
        }
    }
}
