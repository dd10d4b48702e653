/*
 * Shows the live-room list: a banner header and a tab bar over a ViewPager of LiveMineListFragment
 * pages, all inside a pull-to-refresh layout. The screen is driven by LiveData events on
 * viewModel.events. Banners fill the header, topInfoLoaded builds the pages, selectedIndex starts
 * a permission check that opens the anchor room, and other events open dialogs. The education
 * extra is injected in initParam and later picks the starting tab in initFragment. nowIndex is the
 * page position shared by the page listener, the scroll helper and the refresh handler.
 */
package com.alvino.liveroom.ui.act;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.databinding.library.baseAdapters.BR;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.fragment.LiveMineListFragment;
import com.alvino.liveroom.ui.viewModel.LiveListViewModel;
import com.alvino.mvvm.base.AppManager;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.base.BaseFragmentAdapter;
import com.alvino.mvvm.entity.invoice.CourseEntity;
import com.alvino.mvvm.entity.liveroom.BannerInfo;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.PermissionRequester;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.widget.MyPtrRefresherHeadView;
import com.alvino.mvvm.widget.banner.GlideImageRadiusLoader;
import com.alvino.mvvm.widget.banner.Transformer;
import com.alvino.mvvm.widget.banner.listener.OnBannerListener;
import com.alvino.mvvm.widget.dialog.UIAlertView;
import com.alvino.mvvm.widget.dialog.common.base.BaseDialogFragment;
import com.alvino.mvvm.widget.dialog.live.DialogNonageProtect;
import com.alvino.mvvm.widget.dialog.live.LiveCallBackListener;
import com.alvino.mvvm.widget.dialog.live.LiveDialog;
import com.alvino.mvvm.widget.scrollable.ScrollableHelper;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.BannerClickHandler;
import unnamed.LiveListActivityBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserManager;

@Route(path = "/live/live/LiveRoom/list")
public class LiveListActivity extends BaseActivity<LiveListActivityBinding, LiveListViewModel> {

    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult does not compare it.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Rebuilt on every selectedIndex event; onRequestPermissionsResult dereferences it, so a
     * doChecking request must come first.
     */
    private PermissionRequester mPermissions;

    /**
     * Built once in initFragment, in the same order as viewModel.tagTitles, and indexed by
     * nowIndex.
     */
    List<Fragment> mFragments;
    BaseFragmentAdapter baseFragmentAdapter;
    /**
     * Image URLs for the banner, cleared and refilled on each banners event.
     */
    List<String> headBannerImgList = new ArrayList<>();
    /**
     * Created lazily in showAbnormalDialog and reused afterwards.
     */
    private LiveDialog mDialogAbnormal;
    /**
     * Created lazily on the first focusDialog event and reused afterwards.
     */
    private LiveDialog mDialogLive;

    /**
     * Position of the current page, starting at 0; it is written by the page listener and read by
     * the refresh handler.
     */
    private int nowIndex = 0;
    private int index = 0;

    /**
     * Filled by ARouter injection from the "education" extra; initFragment compares it with the
     * tab titles to choose the first page.
     */
    @Autowired
    String education;

