package com.alvino.host;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * On a phone the router's state lives as long as the app's process. Robolectric starts a new
 * Application for every test in the same JVM, so after each test the router forgets its init and
 * its tables, and the next Application's module inits set it up again for that Application.
 */
@Implements(ARouter.class)
public class ShadowRouterRestart {

    @Resetter
    public static void reset() throws ReflectiveOperationException {
        clearFlag(ARouter.class, "hasInit");
        clearFlag(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit");
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
    }

    private static void clearFlag(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.setBoolean(null, false);
    }
}
