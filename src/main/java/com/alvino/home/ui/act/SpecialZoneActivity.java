/*
 * Shows a special-zone list screen whose content depends on the injected status. Status 1 loads
 * gift-bag data once, with pull-to-refresh and load-more turned off. Statuses 2 to 4 load goods
 * data with different arguments, and pulling to refresh or loading more repeats the same call.
 * While the page scrolls, the title bar fades from transparent to opaque white and its title text
 * fades in with it. The back icon switches from white to black once the alpha reaches 50, and
 * isWhiteIcon records which icon is set so the swap happens only when that threshold is crossed.
 * Events from the view model end the refresh animation and mark the list as having no more data.
 */
package com.alvino.home.ui.act;

import android.arch.lifecycle.Observer;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.home.R;
import com.alvino.home.BR;
import com.alvino.home.ui.viewmodel.SpecialZoneViewModel;
import com.alvino.mvvm.base.BaseActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alvino.mvvm.utils.LogUtils;
import unnamed.HomeActSpecialZoneBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import org.jetbrains.annotations.NotNull;

@Route(path = "/home/special/zone")
public class SpecialZoneActivity extends BaseActivity<HomeActSpecialZoneBinding, SpecialZoneViewModel> {

    /**
     * Chooses which data the screen loads. If the extra is absent it stays 0, which matches no
     * case below, so nothing is loaded.
     */
    @Autowired
    int status;
    @Autowired
    String title;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_act_special_zone;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Starts true, so the first crossing of alpha 50 while scrolling down swaps in the black icon.
     */
    private boolean isWhiteIcon = true;

    @Override
    public void initParam() {
        // Fills status and title from the intent extras. initData reads both fields, so injection
        // has to happen before it.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(true, null);
        viewModel.backgroundType.set(status);
        // Background and title text start at alpha 0, which matches the appearance at scroll
        // position 0.
        binding.titleBackground.setBackgroundColor(Color.argb(0, 255, 255, 255));
        viewModel.setBackGround();
        binding.titleBar.setTitle(title);
        binding.titleBar.getTitleView().setTextColor(Color.argb(0, 51, 51, 51));
        switch (status) {
            case 1:
                viewModel.visible.set(false);
                viewModel.getGiftBagData();
                // Status 1 loads once with no paging, so both gestures are switched off.
                binding.refreshLayout.setEnableRefresh(false);
                binding.refreshLayout.setEnableLoadMore(false);
                break;
            case 2:
                viewModel.getGoodsData(2, false);
                break;
            case 3:
                viewModel.visible.set(false);
                viewModel.getGoodsData(1, false);
                break;
            case 4:
                viewModel.getGoodsData(0, true);
                break;
            default:
                break;
        }

        // Derives a 0–255 alpha from the vertical scroll offset and applies it to the title
        // background and the title text.
        binding.scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > 0) {
                // Scrolling 255 pixels or more clamps the bar to fully opaque.
                if (scrollY >= 255) {
                    binding.titleBackground.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    binding.titleBar.getTitleView().setTextColor(Color.argb(255, 51, 51, 51));
                    if (isWhiteIcon) {
                        isWhiteIcon = false;
                        binding.titleBar.setIconLeft(R.mipmap.ic_back_black);
                    }
                } else {
                    int scrollYMax = 255;
                    // Because scrollYMax is 255, text equals scrollY. For example, scrollY 100
                    // gives alpha 100, so the background is 100/255 white and the icon is black,
                    // since 100 is at least 50.
                    int text = scrollY * 255 / scrollYMax;
                    LogUtils.e("scrollY" + text);
                    binding.titleBackground.setBackgroundColor(Color.argb(text, 255, 255, 255));
                    binding.titleBar.getTitleView().setTextColor(Color.argb(text, 51, 51, 51));
                    // isWhiteIcon is cleared when alpha reaches 50 and set again when alpha drops
                    // below 50, so it always matches the icon shown.
                    if (text < 50) {
                        if (!isWhiteIcon) {
                            isWhiteIcon = true;
                            binding.titleBar.setIconLeft(R.mipmap.ic_white_back);
                        }
                    } else {
                        if (isWhiteIcon) {
                            isWhiteIcon = false;
                            binding.titleBar.setIconLeft(R.mipmap.ic_back_black);
                        }
                    }
                }
            } else {
                //完全透明
                binding.titleBackground.setBackgroundColor(Color.argb(0, 255, 255, 255));
                // Back at the top, the white icon is restored only if the black one is currently
                // showing.
                if (!isWhiteIcon) {
                    isWhiteIcon = true;
                    binding.titleBar.setIconLeft(R.mipmap.ic_white_back);
                }
                binding.titleBar.getTitleView().setTextColor(Color.argb(0, 51, 51, 51));
            }

        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Uses the same dispatch as initData minus status 1 and leaves pageNum unchanged,
                // unlike onRefresh.
                switch (status) {
                    case 2:
                        viewModel.getGoodsData(2, false);
                        break;
                    case 3:
                        viewModel.visible.set(false);
                        viewModel.getGoodsData(1, false);
                        break;
                    case 4:
                        viewModel.getGoodsData(0, true);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Resets to the first page before reloading, so the refresh starts over from the
                // first page.
                viewModel.pageNum.set(1);
                switch (status) {
                    case 2:
                        viewModel.getGoodsData(2, false);
                        break;
                    case 3:
                        viewModel.visible.set(false);
                        viewModel.getGoodsData(1, false);
                        break;
                    case 4:
                        viewModel.getGoodsData(0, true);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Once the view model reports the last page, further load-more is blocked.
        viewModel.events.isLastPage.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                binding.refreshLayout.setNoMoreData(aBoolean);
            }
        });

        // After each successful load, the layout is handed to the base class's overRefresh.
        viewModel.events.loadSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                overRefresh(binding.refreshLayout);
            }
        });
    }
}
