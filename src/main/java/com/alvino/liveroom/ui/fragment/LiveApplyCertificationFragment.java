/*
 * Certification screen that inflates its layout and binds ApplyCertificationViewModel to the
 * layout's viewModel variable; the fragment adds no behaviour of its own beyond that.
 */
package com.alvino.liveroom.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.ApplyCertificationViewModel;
import com.alvino.mvvm.base.BaseFragment;

import unnamed.CertificationDataBinding;

/**
 * 实名认证：姓名、身份证号，提交审核
 */
@Route(path = "/live/mine/certification/apply")
public class LiveApplyCertificationFragment extends BaseFragment<CertificationDataBinding, ApplyCertificationViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Layout whose bindings are wired to the view model through the variable named below.
        return R.layout.liveav_frag_apply_certification;
    }

    @Override
    public int initVariableId() {
        // BR.viewModel is the data-binding variable that the base fragment fills with the view
        // model.
        return BR.viewModel;
    }
}
