/*
 * Hosts the task list screen at its ARouter path and binds LiveTaskViewModel to the layout under
 * the viewModel variable id. When data setup starts it asks the view model for task details. It
 * takes no routed arguments, so unlike the sibling fragments it does no ARouter injection.
 */
package com.alvino.liveroom.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveTaskViewModel;
import com.alvino.mvvm.base.BaseFragment;

import me.tatarka.bindingcollectionadapter2.BR;
import unnamed.LiveTaskBinding;

@Route(path = "/live/liveav/task/frag")
public class LiveTaskFragment extends BaseFragment<LiveTaskBinding, LiveTaskViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.liveav_liveroom_frag_tasg;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.onTaskDetail();
    }

}
