/*
 * Shows a full-screen bottom sheet with two choices, starting a live session or a video, plus a
 * close icon. The constructor stores the DialogOnclickListener, configures the window like the
 * other dialogs in this package, and binds the three views. Either choice calls startLive or
 * startVideo on the listener before dismissing. The close icon dismisses with no callback.
 */
package com.alvino.mvvm.widget.dialog.live;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import me.alvino.mvvmhabit.R;

public class DialogSelectLiveOrVideo extends Dialog {

    /**
     * Public and read only when a row is tapped, so it must be set and non-null by then.
     */
    public DialogOnclickListener onclickListener;

    public DialogSelectLiveOrVideo(Context context, DialogOnclickListener selectLiveOrVideo) {
        super(context);
        initDialog(context, selectLiveOrVideo);
    }

    /**
     * Stateless, so build simply forwards to the constructor.
     */
    public static class Builder {

        public DialogSelectLiveOrVideo build(Context context, DialogOnclickListener selectLiveOrVideo) {
            return new DialogSelectLiveOrVideo(context, selectLiveOrVideo);
        }
    }

    private void initDialog(Context context, DialogOnclickListener selectLiveOrVideo) {
        this.onclickListener = selectLiveOrVideo;
        // Has to come before setContentView below.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_live_video);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);//底部导航栏隐藏
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setLayout(-1, -1);
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.common_sku_dialog);//添加动画
        // Each time system UI visibility changes, for example when a touch reveals the bars, the
        // full immersive flag set is applied again so the bars hide once more.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                int uiOptions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE;
                getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        });

        LinearLayout llLive = findViewById(R.id.ll_live_go);
        LinearLayout llVideo = findViewById(R.id.ll_video);
        // findViewById casts to the declared type, so tv_close in this layout must be an
        // ImageView.
        ImageView tvClose = findViewById(R.id.tv_close);

        // The callback runs while the dialog is still showing, and dismiss follows it.
        llLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclickListener.startLive();
                dismiss();
            }
        });
        llVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclickListener.startVideo();
                dismiss();
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
