/*
 * Shows a full-screen, title-less success dialog whose window is centered, fills its parent in
 * both directions and keeps the system bars hidden. All setup runs once from the constructor
 * through initDialog. The window features and content view come first, then the window layout.
 * Next comes a listener that hides the system bars again whenever they reappear, and last a
 * tap-to-dismiss handler and an animation on the background image. The nested Builder holds no
 * settings and only passes the context on to the constructor.
 */
package com.alvino.mvvm.widget.dialog.topup;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import me.alvino.mvvmhabit.R;

public class TopUpSuccessDialog extends Dialog {
    String content;

    public TopUpSuccessDialog(Context context, Builder builder) {
        super(context);
        initDialog(context);
    }

    private void initDialog(Context context) {
        // requestWindowFeature has to run before setContentView; the framework throws if a feature
        // is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_top_up_success);
        // This hides the navigation bar once at creation; the listener registered below applies
        // the full-screen flags again each time the bars come back.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().setBackgroundDrawableResource(R.color.ugckit_record_progress_bg);
        Window window = getWindow();
        final WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;//对话框位置居中
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度充满全屏
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;//高度充满全屏
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置充满全屏
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);//设置充满全屏
        window.setAttributes(attributes);  //设置充满全屏
        window.setWindowAnimations(R.style.common_sku_dialog);//设置动画
        // Any change in system UI visibility, such as the bars showing after a swipe, writes the
        // whole flag set again, so the dialog goes back to immersive full screen.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                int uiOptions;
                // SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists only from API 19, so older devices get
                // LOW_PROFILE instead, which dims the bars rather than keeping them hidden.
                if (Build.VERSION.SDK_INT >= 19) {
                    uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // hide status bar
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                } else {
                    uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // hide status bar
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LOW_PROFILE;
                }
                getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        });

        RelativeLayout rlDialog = findViewById(R.id.rl_dialog);
        ImageView ivBac = findViewById(R.id.iv_success_bac);
        ImageView ivTopUpSuccess = findViewById(R.id.iv_top_up_success);

        // A tap on rl_dialog closes the dialog; no other close action is set up here.
        rlDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TopUpSuccessDialog.this.dismiss();
            }
        });
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.img_xz);//加载动画资源文件
        // This replaces any interpolator set in the animation resource, so the animation runs at a
        // constant speed.
        animation.setInterpolator(new LinearInterpolator());
        ivBac.startAnimation(animation); //给组件播放动画效果


    }

    //构建器
    public static class Builder {

        /**
         * Each call creates a new dialog, which stays hidden until show() is called.
         */
        public TopUpSuccessDialog build(Context context) {
            return new TopUpSuccessDialog(context, this);
        }


    }


}
