/*
 * Hosts the screen for inviting another party to a mic link. initParam fills linkMicType and
 * anchorInfo from the route arguments. initData passes both to viewModel.initViewData, and finish
 * hands the work to the view model's finish. Unlike the accept screen, this one carries no
 * create-room or invite flags.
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
import com.alvino.liveroom.ui.viewModel.LiveLinkMicInviteViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;

import unnamed.LinkMicInviteFragmentBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/live/linkMic_invite")
public class LiveLinkMicInviteFragment extends BaseFragment<LinkMicInviteFragmentBinding, LiveLinkMicInviteViewModel> {

    @Autowired
    int linkMicType;
    @Autowired
    AnchorInfo anchorInfo;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_link_mic_invite;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // anchorInfo is null if the route carried no "anchorInfo" argument, and the view model
        // receives it unchanged.
        viewModel.initViewData(linkMicType,anchorInfo);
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
     * Public so that code holding this fragment can end the screen through the view model.
     */
    public void finish() {
        viewModel.finish();
    }
}
