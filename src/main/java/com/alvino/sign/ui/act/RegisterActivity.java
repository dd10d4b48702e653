/*
 * One screen serves two flows chosen by fromType: 1 gives the register title, and any other value
 * gives the forgotten-password title. The value is also passed to the view model's initData.
 * fromType is filled by ARouter in initParam and must be set before initViewObservable reads it.
 * As on the login screen, it asks for the phone-state permission and has a switch that masks or
 * shows the password.
 */
package com.alvino.sign.ui.act;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.utils.ContextUtils;
import com.alvino.mvvm.utils.PermissionHelper;
import com.alvino.mvvm.widget.SwitchButton;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;
import com.alvino.sign.BR;
import com.alvino.sign.R;
import com.alvino.sign.ui.viewmodel.RegisterViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SignActRegisterBinding;

@Route(path = "/sign/register")
public class RegisterActivity extends BaseActivity<SignActRegisterBinding, RegisterViewModel> {
    private static final int PERMISSIONS_REQUEST_CODE = 1;
    AlertDialog.Builder alertDialog;
    /**
     * Must not be private, because RegisterActivity$$ARouter$$Autowired writes it directly under
     * the "fromType" key.
     */
    @Autowired
    public int fromType;
    private PermissionHelper mPermissions;

    /**
     * Requests only when the permission is missing; the result is handled in
     * onRequestPermissionsResult.
     */
    private void doChecking() {
        if (!this.mPermissions.checkPermissions()) {
            this.mPermissions.requestPermissions(PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.sign_act_register;
    }

    @Override
    public void initData() {
        super.initData();
        this.mPermissions = new PermissionHelper(this, "android.permission.READ_PHONE_STATE");
        doChecking();
        this.binding.switchPassword.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
                // Reacts only while isPressDown() is true. Checked shows the password as plain
                // text and unchecked masks it.
                if (RegisterActivity.this.binding.switchPassword.isPressDown()) {
                    if (RegisterActivity.this.binding.switchPassword.isChecked()) {
                        RegisterActivity.this.binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    } else {
                        RegisterActivity.this.binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                }
            }
        });
    }

    @Override
    public void initParam() {
        // ARouter finds the generated Autowired class for this activity and calls its inject,
        // which fills fromType from the Intent.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        initStatus(true, null);
        // The view model gets the same fromType that picks the title below.
        this.viewModel.initData(this.fromType);
        // For example, fromType 1 gives sign_register, while 0 or 2 gives sign_forget_psd.
        this.binding.titleBar.setTitle(this.fromType == 1 ? ContextUtils.getContext().getString(R.string.sign_register) : ContextUtils.getContext().getString(R.string.sign_forget_psd));
        this.binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                // The keyboard is hidden before the view model handles the back arrow.
                RegisterActivity.this.showKeyboard(false);
                RegisterActivity.this.viewModel.onBackPressed();
            }

            @Override
            public void onTitleClick(View view) {
            }

            @Override
            public void onRightClick(View view) {
            }
        });
    }

    /**
     * Request codes are not compared, so every permission result goes through this check.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If any required permission is denied, a message explains where to grant it in the system
        // settings, and its OK button only closes it.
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
    public RegisterViewModel initViewModel() {
        // The view model receives both this activity and the Application.
        return new RegisterViewModel(this, getApplication());
    }
}
