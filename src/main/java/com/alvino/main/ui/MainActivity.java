/*
 * Hosts the main screen: a five-slot bottom tab bar above a frame layout, where fragments obtained
 * through ARouter are added, hidden and shown. initData builds the permission requester, the
 * fragment list and the tab bar in that order. The tab listener, the tabSelectEvent observer,
 * onResume and onNewIntent all rely on mFragments and mNavigationController already existing. The
 * last content tab is persisted under the shared preference key save_tab_index, and onResume reads
 * it back to reselect that tab. Observers on the view model's ui events open the activity, act,
 * live-or-video and logout dialogs.
 */
package com.alvino.main.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.alvino.main.BR;
import com.alvino.main.R;
import com.alvino.main.ui.viewmodel.MainViewModel;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.entity.home.HomeActivitiesDialogDataBean;
import com.alvino.mvvm.entity.liveroom.LiveMineResponse;
import com.alvino.mvvm.entity.main.MessageStatistics;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.PermissionRequester;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.dialog.DialogAct11;
import com.alvino.mvvm.widget.dialog.common.CommonDialog;
import com.alvino.mvvm.widget.dialog.common.base.BindViewHolder;
import com.alvino.mvvm.widget.dialog.common.listener.OnBindViewListener;
import com.alvino.mvvm.widget.dialog.common.listener.OnViewClickListener;
import com.alvino.mvvm.widget.dialog.live.DialogOnclickListener;
import com.alvino.mvvm.widget.dialog.live.DialogSelectLiveOrVideo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;

import unnamed.ActivityMainBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SelectionListener;
import unnamed.UserManager;

/**
 * @description 首页
 */
