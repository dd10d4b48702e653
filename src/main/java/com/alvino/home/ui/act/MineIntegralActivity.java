/*
 * Runs a points screen with a pull-to-refresh list, fragments laid over it, a fireworks effect and
 * a real-name check dialog. initData sets up the title bar and the refresh layout with this
 * activity as its delegate, starts a refresh, hands the activity to the view model and starts the
 * coin animation. Refresh and load-more callbacks call viewModel.onLoadData. The view model
 * answers through LiveData: hasMore updates mIsLoadMore, which gates load-more, and finishLoading
 * stops both spinners. Fragments from liveTopUpFragment and warehouseIntegral go into
 * R.id.fl_replace through FragmentStackUtils. pageFragment and the back button pop them, and back
 * finishes the screen only once none are left.
 */
package com.alvino.home.ui.act;

import android.arch.lifecycle.Observer;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.databinding.library.baseAdapters.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeMineIntegralViewModel;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.entity.cloud.CloudWarehouseIntegralBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.KeyboardUtils;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;
import com.alvino.mvvm.widget.dialog.RealNameDialog;
import com.alvino.mvvm.widget.refreshlayout.BGANormalRefreshViewHolder;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import unnamed.FireworksHelper;
import unnamed.FragmentStackUtils;
import unnamed.HomeMineIntegralBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ViewStateListener;