    @Override
    public void initParam() {
        // Injection runs before the base setup, so education is already set when later setup steps
        // run.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.liveav_liveroom_act_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.subscribeSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {

            }
        });

        // Any emitted value starts the check, whatever its number, for camera, audio, phone-state
        // and storage permissions. If all are granted, the anchor room opens. The abnormal
        // dialog's close button also lands here by posting 0.
        viewModel.events.selectedIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                //申请摄像头、录音
                mPermissions = new PermissionRequester(LiveListActivity.this,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                doChecking();
            }
        });

        // Each anchorLoaded event shows the abnormal-state dialog.
        viewModel.events.anchorLoaded.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                showAbnormalDialog();
            }
        });

        // The close callback subscribes to the room at viewModel.focusIndex as it stands when the
        // dialog closes; onConfirm does nothing.
        viewModel.events.focusDialog.observe(this, aBoolean -> {
            if (mDialogLive == null) {
                mDialogLive = new LiveDialog(this, new LiveDialog.Builder(new LiveCallBackListener() {
                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void close() {
                        viewModel.onLiveSubscribe(viewModel.focusIndex.get());
                    }

                }, AppContextHolder.getContext().getString(R.string.live_dialog_content_1)));
            }
            // The guard keeps repeated events from showing the single dialog again while it is
            // still up.
            if (!mDialogLive.isShowing())
                mDialogLive.show();
        });

        viewModel.events.youthDialog.observe(this, aBoolean -> showNonageDialog());

        //banner头部数据展
        viewModel.events.banners.observe(this, bannerInfoList -> {
            // A null or empty list hides the title bar; any non-empty list shows it and rebuilds
            // the banner.
            if (Objects.isNull(bannerInfoList) || bannerInfoList.size() == 0) {
                binding.titleBar.setVisibility(View.GONE);
            } else {
                binding.titleBar.setVisibility(View.VISIBLE);
                bannerHead(bannerInfoList);
            }

        });
        //初始化fragment
        viewModel.events.topInfoLoaded.observe(this, aBoolean -> {
            // Pages are built only once; later topInfoLoaded events leave the existing fragments
            // and adapter in place.
            if (Objects.isNull(mFragments) || mFragments.size() == 0)
                initFragment();
        });

        // Each course entity opens a prompt whose text and action depend on its status.
        viewModel.events.courseEntity.observe(this, courseEntity -> setTopDialog(courseEntity));
    }


    @Override
    public void initData() {
        super.initData();
        // Result code 1111 is returned to the caller when this screen finishes, unless a later
        // setResult replaces it.
        setResult(1111);
        initStatus(true, null);
        viewModel.onOffNetworkInfo();
        // The user id is passed as a decimal string to the teenager-mode request.
        long id = UserManager.getUserInfo().getId();
        viewModel.teenagerModeInfo(id + "");
        initBgRefresh();

        //使用加载gif动画
        Glide.with(this).asGif().set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888).diskCacheStrategy(DiskCacheStrategy.RESOURCE).load(R.drawable.gif_live_load).into(binding.backgroundImage);

    }

    /**
     * Installs the custom refresh header and a handler that collapses the header and reloads data
     * on separate delays.
     */
    private void initBgRefresh() {
        MyPtrRefresherHeadView mView = new MyPtrRefresherHeadView(this);

        ////ptr刷新
        binding.refreshLayout.setHeaderView(mView);
        binding.refreshLayout.addPtrUIHandler(mView);

        binding.refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts only when scrollLayout.canPtr() allows it, so the header does not
                // take drags the scrolling content should handle.
                return binding.scrollLayout.canPtr();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The header is told the refresh is complete after 300 ms, regardless of any data
                // request.
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.refreshLayout.refreshComplete();
                    }
                }, 300);
                // The data reload runs at 600 ms, after the header has already begun closing.
                binding.refreshLayout.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Top info is requested first, and then the visible page refreshes itself.
                        viewModel.topInfoResponse();
                        ////刷新page
                        if (Objects.nonNull(viewModel.tagTitles) && Objects.nonNull(mFragments) && mFragments.size() > 0) {
                            LiveMineListFragment mineListFragment = (LiveMineListFragment) mFragments.get(nowIndex);
                            mineListFragment.onBGARefreshLayoutBeginRefreshing(null);
                        }
                    }
                }, 600);
            }

        });
        binding.refreshLayout.setResistance(1.7f);     // 阻尼系数
        binding.refreshLayout.setRatioOfHeaderHeightToRefresh(1.2f);              // 下拉距离达到头部高度的1.2倍时开始刷新
        binding.refreshLayout.setDurationToClose(200);                            // 回弹延时
        binding.refreshLayout.setDurationToCloseHeader(1000);                     // 头部回弹时间
        binding.refreshLayout.setPullToRefresh(true);                                           // 下拉到位即刷新，无需松手
        // Keeps the header visible while refreshing.
        binding.refreshLayout.setKeepHeaderWhenRefresh(true);
    }

    /**
     * Copies the view model's fragment list and binds it to the pager and tab bar. The adapter
     * receives tagTitles.length as its count, so that array must be as long as the fragment list.
     */
    private void initFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        //初始化fragments
        List<Fragment> tabFragment = viewModel.addFragment();
        mFragments = new ArrayList<>(tabFragment);
        // Clears any child views before the new adapter is set.
        binding.viewPager.removeAllViews();
        baseFragmentAdapter = new BaseFragmentAdapter(fragmentManager, mFragments, viewModel.tagTitles, viewModel.tagTitles.length);
        binding.viewPager.setAdapter(baseFragmentAdapter);
        // Keeps up to two pages on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setViewPager(binding.viewPager);
        // The scroll helper needs the current page as its scrollable container, so every fragment
        // must implement ScrollableContainer.
        binding.scrollLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) mFragments.get(nowIndex));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // During a drag, position is the leftmost visible page, so nowIndex and the scroll
                // container follow the swipe before onPageSelected settles it.
                nowIndex = position;
                binding.scrollLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) mFragments.get(position));
            }

            @Override
            public void onPageSelected(int position) {
                nowIndex = position;
                binding.tabLayout.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Selects nowIndex first, which is 0 on a fresh screen.
        binding.tabLayout.onPageSelected(nowIndex);
        binding.viewPager.setCurrentItem(nowIndex);

        // An exact title match overrides the default, and the first match wins. For example,
        // titles {"A","B"} with education "B" select index 1; with no match the page stays at
        // nowIndex.
        if (!TextUtils.isEmpty(education)) {
            for (int i = 0; i < viewModel.tagTitles.length; i++) {
                if (viewModel.tagTitles[i].equals(education)) {
                    binding.tabLayout.onPageSelected(i);
                    binding.viewPager.setCurrentItem(i);
                    break;
                }
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code of 123 closes this list, whatever the request code; the youth-password
        // screen is one screen launched for a result.
        if (resultCode == 123) {
            finish();
        }
    }

    /**
     * 加载banner
     */
    public void bannerHead(List<BannerInfo> bannerInfoList) {
        // Clearing first stops repeated banners events from appending duplicate images.
        headBannerImgList.clear();
        for (BannerInfo bannerInfo : bannerInfoList) {
            headBannerImgList.add(bannerInfo.getImage());
        }
        binding.banner.setBannerStyle(1);
        binding.banner.setImageLoader(new GlideImageRadiusLoader());
        binding.banner.setImages(headBannerImgList);
        binding.banner.setBannerAnimation(Transformer.Accordion);
        binding.banner.isAutoPlay(true);
        binding.banner.setDelayTime(3000);
        binding.banner.setIndicatorGravity(6);
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Position indexes the list captured by this call, whose order matches
                // headBannerImgList.
                BannerClickHandler.onClickLiveListBanner(bannerInfoList.get(position));
            }
        });
        binding.banner.start();
        // Width is the screen width minus R.dimen.dp_16, and height is width / 2.5. For example,
        // with a 1080 px screen and a 48 px dimension, the width is 1032 and the height is 412.
        int w = (int) (BaseDialogFragment.getScreenWidth(this) - getResources().getDimension(R.dimen.dp_16));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, (int) (w / 2.5f));
        binding.banner.setLayoutParams(params);


    }

    /**
     * If everything is already granted, the anchor room opens at once; otherwise the system prompt
     * appears and its answer arrives in onRequestPermissionsResult.
     */
    private void doChecking() {
        if (mPermissions.checkPermissions()) {
            onPermissionGranted();
        } else {
            mPermissions.requestPermissions(PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied permission leads to a dialog that closes the screen.
        if (mPermissions.areAllRequiredPermissionsGranted(permissions, grantResults)) {
            onPermissionGranted();
        } else {
            onPermissionDisable();
        }
    }

    /**
     * 缺少权限时的提示框
     */
    private void onPermissionDisable() {
        // The OK button finishes this activity, so the list closes after a denial.
        new AlertDialog.Builder(this, R.style.RtmpRoomDialogTheme).setMessage("需要录音和摄像头权限，请到【设置】【应用】打开").setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        }).show();
    }

    /**
     * 权限OK时的回调，用户在没有拒绝授予权限的时候，继续接下来的操作
     */
    public void onPermissionGranted() {
        // Passes the current value of viewModel.anchorInfo as the serializable "anchorInfo" extra.
        ARouter.getInstance().build("/live/live/room/anchor/parent").withSerializable("anchorInfo", viewModel.anchorInfo.get()).navigation();
    }

    /**
     * Confirming calls viewModel.sowing(). Closing posts 0 to selectedIndex, which re-enters the
     * permission flow and the anchor room.
     */
    public void showAbnormalDialog() {
        if (mDialogAbnormal == null) {
            mDialogAbnormal = new LiveDialog(this, new LiveDialog.Builder(new LiveCallBackListener() {
                @Override
                public void onConfirm() {
                    viewModel.sowing();
                }

                @Override
                public void close() {
                    viewModel.events.selectedIndex.setValue(0);
                }

            }, AppContextHolder.getContext().getString(R.string.live_dialog_content_5)));
        }
        if (!mDialogAbnormal.isShowing())
            mDialogAbnormal.show();
    }

    /**
     * 未成年弹框
     */
    public void showNonageDialog() {
        // A new dialog is built on each youthDialog event. Confirming opens the youth-password
        // screen with type 1 under request code 123; closing does nothing.
        Dialog dialogNonage = new DialogNonageProtect.Builder().build(this, new LiveCallBackListener() {
            @Override
            public void onConfirm() {
                ARouter.getInstance().build("/live/live/set/youth/psd").withInt("type", 1).navigation(LiveListActivity.this, 123);
            }

            @Override
            public void close() {

            }
        });
        if (!dialogNonage.isShowing())
            dialogNonage.show();
    }

    private void setTopDialog(CourseEntity item) {

        // Message text depends on the status: 0 is sign-up, 1 is payment, 2 is a pending bank
        // transfer, 3 is invoicing and 5 is an expired purchase; any other status gives an empty
        // message. The builder uses AppManager's current activity, not this one.
        int status = item.getStatus();
        new UIAlertView.Builder(AppManager.getAppManager().currentActivity())
                .hintTitle(true)
                .setMessage(status == 0 ? "您尚未报名,是否前往报名？" :
                        status == 1 ? "您尚未缴费,是否前往缴费？" :
                                status == 2 ? "您已提交银行转账申请，工作人员正在查询该笔款项请耐心等待" :
                                        status == 3 ? "您尚未开票,是否前往开票？" :
                                                status == 5 ? "该课程的购买有效期已过，是否前往续费" : "")
                .setNegativeButton("取消", (dialog1, which) -> dialog1.dismiss())
                .setPositiveButton("是", (dialog1, which) -> {
                    // skip acts on the same status, so the dialog is dismissed only after
                    // navigation starts.
                    skip(item);
                    dialog1.dismiss();
                }).create().show();

    }

    private void skip(CourseEntity item) {
        String appUrl;
        // Uses the first web host when the "common_dev_release" preference is true or unset, and
        // the second host otherwise.
        if (SharedPrefsUtils.getInstance().getBoolean("common_dev_release", true)) {
            appUrl = "https://h5.app.example/";
        } else {
            appUrl = "https://devh5.app.example/";
        }
        // Status 0 falls through to 5, so both open the sign-up page. Status 1 opens checkout and
        // status 3 opens the invoice screen. Status 2 and any other value do nothing, so "是" only
        // dismisses the dialog.
        switch (item.getStatus()) {
            case 0:
                //去报名
            case 5:
                //去报名
                ARouter.getInstance().build("/share/share/ShareWebViewAct").withString("titleContent", "报名").withString("loadUrl", appUrl + "#/educationApply?courseId=" + item.getCourseId()).navigation();
                break;
            case 1:
                //去缴费
                ARouter.getInstance().build("/share/share/ShareWebViewAct").withString("titleContent", "支付").withString("loadUrl", appUrl + "#/educationCheckstand?courseId=" + item.getCourseId()).navigation();
                break;
            case 3:
                //去开票
                ARouter.getInstance().build("/user/apply/invoice").withString("courseId", String.valueOf(item.getCourseId())).navigation();
                break;
        }
    }


}