@Route(path = "/main/Main")
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    /**
     * Indexed by tab position: 0 home, 1 category, 2 an empty placeholder Fragment, 3 cart, 4
     * personal centre. onTabChange uses the tab index directly as the list index.
     */
    private List<Fragment> mFragments;

    /**
     * Kept as a field so the click listener built in showLogoutErrorDialog can dismiss it.
     */
    CommonDialog                logOutDialog;
    private NavigationController     mNavigationController;
    /**
     * Kept as a field so the activity dialog's click listener can dismiss it; each
     * showActivityDialog call replaces it.
     */
    private CommonDialog             commonDialog;
    /**
     * Built once on the first showDialogAct call and reused after that.
     */
    DialogAct11                      dialogAct11;
    /**
     * Starts as a phone-state requester, and startLive replaces it with a
     * camera/audio/phone-state/storage requester. onRequestPermissionsResult checks whichever
     * requester was stored last.
     */
    private PermissionRequester mPermissions;

    /**
     * Request code for the login screen opened from the activity dialog; onActivityResult matches
     * it to open the coupons page.
     */
    private int REQUEST_CODE = 1001;

    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and only shows the
     * toast.
     */
    private long firstTime = 0;// 第一次按下返回键的时间

    /**
     * Filled by ARouter.inject from the launching intent's extras; onNewIntent selects the tab
     * with this position.
     */
    @Autowired
    public int index;
    private int showOutActDialog = 0;//活动弹框是否已显示过，0未显示，1已显示
    /**
     * Shared by the phone-state request and the live permission request.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Injection runs before the base setup, so @Autowired fields such as index are already
        // populated.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {

        // onUpChannelActive is reported only once phone-state permission is granted. Otherwise a
        // request is made, and the outcome arrives in onRequestPermissionsResult.
        mPermissions = new PermissionRequester(MainActivity.this, Manifest.permission.READ_PHONE_STATE);
        doChecking();

        //初始化fragment
        initFragment();

        //初始化底部导航
        initBottomTab();

        initStatus(true, binding.statusView);

        viewModel.updateNewestApp(this);
    }

    private void doChecking() {
        if (mPermissions.checkPermissions()) {
            viewModel.onUpChannelActive();
        } else {
            mPermissions.requestPermissions(PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.ui.tabSelectEvent.observe(this, new Observer<Integer>() {

            @Override
            public void onChanged(@Nullable Integer currentTabPosition) {
                // Out-of-range positions are ignored. Position 1 has no content page to show here,
                // so it reselects the saved tab instead. Any other position is saved first, so
                // onResume restores it later.
                if (currentTabPosition < 0 || currentTabPosition >= mFragments.size()) {
                    return;
                }
                if (currentTabPosition == 1) {
                    Integer save_tab_index = SharedPrefsUtils.getInstance().getInt("save_tab_index", 0);
                    mNavigationController.setSelect(save_tab_index);
                } else {
                    SharedPrefsUtils.getInstance().put("save_tab_index", currentTabPosition);
                    mNavigationController.setSelect(currentTabPosition);
                }

            }
        });

        viewModel.ui.messageStatisticsEvent.observe(this, new Observer<MessageStatistics>() {
            @Override
            public void onChanged(@Nullable MessageStatistics messageStatistics) {
            }
        });

        viewModel.ui.activityDialogEvent.observe(this, new Observer<HomeActivitiesDialogDataBean>() {
            @Override
            public void onChanged(@Nullable HomeActivitiesDialogDataBean mDialogDataBean) {
                showActivityDialog(mDialogDataBean);
            }
        });

        viewModel.ui.liveOrVideoEvent.observe(this, new Observer<LiveMineResponse>() {
            @Override
            public void onChanged(@Nullable LiveMineResponse liveMineResponse) {
                showDialogSelectLiveOrVideo(liveMineResponse);
            }
        });

        viewModel.ui.showActDialogEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                isShowDialogAct();
            }
        });

        viewModel.ui.logoutErrorEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                showLogoutErrorDialog();
            }
        });

    }
    /**
     * Runs only while the saved tab is home (0). It copies the bacGuideBac preference (default
     * true) into guideBacVisible, then shows the act dialog only if it has not yet been shown by
     * this activity and the guide flag is false.
     */
    public void isShowDialogAct() {
        if (SharedPrefsUtils.getInstance().getInt("save_tab_index", 0) == 0) {
            boolean bacGuideBac = SharedPrefsUtils.getInstance().getBoolean("bacGuideBac", true);
            viewModel.guideBacVisible.set(bacGuideBac);
            if (showOutActDialog == 0 && !viewModel.guideBacVisible.get()) {
                showDialogAct();
            }
        }
    }

    private void initFragment() {
        Fragment home = (Fragment) ARouter.getInstance().build("/home/Home").navigation();
        // A plain Fragment fills slot 2 so list positions line up with the five tabs; tabs 1 and 2
        // open other screens rather than this fragment.
        Fragment videoParentFragment = new Fragment();
        Fragment category = (Fragment) ARouter.getInstance().build("/main/category_parent").navigation();
        Fragment car = (Fragment) ARouter.getInstance().build("/shopping/carFragment").navigation();
        Fragment personalCentre = (Fragment) ARouter.getInstance().build("/user/Me/new").navigation();
        mFragments = new ArrayList<>();
        mFragments.add(home);
        mFragments.add(category);
        mFragments.add(videoParentFragment);
        mFragments.add(car);
        mFragments.add(personalCentre);
        // Only home is attached up front; onTabChange adds each other fragment the first time its
        // tab is chosen. commitAllowingStateLoss lets the commit proceed even after state has been
        // saved.
        if (home != null) {
            FragmentTransaction bt = getSupportFragmentManager().beginTransaction();
            bt.add(R.id.frameLayout, home);
            bt.commitAllowingStateLoss();
        }
    }

    private void initBottomTab() {

        // Tab order must match mFragments: home, video, live, cart, me.
        mNavigationController = binding.bottomTab.custom()
                .addItem(newItem(R.mipmap.ic_tab_home_normal, R.mipmap.ic_tab_home_selected, getString(R.string.home_tab)))
                .addItem(newItem(R.mipmap.act_icon_main_video, R.mipmap.act_icon_main_video, getString(R.string.msg_voide)))
                .addItem(newItem(R.mipmap.home_live_icon_tabs, R.mipmap.home_live_icon_tabs, getString(R.string.live_)))
                .addItem(newItem(R.mipmap.ic_tab_car_normal, R.mipmap.ic_tab_car_selected, getString(R.string.shop_title)))
                .addItem(newItem(R.mipmap.ic_tab_me_normal, R.mipmap.ic_tab_me_selected, getString(R.string.user_tab)))
                .build();
        mNavigationController
                .addTabItemSelectedListener(new SelectionListener() {
                    @Override
                    public void onSelected(int index, int prevIndex) {
                        // Tabs 1 (video) and 2 (live) launch separate screens and leave
                        // save_tab_index untouched, so onResume moves the bar back to the last
                        // content tab on return.
                        if (index == 1) {
                            ARouter.getInstance().build("/video/video/video/playback").withInt("currentListing", 0).navigation();
                        } else if (index == 2) {
                            // Live requires a logged-in user. The live_youth preference sends the
                            // user to the youth-mode page instead of the room list.
                            if (UserManager.getUserInfo() == null) {
                                ARouter.getInstance().build("/sign/Login").navigation();
                            } else {
                                boolean live_youth = SharedPrefsUtils.getInstance().getBoolean("live_youth", false);
                                if (live_youth) {
                                    ARouter.getInstance().build("/live/live/mine/youth").withInt("youthType", 1).navigation();
                                } else {
                                    ARouter.getInstance().build("/live/live/LiveRoom/list").navigation();
                                }

                            }

                        } else {
                            if (index == 1 || index == 2) {
                                SharedPrefsUtils.getInstance().put("save_tab_index", prevIndex);
                            } else {
                                SharedPrefsUtils.getInstance().put("save_tab_index", index);
                            }
                            // Only tabs 0, 3 and 4 reach this branch, so the tab index is stored
                            // under save_tab_index and then used directly as a fragment index.
                            onTabChange(index, prevIndex);
                        }
                    }

                    @Override
                    public void onRepeat(int index) {

                    }
                });

        setAddButton();
    }

    /**
     * Maps a five-slot tab position to a four-slot position by skipping slot 2. For example, 0
     * stays 0, 3 becomes 2 and 4 becomes 3.
     */
    private int getNewIndex(int index) {
        int newIndex = index;
        if (index > 2) {
            newIndex = index - 1;
        }

        return newIndex;
    }

    /**
     * Builds a tab with separate normal and checked icons; the label is grey when unselected and
     * orange when selected.
     */
    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        NormalItemView view = new NormalItemView(this);
        view.initialize(drawable, checkedDrawable, text);
        view.setTextDefaultColor(getResources().getColor(R.color.textColorHint));
        view.setTextCheckedColor(getResources().getColor(R.color.default_text_orange));
        return view;
    }

    /**
     * Hides the previous fragment and either adds the new one on first display or shows it again
     * afterwards, so each fragment keeps its state across switches. For example, going from 0 to 3
     * the first time hides home and adds cart; going back hides cart and shows home. If either
     * entry is null, nothing is committed.
     */
    private void onTabChange(int index, int prevIndex) {

        Fragment showFragment = mFragments.get(index);
        Fragment hideFragment = mFragments.get(prevIndex);
        FragmentTransaction bt = getSupportFragmentManager().beginTransaction();

        if (showFragment != null && hideFragment != null) {
            if (!showFragment.isAdded()) {
                bt.hide(hideFragment);
                bt.add(R.id.frameLayout, showFragment).commitAllowingStateLoss();
            } else {
                bt.hide(hideFragment);
                bt.show(showFragment).commitAllowingStateLoss();
            }
        }

    }

    private void setAddButton() {

        // The button takes exactly one of five equal tab slots and is centred over the middle one.
        // On a 1080 px wide screen it is 216 px wide and 56 dp tall.
        int screenWidth = ScreenUtil.getScreenWidth(AppContextHolder.getContext()) / 5;

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, DensityUtils.dp2px(56f));
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        binding.addButton.setLayoutParams(layoutParams);

        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Setting showOutActDialog to 1 before showing stops isShowDialogAct from opening the dialog a
     * second time in this activity.
     */
    private void showDialogAct() {
        if (dialogAct11 == null) {
            dialogAct11 = new DialogAct11.Builder(viewModel.actDialog.get()).build(this);
        }
        if (!dialogAct11.isShowing()) {
            showOutActDialog = 1;
            dialogAct11.show();
        }
    }

    /**
     * Opens a full-image promotion dialog at 80% of screen width. Tapping the image while logged
     * out opens login with REQUEST_CODE; on success, onActivityResult forwards to coupons.
     */
    private void showActivityDialog(HomeActivitiesDialogDataBean dialogDataBean) {
        commonDialog = new CommonDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.main_view_activity_dialog)
                .addOnClickListener(R.id.iv_close, R.id.iv_activity_img)
                .setScreenWidthAspect(this, 0.8f)
                .setBackgroundColorId(R.color.config_color_25_black)
                .setDialogAnimationRes(R.style.common_confirm)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, CommonDialog dialog) {
                        if (view.getId() == R.id.iv_activity_img && UserManager.getUserInfo() == null) {
                            ARouter.getInstance().build("/sign/Login").navigation(MainActivity.this, REQUEST_CODE);
                        }
                        // Any registered click, whether close or image, dismisses the dialog.
                        commonDialog.dismiss();
                    }
                }).setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        ImageView imageView = viewHolder.getView(R.id.iv_activity_img);
                        Glide.with(com.alvino.main.ui.MainActivity.this)
                                .asBitmap()   //以Bitmap形式加载
                                .load(dialogDataBean.getImage())
                                .listener(new RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                                Target<Bitmap> target, boolean isFirstResource) {//图片加载失败
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model,
                                                                   Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {//图片加载成功
                                        //保持ImageView宽度，按图片宽高比计算高度
                                        int imageW = imageView.getWidth();
                                        int bitmapWidth = resource.getWidth();
                                        int bitmapHeight = resource.getHeight();
                                        // Height is scaled from the bitmap's aspect ratio. An
                                        // ImageView 600 px wide showing a 750x1000 bitmap gets
                                        // 1000 * (600 / 750) = 800 px.
                                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageW, (int) (bitmapHeight * (imageW * 1.0 / bitmapWidth)));
                                        imageView.setLayoutParams(layoutParams);
                                        // Returning false lets Glide still deliver the bitmap into
                                        // the ImageView.
                                        return false;
                                    }
                                })
                                .into(imageView);
                    }
                })
                .create().show();
        // Set right after the dialog is shown.
        SharedPrefsUtils.getInstance().put("common_new_user", true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // requestCode is not examined. The requester in mPermissions decides, and a full grant
        // always leads to onUpChannelActive.
        if (mPermissions.areAllRequiredPermissionsGranted(permissions, grantResults)) {
            viewModel.onUpChannelActive();
        } else {

            // OK only closes the dialog; the user must grant the permission from system settings.
            alertDialog = new AlertDialog.Builder(this, R.style.RtmpRoomDialogTheme)
                    .setMessage("需要手机状态权限，请到【设置】【应用】打开")
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            if (alertDialog != null) {
                alertDialog.show();
            }

        }
    }

    /**
     * Holds the builder created on the last denied permission result.
     */
    AlertDialog.Builder alertDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful login started from the activity dialog reaches the coupons page.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            ARouter.getInstance().build("/coupons/ShoppingCouponsActivity").navigation();
        }
    }

    @Override
    public void onBackPressed() {

        //双击退出
        long currentTimeMillis = System.currentTimeMillis();
        // Double press to exit. A first press at t=10000 sets firstTime and shows a toast; a
        // second press at 11500 is within 2000 ms and finishes. A press at 12500 instead shows the
        // toast again and resets the timer.
        if (currentTimeMillis - firstTime > 2000) {
            ToastUtils.showShort(getString(R.string.common_exit));
            firstTime = currentTimeMillis;
        } else {
            finish();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent must be set before inject, so index is read from the new extras rather
        // than the old ones.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        mNavigationController.setSelect(index);
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Restores the bar to the last content tab. This also covers returning from the video and
        // live screens, which never save their own index.
        Integer save_tab_index = SharedPrefsUtils.getInstance().getInt("save_tab_index", 0);

        mNavigationController.setSelect(save_tab_index);
        viewModel.startPaste();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Shows a confirm-only dialog when the view model reports a logout error. Its single button
     * just dismisses it.
     */
    private void showLogoutErrorDialog() {
        logOutDialog = new CommonDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.view_closure_user_dialog)
                .addOnClickListener(R.id.btn_confirm)
                .setScreenWidthAspect(this, 0.8f)
                .setBackgroundColorId(R.color.config_color_25_black)
                .setDialogAnimationRes(R.style.common_confirm)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, CommonDialog dialog) {
                        logOutDialog.dismiss();
                    }
                }).setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {

                    }
                })
                .create().show();
    }

    /**
     * Offers live or video. Live branches on whether the user is an anchor; video opens the
     * playback screen at listing 0.
     */
    public void showDialogSelectLiveOrVideo(LiveMineResponse liveMineResponse) {

        Dialog mDialog = new DialogSelectLiveOrVideo(this, new DialogOnclickListener() {
            @Override
            public void startLive() {
                // Anchors get live_allow_link_mic reset to false and a wider permission check
                // before the anchor room opens. Everyone else goes to the anchor application page.
                if (liveMineResponse.isAnchor()) {
                    SharedPrefsUtils.getInstance().put("live_allow_link_mic", false);
                    mPermissions = new PermissionRequester(com.alvino.main.ui.MainActivity.this, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    doLiveChecking();
                } else {
                    startContainerActivity("/live/liveav/anchor_apply");
                }

            }

            @Override
            public void startVideo() {
                ARouter.getInstance().build("/video/video/video/playback").withInt("currentListing", 0).navigation();
            }

            @Override
            public void close() {

            }
        });
        if (!mDialog.isShowing()) {
            mDialog.show();
        }


    }

    /**
     * Opens the anchor room only when every live permission is granted. Otherwise it requests
     * them, and the result is handled by onRequestPermissionsResult.
     */
    private void doLiveChecking() {
        if (mPermissions.checkPermissions()) {
            ARouter.getInstance().build("/live/live/room/anchor/parent").navigation();
        } else {

            mPermissions.requestPermissions(PERMISSIONS_REQUEST_CODE);
        }
    }

}
