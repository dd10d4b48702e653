/*
 * Shows a top-up screen. initData asks the view model for the coin configuration, and each
 * Fragment the view model emits is posted on the default RxBus inside a FragmentEvent. When the
 * host activity's class name contains GoodsDetailActivity, the event is built with an extra
 * argument of 1; otherwise the one-argument constructor is used.
 */
package com.alvino.liveroom.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveTopUpViewModel;
import com.alvino.mvvm.base.BaseFragment;

import unnamed.FragTopUpBinding;
import unnamed.FragmentEvent;
import unnamed.RxBus;

@Route(path = "/live/live/top/up")
public class LiveTopUpFragment extends BaseFragment<FragTopUpBinding, LiveTopUpViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.liveav_frag_top_up;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.yunCoinConfig();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.fragmentEvent.observe(this, new Observer<Fragment>() {
            @Override
            public void onChanged(@Nullable Fragment fragment) {
                // The test matches on the class name as a string, so any activity whose fully
                // qualified name contains that text takes this branch.
                if (getActivity().getClass().getName().contains("GoodsDetailActivity")) {
                    RxBus.getDefault().post(new FragmentEvent(fragment, 1));
                } else {
                    RxBus.getDefault().post(new FragmentEvent(fragment));
                }

            }
        });

    }
}
