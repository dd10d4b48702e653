/*
 * Shows the user's grade information from UserLevelViewModel, which is requested once in initData.
 * The refresh layout has pull-down and load-more both turned off, and getScrollableView exposes
 * the level list to ScrollableHelper. Each progressPercent value is stored in mProgress and
 * applied to the progress bar one second later through mHandler, animated on API 24 and above. An
 * isMaxLevel event swaps in the max-level drawable and fills the bar. onStop removes any pending
 * progress update.
 */
package com.alvino.user.ui.activity;

import android.arch.lifecycle.Observer;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.scrollable.ScrollableHelper;
import com.alvino.user.BR;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.UserLevelViewModel;

import unnamed.ActUserLevelBinding;

@Route(path = "/user/level")
public class UserLevelActivity extends BaseActivity<ActUserLevelBinding, UserLevelViewModel>
        implements BGARefreshLayout.BGARefreshLayoutDelegate, ScrollableHelper.ScrollableContainer {
    /**
     * Latest percent received; progressRun reads it only when it runs, so several values arriving
     * within one second all apply the newest one.
     */
    private int mProgress;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_user_level;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(false, null);

        initRefresh();
        viewModel.getUserGradeInfo();
    }

    private void initRefresh() {
        binding.refreshLayout.setDelegate(this);
        binding.refreshLayout.setPullDownRefreshEnable(false);
        binding.refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(AppContextHolder.getContext(), false));
        binding.refreshLayout.setIsShowLoadingMoreView(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.progressState.progressPercent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer aInt) {
                mProgress = aInt;
                // Each value posts its own delayed run; earlier pending runs are not removed here.
                mHandler.postDelayed(progressRun, 1000);
            }
        });
        viewModel.progressState.isMaxLevel.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable @org.jetbrains.annotations.Nullable Boolean aBoolean) {
                // Runs on any delivered value, true or false, because the observer does not read
                // aBoolean.
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_progress_max);
                binding.loadingProgress.setProgressDrawable(drawable);
                // A max of 100 with progress 100 draws the max-level bar completely full.
                binding.loadingProgress.setMax(100);
                binding.loadingProgress.setProgress(100);
            }
        });
    }

    Runnable progressRun = new Runnable() {
        @Override
        public void run() {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                // The animated setProgress(int, boolean) overload exists only from API 24, so
                // older devices set the value without animation.
                binding.loadingProgress.setProgress(mProgress,true);
            } else {
                binding.loadingProgress.setProgress(mProgress);
            }
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        // Dropping the pending run keeps it from touching the bar after the screen stops; a value
        // posted just before stopping is not replayed.
        mHandler.removeCallbacks(progressRun);
    }

    /**
     * Returning false keeps the layout from starting a load-more.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // 如果不需要上拉加载功能，则方法返回false即可
        return false;
    }

    /**
     * Left empty because pull-down refresh is disabled in initRefresh, so this callback is not
     * triggered by pulling.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
    }

    @Override
    public View getScrollableView() {
        // Returns null until the binding exists.
        return binding == null ? null : binding.levelList;
    }
}
