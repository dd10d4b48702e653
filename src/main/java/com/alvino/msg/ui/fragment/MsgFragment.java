/*
 * Message container screen that puts unread badges on the user and system message tabs. It
 * switches between an empty state and its content depending on whether a user is logged in.
 * Arguments read in initParam decide whether the back icon shows, initData creates the badges, and
 * the view model's counters drive the badge numbers through LiveData observers. Each resume
 * re-checks the user, so the screen follows login changes.
 */
package com.alvino.msg.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.msg.BR;
import com.alvino.msg.R;
import com.alvino.msg.ui.viewmodel.MsgViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.badgeview.BadgeView;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import unnamed.MsgFragmentBinding;
import unnamed.UserManager;

@Route(path = "/msg/msg/Msg")
public class MsgFragment extends BaseFragment<MsgFragmentBinding, MsgViewModel> {
    /**
     * Badges are created in initData and must exist before the counter observers fire, because
     * those observers write into them.
     */
    BadgeView badgeViewUser;
    BadgeView badgeViewSys;
    /**
     * Stays false when no arguments or no isShowBack key are passed.
     */
    boolean isShowBack;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_msg;
    }

    @Override
    public void initData() {
        badgeViewUser = new BadgeView(AppContextHolder.getContext());
        badgeViewUser.bindTarget(binding.userMsgTab);
        badgeViewSys = new BadgeView(AppContextHolder.getContext());
        badgeViewSys.bindTarget(binding.sysMsgTab);
        // INVISIBLE rather than GONE keeps the icon's space, so neighbouring views keep their
        // place.
        binding.ivBack.setVisibility(isShowBack ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bd = getArguments();
        if (bd != null) {
            isShowBack = bd.getBoolean("isShowBack", false);
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.counters.activeCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Each new active count replaces the number on the user tab badge.
                badgeViewUser.setBadgeNumber(integer);
            }
        });
        viewModel.counters.sysCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                badgeViewSys.setBadgeNumber(integer);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no user info the content is hidden and the empty state shows the
        // synchronous-message text; this check runs on every resume, not only once.
        if (UserManager.getUserInfo() == null) {
            binding.stateView.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.stateView.setViewState(BaseMultiStateView.STATE_EMPTY, R.mipmap.act_icon_empty, getResources().getString(R.string.shop_order_synchronous_msg));
        } else {
            binding.stateView.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.stateView.setViewState(BaseMultiStateView.STATE_CONTENT);
        }
    }
}
