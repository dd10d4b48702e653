/*
 * Shows a task detail screen reached through its ARouter path. The routed "detail" string is
 * injected into a field and then pushed into the view model's titleText, so the bound layout
 * displays it.
 */
package com.alvino.liveroom.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveTaskDetailViewModel;
import com.alvino.mvvm.base.BaseFragment;

import me.tatarka.bindingcollectionadapter2.BR;
import unnamed.FragTaskDetailsBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/live/liveav/task/frag/detail")
public class LiveTaskDetailFragment extends BaseFragment<FragTaskDetailsBinding, LiveTaskDetailViewModel> {

    @Autowired
    String detail;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.liveav_liveroom_frag_task_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Injection runs before the base initParam so that detail already holds the routed
        // argument. initData reads it, and without this call it would stay null.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.titleText.set(detail);
    }
}
