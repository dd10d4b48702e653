/*
 * Goods-detail SKU screen: it receives a SKU bean and a tips string through the Intent and, when
 * the bean holds a property list, hands that list and the tips to the view model.
 */
package com.alvino.home.ui.act;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeGoodsDetailSkuViewModel;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.entity.search.GoodsDetailSkuBean;

import unnamed.GoodsDetailSkuBinding;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 商品详情 - SKU
 */
@Route(path = "/home/goodDetailCanshu")
public class GoodsDetailSkuActivity extends BaseActivity<GoodsDetailSkuBinding, HomeGoodsDetailSkuViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_fragment_good_detail_sku;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    // 后退按钮
    public void clickBack(View view) {
        finish();
    }

    @Autowired
    public GoodsDetailSkuBean propertyBeanList;
    @Autowired
    public String tips;

    @Override
    public void initData() {
        super.initData();
        initStatus(true, null);
        // The two checks cover a missing extra and a bean without a property list; in either case
        // initSkuData is skipped. tips is passed through unchecked and may be null.
        if (propertyBeanList != null && propertyBeanList.getGoodsPropertyBeanList() != null) {
            viewModel.initSkuData(propertyBeanList.getGoodsPropertyBeanList(), tips);
        }
    }

    @Override
    public void initParam() {
        // Injection precedes super.initParam() so the fields are set before base setup continues.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
