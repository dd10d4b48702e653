/*
 * Displays a full-screen card that previews one video record: its cover loaded with Glide, the
 * author's nickname and the title, with a commit label and a close icon. The constructor reads the
 * VideoRecordsBean once, inside initDialog, to fill the views. A tap on the root layout calls
 * onCommit, the close icon calls the listener's dismiss, and both then close the dialog. Both
 * callbacks are null-checked, so the dialog also works without a listener.
 */
package com.alvino.mvvm.widget.dialog.live;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alvino.mvvm.entity.video.VideoRecordsBean;
import com.alvino.mvvm.utils.AppContextHolder;

import me.alvino.mvvmhabit.R;

public class DialogVideoType extends Dialog {

    public ShareCallBackListener mShareCallBackListener;

    /**
     * bean must be non-null, because its getters are called directly while the views are filled.
     */
    public DialogVideoType(VideoRecordsBean bean, @NonNull Context context, ShareCallBackListener shareCallBackListener) {
        super(context);
        initDialog(bean, context, shareCallBackListener);
    }


    public static class Builder {

        /**
         * Holds nothing, so it is equivalent to the constructor.
         */
        public DialogVideoType build(VideoRecordsBean bean, Context context, ShareCallBackListener shareCallBackListener) {
            return new DialogVideoType(bean, context, shareCallBackListener);
        }
    }

    private void initDialog(VideoRecordsBean bean, Context context, ShareCallBackListener shareCallBackListener) {
        mShareCallBackListener = shareCallBackListener;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.share_video_type_dialog);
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
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                int uiOptions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE;
                getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        });

        ImageView ivClose = findViewById(R.id.iv_close);
        TextView tvCommit = findViewById(R.id.tv_commit);
        ImageView ivImage = findViewById(R.id.iv_image);
        TextView dialogTitle = findViewById(R.id.dialog_title);
        TextView dialogContent = findViewById(R.id.dialog_content);
        LinearLayout dialogRoot = findViewById(R.id.dialog_root);

        // The label is resolved through AppContextHolder's context rather than the dialog's own
        // context.
        tvCommit.setText(AppContextHolder.getContext().getResources().getString(R.string.live_i_know));
        // Plain string concatenation: a nickname "abc" shows as "@abc", and a null nickname shows
        // as "@null".
        dialogTitle.setText("@" + bean.getNickname());
        dialogContent.setText(bean.getTitle());

        // The root spans the card, so a tap on any part that does not handle its own clicks counts
        // as a commit.
        dialogRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareCallBackListener != null) {
                    mShareCallBackListener.onCommit();
                }
                dismiss();
            }
        });
        // The load is asynchronous, so the dialog can appear before the cover arrives. Empty
        // RequestOptions add no placeholder or transformation.
        Glide.with(ivImage.getContext()).load(bean.getCover()).apply(new RequestOptions()).into(ivImage);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareCallBackListener != null) {
                    // This is ShareCallBackListener.dismiss, which notifies the caller. The
                    // dialog's own dismiss follows on the next line.
                    mShareCallBackListener.dismiss();
                }
                dismiss();
            }
        });
    }
}
