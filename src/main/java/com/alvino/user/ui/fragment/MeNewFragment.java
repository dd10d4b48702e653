/*
 * Shows the newer profile page: three menu groups, a pull-to-refresh layout and the same event
 * handling as the older page. initData first builds the menu entries from string and mipmap
 * resources and passes them to viewModel.initView. It then sets up the refresh layout, runs the
 * view model's initData and loads the user info. Pull-down calls loadUserInfo again, and
 * loadingFinished stops the spinner. A settings click opens /user/setting with request code 1001,
 * and result 1001 from it triggers loginOut followed by a logout dialog. onResume repeats only the
 * view model's initData.
 */
package com.alvino.user.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.entity.contact.ContactResponse;
import com.alvino.mvvm.entity.user.UserMenuBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.widget.dialog.DialogKeFu;
import com.alvino.mvvm.widget.dialog.common.CommonDialog;
import com.alvino.mvvm.widget.dialog.common.base.BindViewHolder;
import com.alvino.mvvm.widget.dialog.common.listener.OnBindViewListener;
import com.alvino.mvvm.widget.dialog.common.listener.OnViewClickListener;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshViewHolder;
import com.alvino.mvvm.widget.scrollable.ScrollableHelper;
import com.alvino.user.BR;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.MeNewViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.MeNewBinding;

@Route(path = "/user/Me/new")
public class MeNewFragment extends BaseFragment<MeNewBinding, MeNewViewModel> implements BGARefreshLayout.BGARefreshLayoutDelegate, ScrollableHelper.ScrollableContainer {
    /**
     * Created from the first ContactResponse and reused for every later contact event.
     */
    DialogKeFu dialogKeFu;
    /**
     * Keeps the latest logout dialog so its click listener can dismiss it; replaced on each
     * showLogoutDialog call.
     */
    private CommonDialog commonDialog;

    @Override
    public View getScrollableView() {
        if (binding == null) return null;
        // Returns null until the binding exists, so callers asking before the view is created get
        // no view.
        return binding.scrollView;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return R.layout.user_fragment_me_new;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The menu lists reach the view model before the refresh layout is configured and before
        // the user info is requested.
        initItemData();
        initBgRefresh();
        viewModel.initData(getContext());
        viewModel.loadUserInfo();
    }

    private void initBgRefresh() {
        binding.refreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(AppContextHolder.getContext(), false);
        // Sets only the refresh header's background to config_color_bg_f5; the rest matches the
        // older page's setup.
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.config_color_bg_f5);
        binding.refreshLayout.setRefreshViewHolder(refreshViewHolder);
        binding.refreshLayout.setIsShowLoadingMoreView(false);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Always false, so an upward swipe never starts a load.
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The refresh stays open until loadingFinished emits true.
        viewModel.loadUserInfo();
    }

    /**
     * 联系客服弹框
     */
    private void showKeFuDialog(ContactResponse response) {
        if (dialogKeFu == null) {
            // Later responses do not rebuild the dialog, so it keeps the contents of the first
            // one.
            dialogKeFu = new DialogKeFu.Builder(response).build(getActivity());
        }
        // Avoids calling show() on a dialog that is already on screen when several contact events
        // arrive.
        if (!dialogKeFu.isShowing()) {
            dialogKeFu.show();
        }
    }

    /**
     * 注销账号弹框
     */
    private void showLogoutDialog() {
        // Built again on every call at 80% of screen width (e.g. 864 px of 1080 px); the
        // registered btn_confirm click dismisses it through the field.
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
        // The preference is written as soon as the dialog is shown, not when it is confirmed.
        SharedPrefsUtils.getInstance().put("common_new_user", true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //上拉下拉刷新
        viewModel.uiEvents.loadingFinished.observe(this, (isRefresh) -> {
            // A false value leaves both the refresh and load-more indicators running.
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
            // The result for request code 1001 comes back in onActivityResult below.
            startContainerActivityForResult("/user/setting", null, 1001);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //设置页返回
        if (requestCode == 1001 && resultCode == 1001) {
            // Logout runs before the dialog is shown, so the dialog appears after the view model
            // has been told to log out.
            viewModel.loginOut();
            showLogoutDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the view model's initData each time the fragment resumes, without reloading user
        // info.
        viewModel.initData(getContext());
    }

    /**
     * Builds three lists: four entries, four entries and six entries. Every entry carries 1 as its
     * third argument except the last one in column_3, which carries 2.
     */
    private void initItemData() {
        List<UserMenuBean> column_1 = new ArrayList<>();
        List<UserMenuBean> column_2 = new ArrayList<>();
        List<UserMenuBean> column_3 = new ArrayList<>();

        int album_icon_all_order = R.mipmap.me_icon_all_order;
        int me_icon_pay = R.mipmap.me_icon_pay;
        int me_icon_invoice = R.mipmap.me_icon_invoice;
        int me_icon_finished = R.mipmap.me_icon_finished;
        // Each title is read through getContext(), so this needs the fragment to be attached to a
        // context.
        column_1.add(new UserMenuBean(getContext().getResources().getString(R.string.user_me_all), album_icon_all_order, 1));
        column_1.add(new UserMenuBean(getContext().getResources().getString(R.string.user_me_pay), me_icon_pay, 1));
        column_1.add(new UserMenuBean(getContext().getResources().getString(R.string.user_me_invoice), me_icon_invoice, 1));
        column_1.add(new UserMenuBean(getContext().getResources().getString(R.string.user_me_finished), me_icon_finished, 1));

        int me_icon_order = R.mipmap.me_icon_order;
        int me_icon_receive_address = R.mipmap.me_icon_receive_address;
        int me_icon_collection = R.mipmap.me_icon_collection;
        int me_icon_coupon = R.mipmap.me_icon_coupon;
        column_2.add(new UserMenuBean(getContext().getResources().getString(R.string.user_me_order), me_icon_order, 1));
        column_2.add(new UserMenuBean(getContext().getResources().getString(R.string.user_me_address), me_icon_receive_address, 1));
        column_2.add(new UserMenuBean(getContext().getResources().getString(R.string.user_me_collection), me_icon_collection, 1));
        column_2.add(new UserMenuBean(getContext().getResources().getString(R.string.user_me_coupon), me_icon_coupon, 1));


        int me_icon_invite = R.mipmap.me_icon_invite;
        int me_icon_integral = R.mipmap.me_icon_integral;
        int me_icon_about_us = R.mipmap.me_icon_about_us;
        int me_icon_contract_us = R.mipmap.me_icon_contract_us;
        int me_icon_message_center = R.mipmap.me_icon_message_center;
        int ic_home_redpackage = R.mipmap.ic_home_redpackage;
        column_3.add(new UserMenuBean(getContext().getResources().getString(R.string.user_invite_prize), me_icon_invite, 1));
        column_3.add(new UserMenuBean(getContext().getResources().getString(R.string.user_me_integral), me_icon_integral, 1));
        column_3.add(new UserMenuBean(getContext().getResources().getString(R.string.user_me_about_us), me_icon_about_us, 1));
        column_3.add(new UserMenuBean(getContext().getResources().getString(R.string.user_me_contract_us), me_icon_contract_us, 1));
        column_3.add(new UserMenuBean(getContext().getResources().getString(R.string.user_me_message_center), me_icon_message_center, 1));
        // This is the only entry built with 2 instead of 1.
        column_3.add(new UserMenuBean(getContext().getResources().getString(R.string.user_me_redpacket), ic_home_redpackage, 2));

        // All three lists go to the view model in a single call once they are filled.
        viewModel.initView(column_1, column_2, column_3);
    }
}
