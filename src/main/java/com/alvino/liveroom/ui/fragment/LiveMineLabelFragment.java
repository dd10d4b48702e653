/*
 * Takes a routed list of tags, seeds the view model's allTags with it, and then calls the view
 * model's tagAllResponse.
 */
package com.alvino.liveroom.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveMineLabelViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.entity.label.TagAllResponse;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.BR;
import unnamed.LabelFragBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/live/live/mine/select/label")
public class LiveMineLabelFragment extends BaseFragment<LabelFragBinding, LiveMineLabelViewModel> {

    /**
     * Injected from the "tags" route argument; it is null when the caller passes none.
     */
    @Autowired
    ArrayList<TagAllResponse> tags;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.liveav_liveroom_frag_label;
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Clearing first keeps a repeated initData from adding the same tags twice.
        viewModel.allTags.clear();
        // A null or empty argument leaves allTags empty before the view model runs.
        if (tags != null && tags.size() != 0)
            viewModel.allTags.addAll(tags);
        // Runs after seeding, so the view model sees the routed tags in allTags.
        viewModel.tagAllResponse();
    }
}
