/*
 * Screen behind route "/shopping/postage/show" that shows shipping progress for one logistics
 * number. initParam injects logisticsNo from the Intent. initData asks ShoppingPostageViewModel to
 * load the postage info for that number, and initViewObservable feeds each StepModel list the view
 * model publishes into the step view. The title bar's left button closes the screen.
 */
package com.alvino.shopping.ui.act;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;
import com.alvino.mvvm.widget.postage.StepModel;
import com.alvino.shopping.BR;
import com.alvino.shopping.R;
import com.alvino.shopping.ui.viewmodel.ShoppingPostageViewModel;

import java.util.List;

import unnamed.PostageShowBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/shopping/postage/show")
public class PostageShowActivity extends BaseActivity<PostageShowBinding, ShoppingPostageViewModel> {

    /**
     * Injected from the "logisticsNo" extra; null if the caller passed none.
     */
    @Autowired
    String logisticsNo;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.shopping_postage_show;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    @Override
    public void initParam() {
        // Must run before initData, which passes logisticsNo to the view model.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(true, null);
        viewModel.loadingPostageInfo(logisticsNo);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                PostageShowActivity.this.finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.steps.steps.observe(this, new Observer<List<StepModel>>() {
            @Override
            public void onChanged(List<StepModel> stepModels) {

                // Each new list replaces the step view's data.
                binding.stepView.setmDatas(stepModels);
            }
        });
    }
}
