/*
 * Shows one of today's two ranking lists, chosen by the routed todayType. Type 0 loads the coin
 * ranking; any other value loads the cloud ranking and also calls liveMine. Tip events set the
 * state of the empty placeholder, and user-info events open a profile card dialog.
 */
package com.alvino.liveroom.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveTodayRankListViewModel;
import com.alvino.liveroom.widget.FocusFansDialog;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.utils.LogUtils;

import me.tatarka.bindingcollectionadapter2.BR;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TodayRankListBinding;

@Route(path = "/live/live/today/rank/list")
public class LiveTodayRankListFragment extends BaseFragment<TodayRankListBinding, LiveTodayRankListViewModel> {

    /**
     * Tab index passed in by the parent: 0 for the first tab and 1 for the second.
     */
    @Autowired
    int todayType;

    /**
     * Kept so that a new profile card is not opened while one is on screen.
     */
    private FocusFansDialog mFocusOrFansDialog;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.liveav_today_rank_list_frag;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Injection comes before the base initParam so todayType is set before initData branches
        // on it.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();


        LogUtils.i("查看数据是否连续加载了==================");
        // The type is copied into the view model before either request starts.
        viewModel.timerType.set(todayType);
        if (todayType == 0) {
            viewModel.listCoinRankingList();
        } else {
            viewModel.listCloudRankingList();
            viewModel.liveMine();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.tipEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Every tip value is passed straight through as the placeholder state, always with
                // the same empty icon and message.
                binding.multiStateView.setViewState(integer, R.mipmap.act_icon_empty,getString(R.string.live_today_empty_one));
            }
        });

        viewModel.events.userInfoEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable @org.jetbrains.annotations.Nullable String userId) {
                showPersonalDialog(userId);
            }
        });

    }



    //展示个人资料卡
    private void showPersonalDialog(String userId) {
        // Returns early while a dialog is on screen. Otherwise it builds a new dialog for userId,
        // shows it, and replaces the stored reference.
        if (mFocusOrFansDialog != null && mFocusOrFansDialog.isShowing()) {
            return;
        }

        if (mFocusOrFansDialog != null && !TextUtils.isEmpty(userId)) {
            if (mFocusOrFansDialog.getUserId().equals(userId) && mFocusOrFansDialog.isShowing()) {
                return;
            }
        }
        FocusFansDialog.Builder builder = new FocusFansDialog.Builder(
                userId,
                false,
                0,
                false);
        mFocusOrFansDialog = builder.build(getContext());
        if (!mFocusOrFansDialog.isShowing()) {
            mFocusOrFansDialog.show();
        }
    }
}
