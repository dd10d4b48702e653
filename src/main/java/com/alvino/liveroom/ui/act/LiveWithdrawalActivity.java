/*
 * Withdrawal screen. The routed businessType (1 unless the Intent supplies another value) is
 * pushed into the view model as withdrawType, the amount field is restricted by
 * DecimalInputFilter, and the title bar's left button closes the screen. Pre-withdraw data for
 * that type is requested in onResume, so it is fetched again each time the screen comes back to
 * the foreground, not only on first creation.
 */
package com.alvino.liveroom.ui.act;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.databinding.library.baseAdapters.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveWithdrawalViewModel;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.utils.DecimalInputFilter;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;

import unnamed.ActWithdrawalBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/live/live/withdrawal")
public class LiveWithdrawalActivity extends BaseActivity<ActWithdrawalBinding, LiveWithdrawalViewModel> {
    @Autowired
    int businessType = 1;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.liveav_liveroom_act_withdrawal;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(true,null);
        // setFilters replaces any input filters the EditText already had, such as a maxLength set
        // in the layout.
        InputFilter[] filters = {new DecimalInputFilter()};
        binding.editText.setFilters(filters);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        viewModel.withdrawType.set(businessType);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取预提现信息
        viewModel.preWithdraw(businessType);
    }

    @Override
    public void initParam() {
        // Injection happens before super.initParam, so businessType holds the routed value before
        // initData and onResume read it.
        ARouter.getInstance().inject(this);
        super.initParam();
    }
}
