/*
 * Hosts the screen for accepting a mic-link request and passes the routed arguments to its view
 * model. initParam fills isCreateRoom, linkMicType, anchorInfo and isInvite from the arguments.
 * initData hands all four to viewModel.initViewData, and finish hands the work to the view model.
 */
package com.alvino.liveroom.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveLinkMicAcceptViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;

import unnamed.ActivityBindingBase;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/live/linkMic_accept")
public class LiveLinkMicAcceptFragment extends BaseFragment<ActivityBindingBase, LiveLinkMicAcceptViewModel> {

    @Autowired
    boolean isCreateRoom;
    @Autowired
    int linkMicType;
    @Autowired
    AnchorInfo anchorInfo;
    @Autowired
    boolean isInvite;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_link_mic_accept;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // The arguments are passed in the order create-room flag, invite flag, type, anchor, which
        // differs from the order the fields are declared in.
        viewModel.initViewData(isCreateRoom,isInvite,linkMicType,anchorInfo);
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    /**
     * Public so that code holding this fragment can end the screen; the view model's finish does
     * the work.
     */
    public void finish() {
        viewModel.finish();
    }
}
