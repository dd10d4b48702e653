/*
 * Shows a full-window panel for a live room described by a LiveShareInfoResponse, with the room
 * image, the user name and a commit button. The commit button's action depends on whether the room
 * is streaming. A null or empty stream name counts as not live: the live badge is hidden, a
 * not-started message is shown and commit behaves like close. Otherwise the room name is shown and
 * commit calls onCommit. Every button notifies the optional ShareCallBackListener first and then
 * dismisses, and Builder.build only forwards to the constructor.
 */
package com.alvino.mvvm.widget.dialog.live;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alvino.mvvm.entity.liveroom.LiveShareInfoResponse;

import me.alvino.mvvmhabit.R;

public class DialogLiveType extends Dialog {

    /**
     * Public and read at tap time; if it is null, the buttons only dismiss.
     */
    public ShareCallBackListener mShareCallBackListener;


    public DialogLiveType(LiveShareInfoResponse response, @NonNull Context context, ShareCallBackListener mShareCallBackListener) {
        super(context);
        initDialog(response, context, mShareCallBackListener);

    }


    /**
     * response must be non-null, because its fields are read unconditionally below.
     */
    private void initDialog(LiveShareInfoResponse response, Context context, ShareCallBackListener mShareCallBackListener) {
        this.mShareCallBackListener = mShareCallBackListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.share_live_type_dialog);
        // Hides the navigation bar right away; the listener registered below keeps it hidden after
        // any later change.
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
                // API 19 and later get sticky immersive mode, while older versions fall back to
                // low-profile, each combined with fullscreen and hide-navigation flags.
                int uiOptions = (Build.VERSION.SDK_INT >= 19) ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION : View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        });


        ImageView close = findViewById(R.id.iv_close);
        TextView commit = findViewById(R.id.tv_commit);
        ImageView ivImage = findViewById(R.id.iv_image);
        ImageView ivBg = findViewById(R.id.iv_bg);
        TextView dialogTitle = findViewById(R.id.dialog_title);
        TextView dialogContent = findViewById(R.id.dialog_content);
        TextView tvLiveGoing = findViewById(R.id.tv_live_going);

        // TextUtils.isEmpty is true for both null and zero-length names, so a response without a
        // stream name takes this not-live branch.
        if (TextUtils.isEmpty(response.getStreamName())){

            tvLiveGoing.setVisibility(View.GONE);
            dialogContent.setText("直播未开始");
            commit.setText("知道了");
            // Both branches prefix the user name with an at sign, so user name abc shows as @abc.
            dialogTitle.setText("@" + response.getUserName());

            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareCallBackListener listener = DialogLiveType.this.mShareCallBackListener;
                    if (listener != null) {
                        // In the not-live state, commit calls the listener's dismiss, the same as
                        // the close icon, instead of onCommit.
                        listener.dismiss();
                    }
                    dismiss();
                }
            });
        }else{
            dialogTitle.setText("@" + response.getUserName());

            tvLiveGoing.setVisibility(View.VISIBLE);
            dialogContent.setText(response.getRoomName());

            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareCallBackListener listener = DialogLiveType.this.mShareCallBackListener;
                    if (listener != null) {
                        // Reached only when a stream name exists.
                        listener.onCommit();
                    }
                    dismiss();
                }
            });

        }



        // The room image is loaded with default request options in both branches.
        Glide.with(ivImage.getContext())
                .load(response.getRoomImage())
                .apply(new RequestOptions())
                .into(ivImage);



        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShareCallBackListener listener = DialogLiveType.this.mShareCallBackListener;
                if (listener != null) {
                    // The listener is told before the dialog itself is dismissed.
                    listener.dismiss();
                }
                dismiss();
            }
        });

    }

    public static class Builder {

        /**
         * Only forwards to the constructor, so the dialog is fully set up on return.
         */
        public DialogLiveType build(LiveShareInfoResponse response, @NonNull Context context, ShareCallBackListener mShareCallBackListener) {

            return new DialogLiveType(response, context, mShareCallBackListener);
        }
    }
}
