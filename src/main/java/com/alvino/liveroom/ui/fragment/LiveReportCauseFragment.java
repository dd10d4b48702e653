/*
 * Screen for choosing a report cause. Router arguments give the live record id, the report type
 * and the target id. initData copies all three into the view model, and the type becomes the
 * initially selected value of selectedType.
 */
package com.alvino.liveroom.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveReportCauseViewModel;
import com.alvino.mvvm.base.BaseFragment;

import unnamed.LiveReportCauseBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/live/live/report/cause")
public class LiveReportCauseFragment extends BaseFragment<LiveReportCauseBinding, LiveReportCauseViewModel> {

    /**
     * 直播间id
     */
    @Autowired
    int liveRecordId;

    /**
     * 举报类型
     */
    @Autowired
    int type;

    /**
     * 举报类型对应id
     */
    @Autowired
    int targetId;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.liveav_liveroom_frag_report_cause;
    }

    @Override
    public int initVariableId() {
        return me.tatarka.bindingcollectionadapter2.BR.viewModel;
    }

    @Override
    public void initParam() {
        // Fills the three int fields from the fragment's arguments. Any key not supplied leaves
        // its field at 0, and that 0 then reaches the view model in initData.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // The injected type seeds the observable selection, so the screen opens with that cause
        // already chosen.
        viewModel.selectedType.set(type);
        viewModel.setLiveRecordId(liveRecordId);
        viewModel.setTargetId(targetId);
    }
}
