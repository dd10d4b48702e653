package com.alvino.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.alvino.host.AppTestSupport;
import com.alvino.host.ScreenPrinter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Screen helpers for the user module's tests. */
final class Screens {

    private Screens() {
    }

    /** Builds the activity that the app started last, after checking its class. */
    static <T extends Activity> T next(Class<T> type) {
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The binding of an activity's content. */
    static <B extends ViewDataBinding> B binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** On the laid-out phone screen the view stands right of its label, on the label's line. */
    static void beside(View label, View view) {
        Rect l = ScreenPrinter.place(label);
        Rect v = ScreenPrinter.place(view);
        assertTrue(l.width() > 0 && v.left >= l.right && v.top < l.bottom && l.top < v.bottom && v.bottom <= 1280);
    }

    /** The views of a type under root, in layout order. */
    static <V extends View> List<V> all(View root, Class<V> type) {
        List<V> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    private static <V extends View> void collect(View view, Class<V> type, List<V> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, out);
            }
        }
    }
}
