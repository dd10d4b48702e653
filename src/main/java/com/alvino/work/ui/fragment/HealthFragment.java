/*
 * Supplies BaseFragment with the fragment_health layout and the binding variable id for
 * HealthViewModel, and registers the fragment under a router path so it can be opened by path
 * string.
 */
package com.alvino.work.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.work.BR;
import com.alvino.work.R;
import com.alvino.work.ui.viewmodel.HealthViewModel;

import unnamed.FragmentHealthBinding;

/**
 * This path must match the string DebugActivity passes to ContainerActivity.
 */
@Route(path = "/health/health")
public class HealthFragment extends BaseFragment<FragmentHealthBinding, HealthViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_health;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Nothing to load here; the list contents come from HealthViewModel.onCreate.
     */
    @Override
    public void initData() {

    }
}
