/*
 * Turns a DialogFragment into a dialog whose content is one inflated layout and whose window is
 * set up when it starts. Subclasses supply the layout and bindView; onCreateView inflates and
 * binds, and onStart then reads the width, colour and animation hooks to set the window. show adds
 * the fragment without a back-stack entry.
 */
package com.alvino.mvvm.widget.dialog.common.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A DialogFragment that inflates one layout and sets up its window: width, background colour and
 * animation, centred.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    private static final String TAG = "BaseDialogFragment";

    protected abstract int getLayoutRes();

    protected abstract void bindView(View view);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be dropped before the content goes in; when no dialog exists this
        // step is skipped.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // Not attached here; the fragment adds the returned view itself.
        View view = inflater.inflate(getLayoutRes(), container, false);
        // Views are bound before the fragment receives them, so listeners are in place on the
        // first frame.
        bindView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied in onStart, when the dialog window exists; with no window
        // there is nothing to set.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        // A background value of 0 becomes transparent, so the layout's own background shows with
        // no window frame behind it.
        window.setBackgroundDrawable(new ColorDrawable(getBackgroundColor() != 0 ? getBackgroundColor() : Color.TRANSPARENT));
        if (getDialogAnimationRes() != 0) {
            window.setWindowAnimations(getDialogAnimationRes());
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // Any width of 0 or less falls back to wrapping the content; height always wraps.
        params.width = getDialogWidth() > 0 ? getDialogWidth() : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /** Width in pixels; 0 wraps the content. */
    protected int getDialogWidth() {
        return 0;
    }

    /** A colour value (not a resource id) for the window background; 0 leaves it transparent. */
    protected int getBackgroundColor() {
        return 0;
    }

    protected int getDialogAnimationRes() {
        return 0;
    }

    /** Adds this dialog to the manager, even after the host has saved its state. */
    public void show(FragmentManager fragmentManager) {
        // Every dialog uses the same tag, so showing two adds two fragments under one tag.
        fragmentManager.beginTransaction().add(this, TAG).commitAllowingStateLoss();
    }

    public static int getScreenWidth(Context context) {
        // Pixels of the current display from the context's resources.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
