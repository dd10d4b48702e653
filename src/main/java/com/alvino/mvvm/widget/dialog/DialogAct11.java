/*
 * Shows a full-screen popup advertisement built from a MainActDialogResponse; the Builder only
 * carries the response into the constructor, which stores it and then sets up the window and
 * views. The window fills the screen with the navigation bar hidden, and a listener hides the
 * system bars again whenever their visibility changes. Tapping the container closes the popup.
 * Tapping the image sends a signed-out user to the login route; otherwise it turns the response
 * into a HomeBannerBean for the shared banner click handling and then closes the popup.
 */
package com.alvino.mvvm.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.home.HomeBannerBean;
import com.alvino.mvvm.entity.main.MainActDialogResponse;

import me.alvino.mvvmhabit.R;

import unnamed.BannerClickHandler;
import unnamed.UserManager;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 主页弹框广告
 */
public class DialogAct11 extends Dialog {

    /**
     * Read by initDialog and by the image click listener, and neither checks it, so it must be
     * non-null.
     */
    MainActDialogResponse mainActDialogResponse;


    public DialogAct11(@NonNull Context context, MainActDialogResponse mainActDialogResponse) {
        super(context);
        // Assigned before initDialog because the image setup and the click listener both read it.
        this.mainActDialogResponse = mainActDialogResponse;
        initDialog(context);
    }

    public static class Builder {

        MainActDialogResponse mainActDialogResponse;

        public Builder(MainActDialogResponse mainActDialogResponse) {
            this.mainActDialogResponse = mainActDialogResponse;
        }

        public DialogAct11 build(Context context) {
            return new DialogAct11(context, mainActDialogResponse);
        }
    }


    private void initDialog(Context context) {
        // Must run before setContentView, because the platform rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_act_11);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setAttributes(params);
        //设置dialog动画
        window.setWindowAnimations(R.style.common_sku_dialog);
        // Hidden bars come back when the user interacts with the screen, so every visibility
        // change reapplies the hide flags. API 19 and up use sticky immersive mode, and older
        // versions fall back to low-profile.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                int uiOptions;
                if (Build.VERSION.SDK_INT >= 19) {
                    uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                } else {
                    uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE;
                }
                getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        });




        RelativeLayout rl_dialog = findViewById(R.id.rl_dialog);
        ImageView iv_image = findViewById(R.id.iv_image);
        ViewAdapter.LivingListBean(iv_image, mainActDialogResponse.getImage(), 0,  0,  0,  0);
        // Taps that land on the container rather than on the image close the popup.
        rl_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a logged-in user only the login screen is opened and the popup is not
                // dismissed.
                if (UserManager.getUserInfo()==null){
                    ARouter.getInstance().build("/sign/Login").navigation();
                    return;
                }
                // Only the link, link type, image and name are copied, so the banner handler
                // treats the popup like an ordinary banner carrying those four values.
                HomeBannerBean homeBannerBean = new HomeBannerBean();
                homeBannerBean.setLink(mainActDialogResponse.getLink());
                homeBannerBean.setLinkType(mainActDialogResponse.getLinkType());
                homeBannerBean.setImage(mainActDialogResponse.getImage());
                homeBannerBean.setName(mainActDialogResponse.getName());
                BannerClickHandler.onClickBanner(homeBannerBean);
                dismiss();
            }
        });

    }


}