@Route(path = "/home/mine/integral")
public class MineIntegralActivity extends BaseActivity<HomeMineIntegralBinding, HomeMineIntegralViewModel>
        implements BGARefreshLayout.BGARefreshLayoutDelegate, ViewStateListener {

    /**
     * 是否还能加载更多
     */
    private boolean mIsLoadMore = true;

    /**
     * 实名认证弹窗
     */
    RealNameDialog realNameDialog;

    /**
     * Shows the given fragment in R.id.fl_replace through FragmentStackUtils.replace, with the
     * same two slide animations passed for both pairs.
     */
    private void switchFragment(Fragment fragment) {
        LogUtils.i("查看名字========="+fragment.getClass().getName());
        if(fragment==null){
            throw new UnsupportedOperationException("fragment cannot be empty");
        }
        FragmentStackUtils.replace(getSupportFragmentManager(),fragment, R.id.fl_replace,
                true, R.anim.anim_sild_down, R.anim.anim_sild_up_to_down,
                R.anim.anim_sild_down, R.anim.anim_sild_up_to_down);
    }
    /**
     * 返回上一个fragment
     *
     * @param type fragment栈中有fragment时弹出栈顶fragment; 栈为空且type为1时关闭当前页面
     */
    public void dispachCanBackStackFragment(int type) {
        LogUtils.i("查看log是否type========"+type);
        // If any overlay fragment is in the stack, only the top one is popped and type is not
        // checked.
        if (FragmentStackUtils.getFragmentsInStack(getSupportFragmentManager()).size() != 0) {
            FragmentStackUtils.pop(getSupportFragmentManager());
        } else if (type == 1) {
            hideImpliciyOnly();
            finish();
        }
        // Checked again after the pop. Example: one fragment in the stack and back pressed gives
        // size 1, a pop, then size 0, so the container views are cleared and the activity stays
        // open.
        if (FragmentStackUtils.getFragmentsInStack(getSupportFragmentManager()).size() == 0) {
            binding.fragmentContainer.removeAllViews();
        }
    }
    /**
     * 只是隐藏输入法
     */
    public void hideImpliciyOnly() {
        // toggleSoftInput would open a hidden keyboard, so it is called only when the keyboard is
        // already visible.
        if (KeyboardUtils.isSysKeyboardVisiable(this)) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        }
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_act_mine_integral;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.hasMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean canLoadMore) {
                // Stores the view model's answer for onBGARefreshLayoutBeginLoadingMore to read on
                // the next load-more.
                mIsLoadMore = canLoadMore;
            }
        });

        viewModel.uiEvents.finishLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean data) {
                // Both are ended because the same event closes whichever of refresh or load-more
                // is running.
                binding.refreshLayout.endLoadingMore();
                binding.refreshLayout.endRefreshing();
            }
        });
        viewModel.uiEvents.pageFragment.observe(this, new Observer<Fragment>() {
            @Override
            public void onChanged(@Nullable Fragment data) {
                // The emitted fragment is ignored; each event pops at most one overlay and never
                // finishes the screen.
                dispachCanBackStackFragment(0);
            }
        });

        viewModel.uiEvents.liveTopUpFragment.observe(this, new Observer<Fragment>() {
            @Override
            public void onChanged(@Nullable Fragment fragment) {
                switchFragment(fragment);
            }
        });
        viewModel.uiEvents.warehouseIntegral.observe(this, new Observer<CloudWarehouseIntegralBean>() {
            @Override
            public void onChanged(@Nullable CloudWarehouseIntegralBean bean) {
                // Opens the create-warehouse fragment carrying this bean.
                showDialogCreateWarehouse(bean);
            }
        });
        viewModel.uiEvents.cloudMoneyState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer aBoolean) {
                // The value is ignored; each event shows the overlay, runs the fireworks on the
                // anchor view and hides the overlay again after 3000 ms.
                binding.fireworksOverlay.setVisibility(View.VISIBLE);
                FireworksHelper.fireworksAnimal(binding.fireworksAnchor, MineIntegralActivity.this);
                binding.fireworksOverlay.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.fireworksOverlay.setVisibility(View.INVISIBLE);
                    }
                }, 3000);
            }
        });

        viewModel.uiEvents.needCertify.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The dialog is built once and reused. Cancel dismisses it, while confirm opens
                // the certification page and leaves the dialog as it is.
                if (realNameDialog == null) {
                    realNameDialog = new RealNameDialog(MineIntegralActivity.this);
                    realNameDialog.setClickListener(new RealNameDialog.ClickListener() {
                        @Override
                        public void cancel() {
                            realNameDialog.dismiss();
                        }

                        @Override
                        public void confirm() {
                            //直接申请认证
                            startContainerActivity("/live/mine/certification/apply");
                        }
                    });
                }
                // Prevents showing it again when a repeated event arrives while it is open.
                if (!realNameDialog.isShowing()) {
                    realNameDialog.show();
                }
            }
        });


    }
    @Override
    public void initData() {
        super.initData();
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            // Left click hides the keyboard and finishes at once, without popping overlay
            // fragments as the back button does.
            @Override
            public void onLeftClick(View view) {
                hideImpliciyOnly();
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            // Right click opens the shared web page route with a title string and a page address
            // as extras.
            @Override
            public void onRightClick(View view) {
                //加载web页面
                ARouter.getInstance().build("/mvvmbase/common/webViewAct")
                        .withString("titleContent", AppContextHolder.getContext().getString(R.string.live_user_top_up_agreement_web_title_1))
                        .withString("loadUrl", "http://h5.shop.example/#/integralRule")
                        .navigation();
            }
        });

        //禁止滑动
        binding.contentList.setNestedScrollingEnabled(false);
        // Nested scrolling is also turned off for the empty layout, the same as for the content
        // list.
        binding.emptyLayout.setNestedScrollingEnabled(false);
        initStatus(true, null);

        // The delegate is set before beginRefreshing so the layout's refresh and load-more
        // callbacks reach this activity.
        binding.refreshLayout.setDelegate(MineIntegralActivity.this);
        binding.refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(AppContextHolder.getContext(), true));
        binding.refreshLayout.setIsShowLoadingMoreView(true);
        binding.refreshLayout.beginRefreshing();
        // Passes this activity, which also implements ViewStateListener, whose setViewState shows
        // or hides the empty layout.
        viewModel.initData(this);
        initpayBac();
    }
    public void initpayBac() {
        // Loads the animation from the mvvmhabit module's resources; the linear interpolator keeps
        // its speed constant.
        Animation animation  = AnimationUtils.loadAnimation(this, me.alvino.mvvmhabit.R.anim.img_xz);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        binding.coinImage.startAnimation(animation);
        //给文字添加阴影
        binding.integralText.setShadowLayer(12,0,0,Color.YELLOW);

        // Tapping the overlay hides it before the 3000 ms timer does.
        binding.fireworksOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.fireworksOverlay.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout no load happens. When true is returned, the
        // finishLoading event later ends the load.
        if (!mIsLoadMore) {
            return false;
        }
        // false asks the view model for the next page, while a refresh passes true.
        viewModel.onLoadData(false);
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        viewModel.onLoadData(true);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the fragment stack and does not call super, so it finishes only when
        // no overlay is left.
        dispachCanBackStackFragment(1);
    }

    @Override
    public void setViewState(int stateStyle) {
        // The empty layout is shown only in STATE_CONTENT and hidden in every other state.
        if (stateStyle == BaseMultiStateView.STATE_CONTENT) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
        }
    }

    public void showDialogCreateWarehouse(@Nullable CloudWarehouseIntegralBean bean) {
        // The fragment comes from its route with the bean and isAll set to true, then goes into
        // the overlay container.
        Fragment fragment = (Fragment) ARouter.getInstance().
                build("/home/fragment/create/warehouse").
                withSerializable("cloudWarehouseIntegralBean", bean).withBoolean("isAll", true).navigation();

        switchFragment(fragment);
    }
}
