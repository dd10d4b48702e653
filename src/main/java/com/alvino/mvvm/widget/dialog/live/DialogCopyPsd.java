/*
 * Shows a full-window dialog with the text to be copied and a button that hands it to a share
 * callback chosen by type. The constructor does all setup in initDialog. initDialog sizes the
 * window, keeps the system bars hidden, labels the confirm button and wires both buttons. Cancel
 * only dismisses. Confirm dismisses and then calls onWechatShare for type 0, onQQShare for 1 or
 * onWechatFriendShare for 2, always passing copyContent. Builder.build only forwards its
 * arguments.
 */
package com.alvino.mvvm.widget.dialog.live;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alvino.mvvm.utils.AppContextHolder;

import me.alvino.mvvmhabit.R;

public class DialogCopyPsd extends Dialog {

    /**
     * Public and read at tap time, so replacing it after construction changes which listener gets
     * the share call.
     */
    public ShareCopyPsdCallBackListener mShareCopyPsdCallBackListener;
    /**** 视图 ****/
    TextView tvConfirm, dialogContent;

    /**
     * Values 0, 1 and 2 select a callback. Any other value gets the WeChat label and a confirm tap
     * that only dismisses.
     */
    private int type=0;

    public DialogCopyPsd(String title, String copyContent, @NonNull Context context, ShareCopyPsdCallBackListener mShareCopyPsdCallBackListener,int type) {
        super(context);
        initDialog(title, copyContent, context, mShareCopyPsdCallBackListener,type);

    }


    private void initDialog(String title, String copyContent, Context context, ShareCopyPsdCallBackListener mShareCopyPsdCallBackListener,int type) {
        this.type=type;
        this.mShareCopyPsdCallBackListener = mShareCopyPsdCallBackListener;
        // Must precede setContentView, since window features cannot be requested after content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.share_copy_psd_dialog);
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
        // Whenever the system bars change visibility, they are hidden again. API 19 and later use
        // sticky immersive mode, and older versions use low-profile with the same fullscreen and
        // layout flags.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                int uiOptions = (Build.VERSION.SDK_INT >= 19) ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION : View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        });





        tvConfirm = findViewById(R.id.tv_confirm);
        // Only type 1 gets the QQ label; 0, 2 and any other value show the WeChat label.
        if (type==1){
            tvConfirm.setText(AppContextHolder.getContext().getResources().getString(R.string.share_go_qq_copy));
        }else{
            tvConfirm.setText(AppContextHolder.getContext().getResources().getString(R.string.share_go_wechat_copy));
        }

        dialogContent = findViewById(R.id.dialog_content);
        dialogContent.setText(copyContent);
        TextView tvCancel = findViewById(R.id.tv_cancel);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Dismissed first, so the dialog closes even when no listener is set.
                dismiss();
                ShareCopyPsdCallBackListener listener = DialogCopyPsd.this.mShareCopyPsdCallBackListener;
                if (listener == null) {
                    return;
                }
                if (type==0){
                    listener.onWechatShare(copyContent);
                }else if (type==1){
                    listener.onQQShare(copyContent);
                }else if (type==2){
                    listener.onWechatFriendShare(copyContent);
                }

            }
        });



    }

    public static class Builder {

        public DialogCopyPsd build(String title, String copyContent, @NonNull Context context, ShareCopyPsdCallBackListener mShareCopyPsdCallBackListener,int type) {

            DialogCopyPsd commDialog = new DialogCopyPsd(title, copyContent, context, mShareCopyPsdCallBackListener,type);

            return commDialog;
        }
    }
}
