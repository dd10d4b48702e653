/*
 * Shows a full-screen, centred confirmation panel from dialog_confirm whose text is the given
 * content followed by the points suffix, and reports the user's choice to a LiveCallBackListener.
 * The Builder holds the listener and content until build(context) creates the dialog, and the
 * constructor stores both before initDialog uses them. Confirm calls onConfirm and cancel calls
 * close, each before the dialog dismisses itself.
 */
package com.alvino.mvvm.widget.dialog.cloud;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alvino.mvvm.widget.dialog.live.LiveCallBackListener;

import me.alvino.mvvmhabit.R;

public class SubmitDialog extends Dialog {
    private LayoutInflater mLayoutInflater;

    LiveCallBackListener liveCallBackListener;
    String content;


    public static class Builder {
        LiveCallBackListener liveCallBackListener;
        String content;

        public Builder(LiveCallBackListener liveCallBackListener, String content) {
            this.liveCallBackListener = liveCallBackListener;
            this.content = content;
        }

        public SubmitDialog build(Context context) {
            return new SubmitDialog(context, this);
        }
    }


    /**
     * Both fields must be assigned before initDialog, which reads them while wiring the views.
     */
    public SubmitDialog(Context context, Builder builder) {
        super(context);
        this.liveCallBackListener = builder.liveCallBackListener;
        this.content = builder.content;
        initDialog(context);
    }

    private void initDialog(Context context) {
        // Requested before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 去除标题
        setContentView(R.layout.dialog_confirm); // 设置布局
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Unlike DialogCreateWarehouse, the full-screen window is centred rather than
        // bottom-anchored.
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.common_sku_dialog);
        // Sets the immersive flags again whenever the system bars change: IMMERSIVE_STICKY on API
        // 19 and later, LOW_PROFILE before that.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                int uiOptions = Build.VERSION.SDK_INT >= 19 ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE;
                getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        });


        mLayoutInflater = LayoutInflater.from(context);

        // These lookups work only after setContentView above, and the ids must exist in
        // dialog_confirm.
        TextView textView = findViewById(R.id.tv_btn_confirm);
        TextView tvContent = findViewById(R.id.tv_content);
        // A null content prints as "null" ahead of the suffix.
        tvContent.setText(content+"积分");
        TextView tvCancel = findViewById(R.id.tv_cancel);


        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss and without a null check, so the Builder
                // must be given a non-null listener.
                liveCallBackListener.onConfirm();
                dismiss();

            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports close() and then dismisses; the back key cancels without calling
                // either callback.
                liveCallBackListener.close();
                dismiss();
            }
        });


    }

}
