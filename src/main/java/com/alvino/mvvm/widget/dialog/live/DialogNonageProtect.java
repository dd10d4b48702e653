/*
 * Shows a full-window panel inflated through data binding, with three tappable views wired to a
 * LiveCallBackListener. confirmText and leftIcon both call close() and then dismiss the dialog.
 * cancelText calls onConfirm() and leaves the dialog open. Window sizing and the re-hiding of
 * system bars match the other live dialogs in this package. Every handler calls the listener
 * without a null check, so it must be non-null whenever one of the three views is tapped.
 */
package com.alvino.mvvm.widget.dialog.live;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import me.alvino.mvvmhabit.R;

import unnamed.ShareNonageProjectDialogBinding;

public class DialogNonageProtect extends Dialog {

    /**
     * Public and read at tap time, so it may be replaced after construction, but it must not be
     * null then.
     */
    public LiveCallBackListener liveCallBackListener;


    public DialogNonageProtect(@NonNull Context context, LiveCallBackListener liveCallBackListener) {
        super(context);
        initDialog(context, liveCallBackListener);

    }


    private void initDialog(Context context, LiveCallBackListener liveCallBackListener) {
        this.liveCallBackListener = liveCallBackListener;
        // Requested before setContentView, since a window feature cannot be requested once content
        // exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, and its root becomes the dialog content. The generated
        // binding gives typed access to confirmText, cancelText and leftIcon.
        ShareNonageProjectDialogBinding shareNonageProjectDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.share_nonage_project_dialog, null, false);
        setContentView(shareNonageProjectDialogBinding.getRoot());
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setAttributes(params);
        window.setWindowAnimations(R.style.common_sku_dialog);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // Re-hides the system bars whenever their visibility changes, choosing sticky
                // immersive mode on API 19 and later and low-profile before that.
                int uiOptions = (Build.VERSION.SDK_INT >= 19) ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION : View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        });


        shareNonageProjectDialogBinding.confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // This calls close(), not onConfirm(), and then dismisses.
                DialogNonageProtect.this.liveCallBackListener.close();

                dismiss();
            }
        });
        shareNonageProjectDialogBinding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Calls onConfirm() without dismissing, so closing the dialog is left to the
                // listener.
                DialogNonageProtect.this.liveCallBackListener.onConfirm();
            }
        });
        shareNonageProjectDialogBinding.leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same handling as confirmText: close() and then dismiss.
                DialogNonageProtect.this.liveCallBackListener.close();


                dismiss();
            }
        });

    }

    public static class Builder {

        /**
         * Only forwards to the constructor; the listener passed here must be non-null before any
         * tap.
         */
        public DialogNonageProtect build(Context context, LiveCallBackListener liveCallBackListener) {

            DialogNonageProtect commDialog = new DialogNonageProtect(context, liveCallBackListener);

            return commDialog;
        }
    }
}
