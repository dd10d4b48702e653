/*
 * Shows the user's delivery addresses in a pull-to-refresh list with swipeable rows, and asks for
 * confirmation before deleting one. The view model drives the screen through three live events:
 * load finished stops the refresh spinners, list state switches between the empty and content
 * views, and a delete request stores the address id and opens the dialog. A confirmed delete goes
 * back to the view model with that id. Loading more is switched off, so pulling down always
 * reloads the whole list.
 */
package com.alvino.user.ui.activity;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.widget.SwipeItemLayout;
import com.alvino.mvvm.widget.dialog.confirm.ConfirmDialogCallBackListener;
import com.alvino.mvvm.widget.dialog.confirm.DialogConfirm;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.scrollable.ScrollableHelper;
import com.alvino.user.BR;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.UserAddressViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserAddressBinding;

/**
 * 收货地址页面
 */
@Route(path = "/user/address")
public class AddressActivity extends BaseActivity<UserAddressBinding, UserAddressViewModel> implements BGARefreshLayout.BGARefreshLayoutDelegate, ScrollableHelper.ScrollableContainer {

    /**
     * Filled from the "isResultData" intent extra by the router injection in initParam; stays
     * false when the extra is missing.
     */
    @Autowired
    public boolean isResultData;
    /**
     * Id of the address awaiting confirmation; overwritten on each delete request and read only
     * when the dialog's right button is pressed.
     */
    private long mAddressId;
    private DialogConfirm mDialogConfirm;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.user_act_address;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Injection runs before the base class's parameter setup, so the routed field already
        // holds the intent value when later steps read it.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        binding.refreshLayout.setDelegate(this);
        binding.refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(AppContextHolder.getContext(), false));
        binding.refreshLayout.setIsShowLoadingMoreView(false);
        binding.addressList.setNestedScrollingEnabled(false);
        binding.addressList.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        binding.addressList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        initStatus(true, null);
        // The first load uses the same call as a pull-down refresh.
        viewModel.loadData(true);

        // The view model's isRefreshing mirrors the injected flag, so with no extra it is set to
        // false.
        viewModel.isRefreshing.set(isResultData);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.loadFinished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                binding.refreshLayout.endLoadingMore();
                binding.refreshLayout.endRefreshing();
            }
        });

        viewModel.uiEvents.listState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                binding.stateView.setViewState(state, R.mipmap.address_icon_goods, "暂无收货地址～");
            }
        });

        viewModel.uiEvents.deleteAddressId.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // Kept in a field because the dialog is built once, and its callback must read the
                // latest id rather than the one present when the dialog was built.
                mAddressId = aLong;
                showConfirm();

            }
        });
    }

    private void showConfirm() {
        // Built on the first delete request and reused afterwards; the isShowing check below keeps
        // a second request from showing it twice.
        if (mDialogConfirm == null) {
            mDialogConfirm = new DialogConfirm.Builder("", AddressActivity.this)
                    .setTitleVisible(View.GONE)
                    .setParentWidth(DensityUtils.dp2px(220.0F))
                    .setParentHeight(DensityUtils.dp2px(100.0F))
                    .setContent(getString(R.string.user_address_delete_remind))
                    .setCommPopupListener(new ConfirmDialogCallBackListener() {
                        @Override
                        public void onLeftClick() {
                            mDialogConfirm.dismiss();
                        }

                        @Override
                        public void onRightClick() {
                            mDialogConfirm.dismiss();
                            viewModel.onDeleteAddress(mAddressId);
                        }
                    }).build(AddressActivity.this);
        }
        if (!mDialogConfirm.isShowing()) {
            mDialogConfirm.show();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        viewModel.loadData(true);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false refuses every load-more, which matches the load-more view hidden in
        // initData.
        return false;
    }

    @Override
    public View getScrollableView() {
        // Returns null before the binding exists, so callers must handle a missing scroll view.
        return (binding == null) ? null : binding.scrollView;
    }
}
