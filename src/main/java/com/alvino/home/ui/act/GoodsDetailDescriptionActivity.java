/*
 * Goods-detail explanation screen: five boolean flags arrive through the Intent, and each one
 * shows or hides a matching pair of layout and text views, so only sections whose flag is true
 * appear. clickBack closes the screen.
 */
package com.alvino.home.ui.act;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.base.BaseViewModel;

import unnamed.DetailDescriptionFragmentBinding;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 商品详情 - 说明
 */
@Route(path = "/home/goodDetailShuoming")
public class GoodsDetailDescriptionActivity extends BaseActivity<DetailDescriptionFragmentBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_fragment_detail_description;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    // 后退按钮
    public void clickBack(View view) {
        finish();
    }

    /**
     * All five flags default to false, so every section stays hidden unless the caller passes
     * true.
     */
    @Autowired
    boolean postage;
    @Autowired
    boolean returned;
    @Autowired
    boolean employed;
    @Autowired
    boolean coupon;
    @Autowired
    boolean salable;

    @Override
    public void initData() {
        super.initData();
        initStatus(true, null);
        // The pairing does not follow field order: salable drives the fifth section, postage the
        // third, returned the fourth, employed the second and coupon the first. Example: postage
        // true and the rest false leaves only layoutThird and textThird visible, and GONE also
        // frees the space of the hidden ones.
        binding.layoutFifth.setVisibility(salable ? View.VISIBLE : View.GONE);
        binding.textFifth.setVisibility(salable ? View.VISIBLE : View.GONE);
        binding.layoutThird.setVisibility(postage ? View.VISIBLE : View.GONE);
        binding.textThird.setVisibility(postage ? View.VISIBLE : View.GONE);
        binding.layoutFourth.setVisibility(returned ? View.VISIBLE : View.GONE);
        binding.textFourth.setVisibility(returned ? View.VISIBLE : View.GONE);
        binding.layoutSecond.setVisibility(employed ? View.VISIBLE : View.GONE);
        binding.textSecond.setVisibility(employed ? View.VISIBLE : View.GONE);
        binding.layoutFirst.setVisibility(coupon ? View.VISIBLE : View.GONE);
        binding.textFirst.setVisibility(coupon ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
        super.initParam();
    }
}
