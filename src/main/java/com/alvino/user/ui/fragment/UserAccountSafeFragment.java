/*
 * Account-security settings screen, reached through the "/user/setting/safe" route and bound to
 * UserSafeViewModel. initParam reads the "isUpdatePsd" argument, and initData copies it into the
 * view model's passwordSet, so initParam has to run first. initViewObservable reacts to the view
 * model's logout events: a refusal opens an error dialog, the loading flag toggles a progress
 * dialog, and approval opens an account-cancellation web page for result. When that page returns
 * code 1003, onActivityResult sets result 1002 on the host activity and closes it.
 */
package com.alvino.user.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.widget.dialog.common.CommonDialog;
import com.alvino.user.R;
import com.alvino.user.BR;
import com.alvino.user.ui.viewmodel.UserSafeViewModel;

import java.net.URLEncoder;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserFragmentSettingSafeBinding;
import unnamed.UserManager;

@Route(path = "/user/setting/safe")
public class UserAccountSafeFragment extends BaseFragment<UserFragmentSettingSafeBinding, UserSafeViewModel> {
    /**
     * Stays true when the fragment has no arguments or the arguments have no "isUpdatePsd" key.
     */
    private boolean isUpdatePsd = true;//true 修改密码界面，false 设置密码界面
    private CommonDialog commonDialog;


    /**
     * A new dialog is built on every call, at 80% of the screen width, with one confirm button.
     * The click listener reads commonDialog only when clicked, and the field is set as soon as
     * show() returns, so the dismiss call has a dialog to act on.
     */
    private void showLogoutErrorDialog() {
        commonDialog = new CommonDialog.Builder(getChildFragmentManager()).setLayoutRes(R.layout.view_logout_config_dialog).
                addOnClickListener(R.id.btn_confirm).setScreenWidthAspect(getContext(), .8f)
                .setBackgroundColorId(R.color.config_color_25_black)
                .setDialogAnimationRes(R.style.common_confirm)
                .setOnViewClickListener((viewHolder, view, dialog) -> commonDialog.dismiss())
                .setOnBindViewListener(viewHolder -> {

                }).create().show();
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.user_fragment_setting_safe;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.passwordSet.set(isUpdatePsd);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        if (arguments != null) {
            isUpdatePsd = arguments.getBoolean("isUpdatePsd", true);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //注销错误dialog
        viewModel.logoutState.notDeletable.observe(this, aBoolean -> showLogoutErrorDialog());
        //loading
        viewModel.logoutState.loading.observe(this, aBoolean -> {
            // true shows the progress dialog with an empty message, false hides it.
            if (aBoolean) {
                showDialog("");
            } else {
                dismissDialog();
            }
        });
        //注销网页地址
        viewModel.logoutState.deletable.observe(this, aBoolean -> {
            // The "common_dev_release" preference, true by default, chooses between two base page
            // addresses.
            String webUrL = SharedPrefsUtils.getInstance().getBoolean("common_dev_release", true)
                    ? "https://h5.mall.example/" : "https://devh5.mall.example/";
            // The token is URL-encoded so that characters such as & or = cannot break the query
            // string it is appended to.
            String token = URLEncoder.encode(ApiClient.getInstance().getCookieToken());
            //cancellation
            ARouter.getInstance().build("/mvvmbase/common/webViewAct")
                    .withString("titleContent", AppContextHolder.getContext().getString(R.string.user_setting_logout))
                    .withString("loadUrl", webUrL + "#/destroy?token=" + token +"&mobile="+ UserManager.getUserInfo().getMobile())
                    .navigation(getActivity(), 1003);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1003. The request code matches the one passed to navigation() above.
        if (requestCode == 1003 && resultCode == 1003) {
            getActivity().setResult(1002);
            getActivity().finish();
        }
    }
}
