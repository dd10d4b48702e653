/*
 * Shows a coupon list for one category, bound to GoodsCouponViewModel. initParam first injects
 * categoryId from the fragment arguments. initData then asks the view model for that category's
 * coupons, and skips the request when StringUtils reports the id empty, which leaves the list
 * unloaded.
 */
package com.alvino.home.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.GoodsCouponViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.utils.StringUtils;

import unnamed.CouponBindingBase;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 页面描述：
 * <p>
 * 这个页面是经选商城优惠券
 * <p>
 */
@Route(path = "/home/home/goods/coupon")
public class GoodsCouponFragment extends BaseFragment<CouponBindingBase, GoodsCouponViewModel> {
    @Autowired
    String categoryId;
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return R.layout.fragment_goods_coupon;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Both null and empty ids count as empty here, so a route with no category id simply shows
        // nothing.
        if (!StringUtils.isEmpty(categoryId)) {
            viewModel.getCouponListById(categoryId);
        }
    }

    @Override
    public void initParam() {
        // Must fill categoryId before initData checks it.
        ARouter.getInstance().inject(this);
        super.initParam();
    }
}
