/*
 * Shows a switch that lets audience members request a mic link. The switch position is restored
 * from shared preferences, and each change made by the user is saved. initData reads the stored
 * "live_allow_link_mic" flag (false when absent) and sets the switch. It then installs a listener
 * that reports the new state to the view model and stores it under the same key.
 */
package com.alvino.liveroom.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveLigatureSettingViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.widget.SwitchButton;

import unnamed.LigatureSettingDataBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/live/live/invite/ligature/setting")
public class LiveLigatureSettingFragment extends BaseFragment<LigatureSettingDataBinding, LiveLigatureSettingViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.liveav_ligature_set_frag;
    }

    @Override
    public int initVariableId() {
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
        //使用SharedPreferences保存一个item的点击状态
        boolean allowLinkMic = SharedPrefsUtils.getInstance().getBoolean("live_allow_link_mic", false);
        // The switch is set before the listener is attached, so restoring the saved value does not
        // call the view model.
        binding.switchButton.setChecked(allowLinkMic);
        binding.switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // A change is acted on only when isPressDown is true. The view model is told
                // first, and the same checked value is then saved, so the preference follows what
                // was sent.
                if (binding.switchButton.isPressDown()) {
                    viewModel.acceptAudienceInvite(binding.switchButton.isChecked());
                    SharedPrefsUtils.getInstance().put("live_allow_link_mic", binding.switchButton.isChecked());
                }
            }
        });
    }
}
