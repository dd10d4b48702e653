/*
 * Handles sign-in with account and password, binding PsdLoginViewModel to the sign_act_psd_login
 * layout. The view model reports a successful login as an event, and the activity answers by
 * returning RESULT_OK and closing. PhoneLoginActivity opens this route for a result, so that
 * result reaches its caller. Other events toggle password masking. At setup the screen also checks
 * the phone-state permission and explains a refusal.
 */
package com.alvino.sign.ui.act;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.utils.PermissionRequester;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;
import com.alvino.sign.BR;
import com.alvino.sign.R;
import com.alvino.sign.ui.viewmodel.PsdLoginViewModel;

import unnamed.PsdLoginActBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/sign/psd/login")
public class PasswordLoginActivity extends BaseActivity<PsdLoginActBinding, PsdLoginViewModel> {

    /**
     * Filled from the route extras by the inject call in initParam; initData does not read it.
     */
    @Autowired
    public int fromType;


    private static final int PERMISSIONS_REQUEST_CODE = 1;
    private PermissionRequester mPermissions;
    AlertDialog.Builder alertDialog;

    /**
     * Prompts only if READ_PHONE_STATE is not yet held, and the answer comes back through
     * onRequestPermissionsResult.
     */
    private void doChecking() {
        if (!mPermissions.checkPermissions()) {
            mPermissions.requestPermissions(PERMISSIONS_REQUEST_CODE);
        }
    }



    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.sign_act_psd_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(true, null);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                showKeyboard(false);
                // Back goes through the view model instead of finishing here, and the soft
                // keyboard is dismissed first.
                viewModel.onBackPressed();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        // Created in initData, so mPermissions is null until then. Both doChecking and
        // onRequestPermissionsResult depend on this assignment.
        mPermissions = new PermissionRequester(this, Manifest.permission.READ_PHONE_STATE);
        doChecking();
    }

    @Override
    public PsdLoginViewModel initViewModel() {
        return new PsdLoginViewModel(getApplication());
    }

    @Override
    public void initViewObservable() {

        viewModel.uiEvents.loginSuccess.observe(this, aVoid -> {
            // RESULT_OK tells the opener that login succeeded. PhoneLoginActivity, which starts
            // this screen with request code 1002, forwards it and also finishes.
            setResult(Activity.RESULT_OK);
            finish();
        });
        viewModel.uiEvents.passwordVisible.observe(this, aBoolean -> {
            // A true value shows the password text through HideReturnsTransformationMethod; false
            // restores dot masking.
            binding.passwordInput.setTransformationMethod(aBoolean ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // requestCode is not checked, and a refusal only shows a notice pointing to system
        // settings.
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
