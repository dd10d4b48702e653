/*
 * Shows the PK invite settings screen, taking a routed time string and giving it to the view model
 * with an "s" suffix. initParam fills the time field from the arguments, and initData then writes
 * the suffixed text into viewModel.time.
 */
package com.alvino.liveroom.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveInvitePKViewModel;
import com.alvino.mvvm.base.BaseFragment;

import unnamed.LiveInvitePkFragBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/live/live/invite/pk/setting")
public class LiveInvitePKFragment extends BaseFragment<LiveInvitePkFragBinding, LiveInvitePKViewModel> {
    @Autowired
    String time;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.liveav_invite_pk_frag;
    }

    @Override
    public int initVariableId() {
        // The binding variable id comes from the bindingcollectionadapter2 BR class, not from this
        // module's BR.
        return me.tatarka.bindingcollectionadapter2.BR.viewModel;
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // Concatenation turns "30" into "30s". If time is null, the result is "nulls".
        viewModel.time.set(time+"s");
    }
}
