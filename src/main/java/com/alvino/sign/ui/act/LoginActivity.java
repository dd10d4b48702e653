/*
 * Login screen that binds LoginViewModel and asks for the phone-state permission when it starts.
 * It reacts to two view-model events. A logout event shows a confirm dialog and sets
 * "common_new_user"; a login-success event ends the screen with RESULT_OK, as does RESULT_OK
 * returned for request 1002. As a StatusChangeListener it hides the bottom layout while the
 * keyboard is up, and a switch toggles whether the password is masked.
 */
package com.alvino.sign.ui.act;

import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.utils.LocalStorage;
import com.alvino.mvvm.utils.PermissionHelper;
import com.alvino.mvvm.widget.SwitchButton;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;
import com.alvino.mvvm.widget.dialog.common.CommonDialog;
import com.alvino.mvvm.widget.dialog.common.base.BindViewHolder;
import com.alvino.mvvm.widget.dialog.common.listener.OnBindViewListener;
import com.alvino.mvvm.widget.dialog.common.listener.OnViewClickListener;
import com.alvino.sign.BR;
import com.alvino.sign.R;
import com.alvino.sign.ui.viewmodel.LoginViewModel;

import unnamed.StatusChangeListener;
import unnamed.SignActLoginBinding;

@Route(path = "/sign/Login")
public class LoginActivity extends BaseActivity<SignActLoginBinding, LoginViewModel> implements StatusChangeListener {
    /**
     * onRequestPermissionsResult does not compare request codes, so any permission result on this
     * activity goes through the same check.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Replaced with a new builder on every denied permission result.
     */
    AlertDialog.Builder alertDialog;
    private CommonDialog commonDialog;
    private PermissionHelper mPermissions;

    /**
     * Requests only when a permission is missing; the outcome arrives in
     * onRequestPermissionsResult.
     */
    private void doChecking() {
        if (!this.mPermissions.checkPermissions()) {
            this.mPermissions.requestPermissions(PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * The confirm button closes the dialog through the commonDialog field, not the dialog passed
     * to the callback. The bind callback leaves the layout as inflated.
     */
    private void showLogutErrorDialog() {
        this.commonDialog = new CommonDialog.Builder(getSupportFragmentManager()).setLayoutRes(R.layout.view_logout_login_dialog).addOnClickListener(R.id.btn_confirm).setScreenWidthAspect(this, 0.8f).setBackgroundColorId(R.color.config_color_25_black).setDialogAnimationRes(R.style.common_confirm).setOnViewClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder bindViewHolder, View view, CommonDialog commonDialog) {
                LoginActivity.this.commonDialog.dismiss();
            }
        }).setOnBindViewListener(new OnBindViewListener() {
            @Override
            public void bindView(BindViewHolder bindViewHolder) {
            }
        }).create().show();
        // Written right after show(), whether or not the user confirms.
        LocalStorage.getInstance().put("common_new_user", true);
    }

    @Override
    public int initContentView(Bundle bundle) {
        // sign_act_login is PhoneLoginActivity's layout (bound with PhoneLoginViewModel), so this
        // screen has a layout of its own.
        return R.layout.sign_act_login_type;
    }

    @Override
    public void initData() {
        super.initData();
        // The view model is initialised before the permission request and the listeners are set
        // up.
        this.viewModel.init();
        initStatus(true, null);
        this.mPermissions = new PermissionHelper(this, "android.permission.READ_PHONE_STATE");
        doChecking();
        this.binding.switchPassword.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
                // The transformation changes only while isPressDown() is true. Checked shows the
                // password as plain text and unchecked masks it again.
                if (LoginActivity.this.binding.switchPassword.isPressDown()) {
                    if (LoginActivity.this.binding.switchPassword.isChecked()) {
                        LoginActivity.this.binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    } else {
                        LoginActivity.this.binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                }
            }
        });
        // Passes this activity, a StatusChangeListener, with the root layout, so keyboard changes
        // reach onStatusChange.
        setKeyBoardListener(this, this.binding.rootLayout);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        this.binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                // The back arrow goes to the view model's onBackPressed, not the activity's
                // override below.
                LoginActivity.this.viewModel.onBackPressed();
            }

            @Override
            public void onTitleClick(View view) {
            }

            @Override
            public void onRightClick(View view) {
            }
        });
        // The Boolean payload is ignored, so any posted value, including false or null, shows the
        // dialog.
        this.viewModel.uiEvents.logoutEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean bool) {
                LoginActivity.this.showLogutErrorDialog();
            }
        });
        // As with logout, any posted value ends the screen.
        this.viewModel.uiEvents.loginSuccessEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean bool) {
                // Returning RESULT_OK lets the caller tell a completed login apart from a back press.
                LoginActivity.this.setResult(RESULT_OK);
                LoginActivity.this.finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request code 1002 is passed up; any other result leaves this screen
        // open.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the soft keyboard is hidden.
        super.onBackPressed();
        showKeyboard(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If any required permission is denied, a message explains where to grant it in the system
        // settings. Its OK button only closes the message.
        if (!this.mPermissions.areAllRequiredPermissionsGranted(permissions, grantResults)) {
            this.alertDialog = new AlertDialog.Builder(this, R.style.RtmpRoomDialogTheme).setMessage("需要手机状态权限，请到【设置】【应用】打开").setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                }
            });
            AlertDialog.Builder builder = this.alertDialog;
            if (builder != null) {
                builder.show();
            }
        }
    }

    @Override
    public void onStatusChange(boolean isKeyboardShowing) {
        // While codeLayoutVisibility is VISIBLE, the bottom layout is hidden while the keyboard
        // is up and shown otherwise.
        if (this.viewModel.codeLayoutVisibility.get() == View.VISIBLE) {
            this.binding.bottomLayout.setVisibility(isKeyboardShowing ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public LoginViewModel initViewModel() {
        // The view model receives both this activity and the Application.
        return new LoginViewModel(this, getApplication());
    }
}
