package com.alvino.host;

import android.graphics.Rect;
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

    /** Lays the root out on a 1080 x 1920 screen, so that what it shows has its size. */
    public static View laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** Lays the root out on a phone's 720 x 1280 screen, the size a user sees it at. */
    public static View laidOutOnPhone(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return root;
    }

    /** Where the view is drawn on the laid-out screen. */
    public static Rect place(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /**
     * Taps a text as a user would on a phone's screen: lays the root out at 720 x 1280, finds the
     * view that shows the text and the row it stands in that takes the click, and clicks that row.
     * Fails when the text is not shown or the row has no size, as a user could neither see nor tap it.
     */
    public static View tap(View root, String text) {
        View shown = find(laidOutOnPhone(root), text, true);
        if (shown == null) {
            throw new AssertionError("no view shows \"" + text + "\" in " + describe(root));
        }
        View row = shown;
        while (!row.isClickable() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        if (!row.isClickable()) {
            throw new AssertionError("\"" + text + "\" stands in no row that takes a tap");
        }
        if (shown.getWidth() == 0 || shown.getHeight() == 0 || row.getWidth() == 0 || row.getHeight() == 0) {
            throw new AssertionError("\"" + text + "\" is shown at no size: " + place(shown) + " in " + place(row));
        }
        row.performClick();
        return row;
    }

    /** Taps a text once the screen has made it tappable, as it does once its fields are filled. */
    public static View tapOnceEnabled(View root, String text) {
        AppTestSupport.waitFor(() -> find(root, text) != null && find(root, text).isClickable());
        return tap(root, text);
    }

    /**
     * Taps a view that shows no text (a picture) as a user would on a phone's screen: lays the root
     * out at 720 x 1280 and fails when the view is hidden or has no size there.
     */
    public static View tapView(View root, View view) {
        laidOutOnPhone(root);
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(view + " is shown at no size: " + place(view));
        }
        view.performClick();
        return view;
    }

    /** Whether the laid-out root shows these texts, as describe writes them. */
    public static boolean shows(View root, String texts) {
        return describe(laidOut(root)).contains(texts);
    }

    /** The text view under v that shows the text, or null. */
    public static View find(View v, String text) {
        return find(v, text, false);
    }

    private static View find(View v, String text, boolean shownOnly) {
        if (shownOnly && v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text, shownOnly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
