package com.alvino.liveroom.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alvino.host.AppTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Opening the short-video screens the way the app does: by route, then the screen it started. */
final class VideoScreens {

    private VideoScreens() {
    }

    /** ARouter keeps the first test's Application; each test has a new one. */
    static void routeFromThisApp() {
        try {
            for (Class<?> holder : new Class<?>[]{Class.forName("com.alibaba.android.arouter.launcher._ARouter"), LogisticsCenter.class}) {
                Field context = holder.getDeclaredField("mContext");
                context.setAccessible(true);
                context.set(null, RuntimeEnvironment.getApplication());
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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
