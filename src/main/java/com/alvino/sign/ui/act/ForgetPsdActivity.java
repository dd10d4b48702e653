/*
 * Hosts the screen that either registers a user or resets a forgotten password, with one layout
 * and a ForgetViewModel bound to it. The routed extra fromType only picks the title bar text. The
 * view model drives password masking through an observed toggle. At setup the screen asks for the
 * phone-state permission, and if the grant is refused it shows a dialog pointing the user to
 * system settings.
 */
package com.alvino.sign.ui.act;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.PermissionRequester;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;
import com.alvino.sign.BR;
import com.alvino.sign.R;
import com.alvino.sign.ui.viewmodel.ForgetViewModel;

import unnamed.ForgetBindingBase;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/sign/forget")
public class ForgetPsdActivity extends BaseActivity<ForgetBindingBase, ForgetViewModel> {

    /**
     * Filled by ARouter's inject in initParam from the route extras. If initData ran first, it
     * would still be 0 and the find-password title would show.
     */
    @Autowired
    public int fromType;


    /**
     * Passed with the request, but onRequestPermissionsResult never compares requestCode, so any
     * permission result here is judged against READ_PHONE_STATE.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1;
    private PermissionRequester mPermissions;
    AlertDialog.Builder alertDialog;

    /**
     * Requests only when the permission is not already held, so on later visits after a grant no
     * system prompt appears.
     */
    private void doChecking() {
        if (!mPermissions.checkPermissions()) {
            mPermissions.requestPermissions(PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.sign_act_forget;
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
        // fromType 1 gives the sign_register title; 0, 2 or any other value gives
        // sign_forget_find_psd.
        binding.titleBar.setTitle(fromType == 1 ? AppContextHolder.getContext().getString(R.string.sign_register) : AppContextHolder.getContext().getString(R.string.sign_forget_find_psd));
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The keyboard is hidden before the view model handles back, so it does not stay
                // open over the previous screen.
                showKeyboard(false);
                viewModel.onBackPressed();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        // Must be assigned before doChecking and before any permission result arrives, since both
        // use mPermissions.
        mPermissions = new PermissionRequester(this, Manifest.permission.READ_PHONE_STATE);
        doChecking();
    }

    @Override
    public ForgetViewModel initViewModel() {
        return new ForgetViewModel(getApplication());
    }

    @Override
    public void initViewObservable() {
        viewModel.events.passwordToggle.observe(this, aBoolean -> {
            // true swaps in HideReturnsTransformationMethod and shows the typed password in plain
            // text; false masks it again.
            binding.passwordEdit.setTransformationMethod(aBoolean ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // On refusal the screen stays open with only a notice, and there is no retry. The OK
        // button closes the dialog through AlertDialog's default dismissal.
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
