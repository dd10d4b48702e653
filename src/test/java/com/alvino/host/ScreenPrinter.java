package com.alvino.host;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Tells what a screen shows: the text of every visible text view under a root, in order.
 */
public final class ScreenPrinter {

    private ScreenPrinter() {
    }

    public static String describe(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.append("[").append(text.toString().trim().replace('\n', ' ')).append("] ");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
