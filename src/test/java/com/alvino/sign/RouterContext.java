package com.alvino.sign;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * ARouter is set up once per class loader and starts screens on the application it was set up
 * with; tests whose screens navigate without a context point it at their own application.
 */
final class RouterContext {
    private RouterContext() {
    }

    static void useThisApplication() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }
}
