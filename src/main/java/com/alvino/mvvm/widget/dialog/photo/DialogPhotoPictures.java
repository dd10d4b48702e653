/*
 * Shows a full-screen, borderless dialog with two choices and a cancel option, and reports which
 * choice was tapped. The Builder only carries a PhotoPicturesCallBackListener. build() hands it to
 * the constructor, which stores it and then runs initDialog to inflate dialog_photo_pictures, make
 * the window full-screen and transparent, keep the system bars hidden and wire the click handlers.
 * Tapping tv_photo reports 1 and tapping tv_pictures reports 0, each followed by dismiss();
 * tv_cancel and space_view only dismiss. initStatus separately styles the host activity's bars
 * through ImmersionBar.
 */
package com.alvino.mvvm.widget.dialog.photo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.gyf.immersionbar.ImmersionBar;

import me.alvino.mvvmhabit.R;

public class DialogPhotoPictures extends Dialog {
    /**
     * May be null: the click handlers check it before calling, so a dialog without a listener
     * still closes on every tap.
     */
    PhotoPicturesCallBackListener photoPicturesCallBackListener;
    private LayoutInflater mLayoutInflater;


    /**
     * All view setup happens here in the constructor through initDialog, so a dialog returned by
     * build() is ready for show() with no further calls.
     */
    public DialogPhotoPictures(Context context,Builder builder) {
        super(context);
        this.photoPicturesCallBackListener=builder.photoPicturesCallBackListener;
        initDialog(context);
    }

    public static class Builder {

        PhotoPicturesCallBackListener photoPicturesCallBackListener;

        public Builder(PhotoPicturesCallBackListener listener) {
            this.photoPicturesCallBackListener=listener;
        }

        public DialogPhotoPictures build(Context context){
            return new DialogPhotoPictures(context,Builder.this);
        }

    }

    public void initDialog(Context context) {
        // Must come before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_photo_pictures);
        // Hides the navigation bar once at creation; the visibility listener registered below
        // keeps it hidden afterwards.
        getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams;
        Window window=getWindow();
        layoutParams=window.getAttributes();
        // Filling both axes, together with the transparent background, lets the layout cover the
        // whole screen, including space_view, whose taps close the dialog.
        layoutParams.width=WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height=WindowManager.LayoutParams.MATCH_PARENT;
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.common_sku_dialog);
        // Runs each time the system bars' visibility changes, for example when a swipe reveals
        // them, and writes the hiding flags straight back so the bars disappear again.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                int decorViewUIVisibility;
                // IMMERSIVE_STICKY exists only from KitKat (API 19) on, so older versions get
                // LOW_PROFILE in its place alongside the same hiding flags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                    decorViewUIVisibility=View.SYSTEM_UI_FLAG_LAYOUT_STABLE//防止系统栏隐藏时内容区域大小发生变化
                            |View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION //防止系统导航栏隐藏时内容区域大小发生变化
                            |View.SYSTEM_UI_FLAG_FULLSCREEN//隐藏状态栏
                            |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN//内容延伸到状态栏下方
                            |View.SYSTEM_UI_FLAG_HIDE_NAVIGATION//隐藏导航栏
                            |View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;//粘性
                }else {
                    decorViewUIVisibility= View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            |View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN
                            |View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            |View.SYSTEM_UI_FLAG_LOW_PROFILE;
                }
                getWindow().getDecorView().setSystemUiVisibility(decorViewUIVisibility);
            }
        });
        mLayoutInflater=LayoutInflater.from(context);
        // These lookups depend on setContentView having run above; without it they return null and
        // the setOnClickListener calls below throw.
        View spaceView=findViewById(R.id.space_view);
        View tvCancel=findViewById(R.id.tv_cancel);
        View TvPhoto=findViewById(R.id.tv_photo);
        View tvPictures=findViewById(R.id.tv_pictures);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        spaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports index 1 for the tv_photo choice; the null check lets the dialog still
                // close when no listener was given.
                if (photoPicturesCallBackListener != null){
                    photoPicturesCallBackListener.onConfirm(1);
                }
                dismiss();
            }
        });

        tvPictures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photoPicturesCallBackListener != null){
                    // Reports index 0 for the tv_pictures choice, then closes the same way as the
                    // tv_photo handler.
                    photoPicturesCallBackListener.onConfirm(0);
                }
                dismiss();
            }
        });

    }


    /**
     * Casts context to Activity, so any other kind of context throws ClassCastException. The bar
     * colours come from the two protected methods below, which a subclass can override.
     */
    protected void initStatus(boolean dark, Context context) {
        ImmersionBar.with((Activity) context)
                .statusBarDarkFont(dark)
                .keyboardEnable(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .statusBarColor(setStatusBarColor())
                .navigationBarColor(setNavigationBarColor())
                .init();
    }

    /**
     * Returns a colour resource id, not a resolved colour value, and it is passed as is to
     * ImmersionBar's navigationBarColor.
     */
    protected int setNavigationBarColor() {
        return R.color.white;
    }

    protected int setStatusBarColor() {
        return R.color.config_color_transparent;
    }

}
