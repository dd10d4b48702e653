/*
 * Builds a full-screen, title-less share sheet that animates in and keeps the navigation bar
 * hidden. The constructor hands everything to initDialog, which stores the ShareCallBackListener,
 * sets up the window, and then wires three share rows and a close button. Each share row reports
 * its choice through the listener and then dismisses the dialog. Close only dismisses.
 */
package com.alvino.mvvm.widget.dialog.live;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.alvino.mvvmhabit.R;

public class DialogPasteShare extends Dialog {

    /**
     * Read when a row is tapped, not at construction, so a listener assigned after build is the
     * one that gets called. No null check guards it.
     */
    public ShareCallBackListener mShareCallBackListener;

    public DialogPasteShare(Context context, ShareCallBackListener shareCallBackListener) {
        super(context);
        initDialog(context, shareCallBackListener);
    }


    public static class Builder {

        /**
         * Holds no state, so build is the same as calling the constructor directly.
         */
        public DialogPasteShare build(Context context, ShareCallBackListener shareCallBackListener) {
            return new DialogPasteShare(context, shareCallBackListener);
        }
    }

    private void initDialog(Context context, ShareCallBackListener shareCallBackListener) {
        mShareCallBackListener = shareCallBackListener;
        // Must run before setContentView, because Android rejects window feature requests once
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.share_dialog);
        // On its own this flag is cleared by the system at the next touch, and the listener below
        // puts it back.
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
        // -1 is MATCH_PARENT for both sides, which matches the values already placed in wl, so the
        // setAttributes that follows keeps the window full size.
        window.setLayout(-1, -1);
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.common_sku_dialog);//添加动画
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                // IMMERSIVE_STICKY exists only from KITKAT (API 19), so older devices get
                // LOW_PROFILE instead. Both sets hide the status and navigation bars and lay
                // content out behind them.
                int uiOptions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE;
                getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        });

        LinearLayout llWeChat = findViewById(R.id.ll_we_chat);
        LinearLayout llFriends = findViewById(R.id.ll_friends);
        LinearLayout llQQ = findViewById(R.id.ll_qq);
        TextView tvClose = findViewById(R.id.tv_close);
        LinearLayout linearLayout = findViewById(R.id.layout_posters);
        LinearLayout layout_save_pic = findViewById(R.id.layout_save_pic);
        // The poster and save-picture rows are hidden, which leaves WeChat, friends, QQ and close.
        layout_save_pic.setVisibility(View.GONE);
        linearLayout.setVisibility(View.GONE);
        initShare(context);
        // Each share row calls its listener method first and then dismisses. A null listener
        // throws here before the dialog closes.
        llWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShareCallBackListener.onWechatShare();
                dismiss();
            }
        });
        llFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShareCallBackListener.onWechatFriendShare();
                dismiss();
            }
        });
        llQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShareCallBackListener.onQQShare();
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

    private void initShare(Context context) {
    }

}
