/*
 * Serves as the main login entry, reached at /sign/Login, and signs out any stored user as soon as
 * it opens. Title bar actions lead back through the view model or on to password login. The
 * password screen is opened for a result under code 1002, and a RESULT_OK from it is passed up the
 * same way as this screen's own success. View model events show a logout notice or end the screen
 * with RESULT_OK. As in the other sign screens, the phone-state permission is requested at setup.
 */
package com.alvino.sign.ui.act;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.base.BaseApplication;
import com.alvino.mvvm.utils.PermissionRequester;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;
import com.alvino.mvvm.widget.dialog.common.CommonDialog;
import com.alvino.mvvm.widget.dialog.common.base.BindViewHolder;
import com.alvino.mvvm.widget.dialog.common.listener.OnBindViewListener;
import com.alvino.mvvm.widget.dialog.common.listener.OnViewClickListener;
import com.alvino.sign.BR;
import com.alvino.sign.R;
import com.alvino.sign.ui.viewmodel.PhoneLoginViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SignLoginActivityBinding;
import unnamed.StatusChangeListener;
import unnamed.UserManager;

@Route(path = "/sign/Login")
public class PhoneLoginActivity extends BaseActivity<SignLoginActivityBinding, PhoneLoginViewModel> implements StatusChangeListener {

    private static final int PERMISSIONS_REQUEST_CODE = 1;
    private PermissionRequester mPermissions;

    AlertDialog.Builder alertDialog;
    /**
     * Holds the logout notice so its confirm click handler can dismiss it.
     */
    private CommonDialog commonDialog;


    private void doChecking() {
        if (!mPermissions.checkPermissions()) {
            mPermissions.requestPermissions(PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * Shows a dialog using only the confirm button, at 80% of screen width, over a dimmed
     * background.
     */
    private void showLogutErrorDialog() {
        commonDialog = new CommonDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.view_logout_login_dialog)
                .addOnClickListener(R.id.btn_confirm)
                .setScreenWidthAspect(this, 0.8f)
                .setBackgroundColorId(R.color.config_color_25_black)
                .setDialogAnimationRes(R.style.common_confirm)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, CommonDialog dialog) {
                        // Only btn_confirm is registered through addOnClickListener, so any click
                        // that reaches here closes the notice.
                        commonDialog.dismiss();
                    }
                })
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                    }
                })
                .create()
                .show();
        // Stored right after the notice is shown, whether or not the user confirms it.
        SharedPrefsUtils.getInstance().put("common_new_user", true);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.sign_act_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The view model is initialised before the stored user is cleared below.
        viewModel.init();
        initStatus(true, null);


        // Opening this screen always ends any existing session.
        if (UserManager.getUserInfo() != null) {
            //已有用户信息时，删除该用户的别名
            int userId = (int) UserManager.getUserInfo().getId();
            BaseApplication.getInstance().deleteAlias(userId);
            //保存用户信息为空，退出登录
            UserManager.saveUserInfo(null);
            UserManager.clearSpData();
        }

        // Must exist before doChecking, which dereferences it.
        mPermissions = new PermissionRequester(this, Manifest.permission.READ_PHONE_STATE);
        doChecking();
    }

    @Override
    public PhoneLoginViewModel initViewModel() {
        return new PhoneLoginViewModel(getApplication());
    }

    @Override
    public void initViewObservable() {

        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                viewModel.onBackPressed();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                // 1002 is the request code matched in onActivityResult to pick up the password
                // login result.
                ARouter.getInstance().build("/sign/psd/login").navigation(PhoneLoginActivity.this, 1002);
            }
        });

        viewModel.events.logoutEvent.observe(this, aBoolean -> {
            showLogutErrorDialog();
        });

        // Success ends this screen with RESULT_OK for whoever started it.
        viewModel.events.loginSuccessEvent.observe(this,o->{
            setResult(Activity.RESULT_OK);
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the password screen closes this one. Cancelling there returns the
        // user here with the phone login still open.
        if (requestCode == 1002) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The keyboard is hidden after super.onBackPressed, which may already be finishing the
        // activity.
        showKeyboard(false);
    }

    @Override
    public void onStatusChange(boolean open) {
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // No check on requestCode; a refused READ_PHONE_STATE only triggers a settings hint, and
        // the screen keeps working.
        if (!mPermissions.areAllRequiredPermissionsGranted(permissions, grantResults)) {
            alertDialog = new AlertDialog.Builder(this, R.style.RtmpRoomDialogTheme).setMessage("需要手机状态权限，请到【设置】【应用】打开").setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            if (alertDialog != null) {
                alertDialog.show();
            }
        }
    }
}
