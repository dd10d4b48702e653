/*
 * Shows the user's profile page inside a pull-to-refresh layout and turns view-model events into
 * dialogs and navigation. initData sets up the refresh layout, then asks the view model for its
 * data and the user info, and each pull-down calls loadUserInfo again. The finishRefresh event
 * stops the spinner. A settings click opens /user/setting with request code 1001. When that screen
 * ends with result 1001, the fragment calls loginOut and shows a logout dialog. onResume runs the
 * view model's initData again but not loadUserInfo.
 */
package com.alvino.user.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.entity.contact.ContactResponse;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.widget.dialog.DialogKeFu;
import com.alvino.mvvm.widget.dialog.common.CommonDialog;
import com.alvino.mvvm.widget.dialog.common.base.BindViewHolder;
import com.alvino.mvvm.widget.dialog.common.listener.OnBindViewListener;
import com.alvino.mvvm.widget.dialog.common.listener.OnViewClickListener;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.scrollable.ScrollableHelper;
import com.alvino.user.BR;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.MeViewModel;

import unnamed.MeFragmentBinding;

@Route(path = "/user/Me")
public class MeFragment extends BaseFragment<MeFragmentBinding, MeViewModel> implements BGARefreshLayout.BGARefreshLayoutDelegate, ScrollableHelper.ScrollableContainer {
    /**
     * Built on the first contact event and reused for every later event, so later ContactResponse
     * values do not rebuild it.
     */
    DialogKeFu dialogKeFu;
    /**
     * Holds the most recent logout dialog so its click listener can dismiss it; each call to
     * showLogoutDialog replaces it.
     */
    private CommonDialog commonDialog;

    @Override
    public View getScrollableView() {
        // Before the binding exists, a scroll container that asks early gets null instead of an
        // exception.
        if (binding == null) return null;
        return binding.scrollView;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.user_fragment_me;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initBgRefresh();
        viewModel.initData(getContext());
        viewModel.loadUserInfo();
    }

    private void initBgRefresh() {
        binding.refreshLayout.setDelegate(this);
        // With the false flag and the loading-more view hidden, pull-down refresh is the only
        // gesture this page handles.
        binding.refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(AppContextHolder.getContext(), false));
        binding.refreshLayout.setIsShowLoadingMoreView(false);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout that no further page is loading, so swiping up starts
        // no request.
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The spinner started here stops only when the view model emits true on finishRefresh.
        viewModel.loadUserInfo();
    }

    /**
     * 联系客服弹框
     */
    private void showKeFuDialog(ContactResponse response) {
        if (dialogKeFu == null) {
            dialogKeFu = new DialogKeFu.Builder(response).build(getActivity());
        }
        // Skips show() while the dialog is already visible, so repeated contact events do not
        // stack it.
        if (!dialogKeFu.isShowing()) {
            dialogKeFu.show();
        }
    }

    /**
     * 注销账号弹框
     */
    private void showLogoutDialog() {
        // A new dialog is built on every call, at 0.8 of the screen width (864 px on a 1080 px
        // wide screen); btn_confirm is the only registered click and it dismisses the dialog.
        commonDialog = new CommonDialog.Builder(getChildFragmentManager())
                .setLayoutRes(R.layout.view_logout_config_dialog)
                .addOnClickListener(R.id.btn_confirm)
                .setScreenWidthAspect(getContext(), 0.8f)
                .setBackgroundColorId(R.color.config_color_25_black)
                .setDialogAnimationRes(R.style.common_confirm)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View itemView, CommonDialog dialog) {
                        commonDialog.dismiss();
                    }
                })
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        TextView tv_content = viewHolder.getView(R.id.tv_content);
                        tv_content.setText(R.string.user_setting_logout_alert);
                    }
                })
                .create()
                .show();
        // Runs right after show(), so the flag is set whether or not the user confirms.
        SharedPrefsUtils.getInstance().put("common_new_user", true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //上拉下拉刷新
        viewModel.uiEvents.finishRefresh.observe(this, (isRefresh) -> {
            // Only a true value stops both indicators; false leaves them running.
            if (isRefresh) {
                binding.refreshLayout.endLoadingMore();
                binding.refreshLayout.endRefreshing();
            }
        });
        //联系客服
        viewModel.uiEvents.contactInfo.observe(this, response -> {
            showKeFuDialog(response);
        });
        viewModel.uiEvents.logoutEvent.observe(this, aBoolean -> {
        });
        //设置点击
        viewModel.uiEvents.settingEvent.observe(this, aBoolean -> {
            // Request code 1001 is matched in onActivityResult; SettingFragment finishes with
            // result 1001 only after its security screen returns 1002.
            startContainerActivityForResult("/user/setting", null, 1001);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //设置页返回
        if (requestCode == 1001 && resultCode == 1001) {
            viewModel.loginOut();
            showLogoutDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only initData is repeated on resume; user info is fetched again only by a pull-down.
        viewModel.initData(getContext());
    }
}
