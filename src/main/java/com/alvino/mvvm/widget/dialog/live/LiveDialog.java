/*
 * Builds a centered, full-screen confirmation dialog whose title, button labels and styling are
 * chosen from the message text. The Builder collects the LiveCallBackListener and the content
 * string, and build passes itself to the constructor. The content is matched against a fixed list
 * of phrases, and the first match decides the look. Any other text gets a plain message with no
 * title. Whatever the labels say, tvConfirm calls onConfirm and tvCancel calls close, and each is
 * followed by dismiss.
 */
package com.alvino.mvvm.widget.dialog.live;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alvino.mvvm.utils.AppContextHolder;

import me.alvino.mvvmhabit.R;

public class LiveDialog extends Dialog  {
    /**
     * Package-private and set once from the Builder. It is never null-checked, so a null listener
     * throws on the first tap.
     */
    LiveCallBackListener liveCallBackListener;

    private LayoutInflater mLayoutInflater;
    String content;

    /**
     * The fields must be assigned before initDialog, or content would still be null when the text
     * is matched.
     */
    public LiveDialog(Context context, Builder builder) {
        super(context);
        this.liveCallBackListener = builder.liveCallBackListener;
        this.content = builder.content;
        initDialog(context);
    }

    /**
     * Takes both values in its constructor and has no setters.
     */
    public static class Builder {
        LiveCallBackListener liveCallBackListener;
        String content;

        public Builder(LiveCallBackListener liveCallBackListener, String content) {

            this.liveCallBackListener = liveCallBackListener;
            this.content = content;
        }

        public LiveDialog build(Context context) {

            return new LiveDialog(context, this);
        }
    }

    private void initDialog(Context context) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_live_confirm);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);//底部导航栏隐藏
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // CENTER here, whereas the share sheets use BOTTOM.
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
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                int uiOptions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE;
                getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        });


        mLayoutInflater = LayoutInflater.from(context);

        TextView tvConfirm = findViewById(R.id.tv_btn_confirm);
        TextView tv_content = findViewById(R.id.tv_content);
       TextView  tv_title =findViewById(R.id.tv_title);
        // content must be non-null, because it is shown here and then searched with contains
        // below.
        tv_content.setText(content);

        TextView tvCancel = findViewById(R.id.tv_cancel);

        // Branches are tested in order with substring matching, so the first phrase found wins.
        // For example, a message containing both the first and second phrases takes this branch.
        if (content.contains("确认关闭直播么")) {
            tvConfirm.setText(AppContextHolder.getContext().getResources().getString(R.string.common_cancel));
            tvCancel.setText(AppContextHolder.getContext().getResources().getString(R.string.common__confirm));
            tv_title.setVisibility(View.VISIBLE);
        }else  if (content.contains("是否保存修改")) {
            // These two labels are literal text rather than string resources.
            tvConfirm.setText("放弃");
            tvCancel.setText("保存");
            tv_title.setVisibility(View.GONE);
        }else  if (content.contains("恢复上次直播")) {
            tv_title.setVisibility(View.VISIBLE);
            // The title text comes from the dialog's own context, while the button labels use
            // AppContextHolder's context.
            tv_title.setText(getContext().getResources().getString(R.string.live_dialog_title_1));
            tvConfirm.setText(AppContextHolder.getContext().getResources().getString(R.string.common_cancel));
            tvCancel.setText(AppContextHolder.getContext().getResources().getString(R.string.live_dialog_button_1));
        } else if (content.contains("确认不再关注此人")){
            // This is the only branch that restyles the buttons: gray background with black text
            // on tvCancel, and green background with white text on tvConfirm. Title visibility is
            // left as the layout defines it.
            tvCancel.setBackgroundResource(R.drawable.corners_gray_bottom_radius_10_right);
            tvCancel.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.black_font_color));
            tvConfirm.setBackgroundResource(R.drawable.corners_green_bottom_radius_10_left);
            tvCancel.setText(AppContextHolder.getContext().getResources().getString(R.string.common__confirm));
            tvConfirm.setText(AppContextHolder.getContext().getResources().getString(R.string.common_cancel));
            tvConfirm.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.white));
        }else {
            // For unrecognised content the title is hidden and the button labels stay as the
            // layout defines them.
            tv_title.setVisibility(View.GONE);

        }

        // The callback follows the view, not its label. In the first branch tvConfirm shows the
        // cancel string yet still triggers onConfirm.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liveCallBackListener.onConfirm();
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liveCallBackListener.close();
                dismiss();
            }
        });
    }



}
