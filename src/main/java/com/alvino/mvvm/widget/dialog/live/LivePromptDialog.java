/*
 * Shows a centered, full-screen notice with one message and a single acknowledge button. Its
 * Builder collects a LiveCallBackListener and the message text, and the constructor copies both
 * before initDialog inflates dialog_live_prompt and fills tv_content. Tapping the button calls
 * onConfirm if a listener was given and then dismisses. This dialog never calls close on the
 * listener.
 */
package com.alvino.mvvm.widget.dialog.live;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import me.alvino.mvvmhabit.R;

public class LivePromptDialog extends Dialog {
    LiveCallBackListener liveCallBackListener;

    String content;

    /**
     * The fields are copied before initDialog, because initDialog shows content straight away.
     */
    public LivePromptDialog(Context context, Builder builder) {
        super(context);
        this.liveCallBackListener = builder.liveCallBackListener;
        this.content = builder.content;
        initDialog(context);
    }

    public static class Builder {
        LiveCallBackListener liveCallBackListener;
        String content;

        /**
         * A null listener is tolerated here, unlike in LiveDialog. A null content leaves the text
         * view empty.
         */
        public Builder(LiveCallBackListener liveCallBackListener, String content) {

            this.liveCallBackListener = liveCallBackListener;
            this.content = content;
        }

        public LivePromptDialog build(Context context) {

            return new LivePromptDialog(context, this);
        }
    }

    private void initDialog(Context context) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_live_prompt);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);//底部导航栏隐藏
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setLayout(-1, -1);
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.common_sku_dialog);//添加动画
        // Reapplies the immersive flags whenever the bars reappear, as in the other dialogs of
        // this package.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                int uiOptions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE;
                getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        });
        TextView tvConfirm = findViewById(R.id.tv_commit);
        TextView tv_content = findViewById(R.id.tv_content);
        tv_content.setText(content);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guarded, so the dialog still closes when it was built without a listener.
                if (liveCallBackListener != null) {
                    liveCallBackListener.onConfirm();
                }
                dismiss();
            }
        });
    }
}
