/*
 * Shows the user's cloud coin screen and lets the view model overlay fragments in R.id.fl_replace.
 * initData requests the coin info once. The view model's fragmentEvents drive the overlay:
 * showFragment replaces the container with the given fragment, and removeFragment pops one. System
 * back follows the same rule as removeFragment, popping an overlay before closing the screen. The
 * title bar's left button closes the screen at once.
 */
package com.alvino.liveroom.ui.act;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveMineCloudGoldCoinsViewModel;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;

import me.tatarka.bindingcollectionadapter2.BR;

import unnamed.FragmentStackUtils;
import unnamed.LiveavLiveroomActMineCloudGoldCoinsBinding;

@Route(path = "/live/live/mine/could/coins")
public class LiveMineCloudGoldCoinsActivity extends BaseActivity<LiveavLiveroomActMineCloudGoldCoinsBinding, LiveMineCloudGoldCoinsViewModel> {


    private boolean isCloseAllFrag = false;

    @Override
    public void onBackPressed() {
        dispachCanBackStackFragment();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.liveav_liveroom_act_mine_cloud_gold_coins;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();
        initStatus(true, null);
        binding.titleBar.setTitle("我的云币");
        viewModel.yunCoinInfo();

        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Finishes even while fragments are still stacked, unlike system back.
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //关闭界面或关闭fragment时触发
        viewModel.fragmentEvents.removeFragment.observe(this, new Observer<Fragment>() {
            @Override
            public void onChanged(@Nullable Fragment fragment) {
                // The fragment argument is ignored. Whichever fragment is on top is popped, or the
                // screen finishes when none remain.
                dispachCanBackStackFragment();
            }
        });
        //跳转fragment时触发
        viewModel.fragmentEvents.showFragment.observe(this, new Observer<Fragment>() {
            @Override
            public void onChanged(@Nullable Fragment fragment) {
                switchFragment(fragment);
            }
        });
    }

    /**
     * 切换fragment
     */
    private void switchFragment(Fragment fragment) {
        // Set before the null check, so it is already true if the exception below is thrown.
        viewModel.isTopUpShown.set(true);
        if (fragment == null) {
            throw new UnsupportedOperationException("fragment cannot be empty");
        }
        FragmentStackUtils.replace(getSupportFragmentManager(),
                fragment, R.id.fl_replace, true, R.anim.anim_sild_down,  R.anim.anim_sild_up_to_down,  R.anim.anim_sild_down, R.anim.anim_sild_up_to_down);
    }

    /**
     * 如果 Fragment 栈中还有其他 Fragment对象，则退栈
     */
    public void dispachCanBackStackFragment() {
                // Each call pops at most one entry, so while fragments are stacked a back press
                // does not close the screen directly.
                if (FragmentStackUtils.getFragmentsInStack(getSupportFragmentManager()).size() != 0) {
                    FragmentStackUtils.pop(getSupportFragmentManager());
                } else {
                    finish();

                }
    }
}
