package com.alvino.host;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import unnamed.RxBus;

/**
 * On a phone the router's state lives as long as the app's process, and one Application inits it.
 * Robolectric starts a new Application for every test in the same JVM: when the router is asked to
 * init for another Application than before, it forgets its init and its tables first, so that it
 * works for the Application of this test. The app's event bus starts anew with it too, as in a new
 * process, so that screens left open by an earlier test don't take this test's events.
 */
@Implements(ARouter.class)
public class ShadowRouterRestart {

    private static WeakReference<Application> initializedFor = new WeakReference<>(null);

    @Implementation
    public static void init(Application application) throws ReflectiveOperationException {
        if (initializedFor.get() != application) {
            clearFlag(ARouter.class, "hasInit");
            clearFlag(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit");
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
            Field bus = RxBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            initializedFor = new WeakReference<>(application);
        }
        Shadow.directlyOn(ARouter.class, "init", ClassParameter.from(Application.class, application));
    }

    private static void clearFlag(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.setBoolean(null, false);
    }
}
