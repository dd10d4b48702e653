/*
 * Shows one product's details. It reads the route extras, asks the view model to load the goods,
 * and then reacts to view-model events. Those events build the image and video banner, render the
 * HTML description in a WebView, open the SKU, service, share and more dialogs, and swap overlay
 * fragments into a container. Scrolling the detail view fades a header bar in and switches the
 * highlighted tab, using section heights measured after layout. Observers store state that later
 * callbacks read, mainly bannerWithVideoAdapter and eventType.
 */
package com.alvino.home.ui.act;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.arch.lifecycle.Observer;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.fragment.CreateWarehouseFragment;
import com.alvino.home.ui.viewmodel.GoodsDetailViewModel;
import com.alvino.home.widget.DetailMorePopup;
import com.alvino.home.widget.DetailParentScrollView;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.entity.cloud.CloudWarehouseIntegralBean;
import com.alvino.mvvm.entity.contact.ContactResponse;
import com.alvino.mvvm.entity.shopping.SkuBean;
import com.alvino.mvvm.entity.shopping.car.CarGoodsBean;
import com.alvino.mvvm.entity.shopping.sku.CarSkuChangeData;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.dialog.DialogKeFu;
import com.alvino.mvvm.widget.dialog.sku.DialogSku;
import com.alvino.mvvm.widget.dialog.sku.SkuCallBackListener;
import com.alvino.mvvm.widget.refreshlayout.util.BGARefreshScrollingUtil;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import unnamed.FireworksHelper;
import unnamed.FragmentStackUtils;
import unnamed.GoodsDetailBinding;
import unnamed.LoginSuccessEvent;
import unnamed.BannerWithVideoAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import unnamed.ShareDialog;
import unnamed.ShareTypeListener;
import unnamed.UserManager;

/**
 * 商品详情
 */
@Route(path = "/home/goodDetail")
public class GoodsDetailActivity extends BaseActivity<GoodsDetailBinding, GoodsDetailViewModel> implements DetailParentScrollView.ScrollChangedListener {

    private DetailMorePopup morePopup;
    private BannerWithVideoAdapter bannerWithVideoAdapter;
    /**
     * Scroll position of the first section boundary, set in initData to four fifths of the screen
     * height.
     */
    private int offsetHeight;
    private int goodsImgHeight;
    /**
     * goodsInfoHeight, descriptionHeight and skuHeight stay 0 until getModuleHeight's layout
     * listeners fire. Until then the tab switch point in onScrollChanged is offsetHeight alone.
     */
    private int goodsInfoHeight;
    private int descriptionHeight;
    private int tabHeight;
    private int skuHeight;
    private DialogKeFu dialogKeFu;

    private ShareDialog dialogShare;
    /**
     * Request code for the storage permission, matched again in onRequestPermissionsResult.
     */
    private final int PERMISSION_REQUEST_CODE = 123;
    DialogSku mDialogSku;
    /**
     * The last SKU event's type. The value 1 means the SKU dialog adds to the cart; any other
     * value starts an order. It is read when the dialog is shown and again when it is confirmed.
     */
    private int eventType = 1;

    @Autowired
    long goodsId;
    @Autowired
    boolean isShowCloud;
    @Autowired
    int liveRecordId;
    @Autowired
    int liveRecordStatus;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_act_goods_detail;
    }

    @Override
    public void initData() {
        super.initData();
        // The multiplication comes before the integer division, so the result is not truncated
        // early. A 2000 px screen gives 2000 * 4 = 8000, then 8000 / 5 = 1600 px.
        offsetHeight = BGARefreshScrollingUtil.getScreenHeight(this) * 4 / 5;
        goodsImgHeight = DensityUtils.dp2px(320f);
        tabHeight = DensityUtils.dp2px(50f);
        initStatus(true, null);
        // Adds strike-through to the existing paint flags, keeping the flags already set.
        binding.countText.setPaintFlags(binding.countText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setVideoViewStatus(position);
                // Without a video every page is an image, so image number = position + 1. Page 2
                // shows as image 3.
                if(TextUtils.isEmpty(bannerWithVideoAdapter.getVideoUrl())){
                    viewModel.imageCurrent.set(position+1);
                    viewModel.videoVisible.set(false);
                }else {
                    // With a video, page 0 is the video. Returning to it either shows the paused
                    // play image or resumes playback, depending on the adapter's play state.
                    if (position == 0) {
                        if (bannerWithVideoAdapter != null) {
                            viewModel.videoVisible.set(true);
                            if(bannerWithVideoAdapter.playState == BannerWithVideoAdapter.STATE_PAUSED
                               || bannerWithVideoAdapter.playState == BannerWithVideoAdapter.STATE_COMPLETED){
                                bannerWithVideoAdapter.setImagePLayStatusWhenIsPause();
                            }else {
                                bannerWithVideoAdapter.goonVideo();
                            }
                        }
                    } else {
                        // With a video, page 0 is not an image, so position already equals the
                        // image number. Page 2 shows as image 2. Leaving the video page pauses it.
                        viewModel.imageCurrent.set(position);
                        viewModel.videoVisible.set(false);
                        if (bannerWithVideoAdapter != null) {
                            bannerWithVideoAdapter.pauseVideo();
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Starts loading the goods. The results come back through the events observed in
        // initViewObservable.
        viewModel.initData(goodsId, isShowCloud);

        binding.scrollView.setScrollViewListener(this);
        getModuleHeight();

        //id传过去
        viewModel.liveRecordId.set(liveRecordId);
        LogUtils.i("详情页面的直播来源状态：：：："+liveRecordStatus);
        // Passes the live-room source values from the intent on to the view model.
        viewModel.liveRecordStatus.set(liveRecordStatus);

        initpayBac();
    }
    /**
     * Starts the looping cart icon animation, adds a yellow glow of radius 12 around the price
     * text, and lets a tap on the header hide it.
     */
    public void  initpayBac(){
        Animation imgxz= AnimationUtils.loadAnimation(GoodsDetailActivity.this,me.alvino.mvvmhabit.R.anim.img_xz);
        imgxz.setInterpolator(new LinearInterpolator());
        binding.imageCart.startAnimation(imgxz);

        binding.priceText.setShadowLayer(12,0,0,0xFFFFFF00);

        // The header is shown by the cloudMoney event and hides itself after 3 seconds. This tap
        // hides it sooner.
        binding.headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.headerLayout.setVisibility(View.INVISIBLE);
            }
        });
    }
    /**
     * 申请权限，写入SD卡
     */
    private void applyPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onBackPressed() {
        // Overlay fragments are closed before the activity itself.
        if (FragmentStackUtils.getFragmentsInStack(getSupportFragmentManager()).size() != 0) {

            // When the only overlay is CreateWarehouseFragment, the detail view hidden by
            // showDialogCreateWarehouse is shown again before the pop.
            if (FragmentStackUtils.getFragmentsInStack(getSupportFragmentManager()).size() == 1
                    && CreateWarehouseFragment.class.getName().equals(FragmentStackUtils.getFragmentsInStack(getSupportFragmentManager()).get(0).getClass().getName())) {
                viewModel.showDetail.set(true);
            }
            FragmentStackUtils.pop(getSupportFragmentManager());
        } else {
            // 移除 fragment 栈
            FragmentStackUtils.removeAll(getSupportFragmentManager());
            // With no fragments left, the container's views are cleared before the activity
            // finishes.
            if (FragmentStackUtils.getFragmentsInStack(getSupportFragmentManager()).size() == 0) {
                binding.frameContainer.removeAllViews();
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bannerWithVideoAdapter != null) {
            bannerWithVideoAdapter.destory();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the activity also pauses the banner video, so it does not keep playing in the
        // background.
        if (bannerWithVideoAdapter != null) {
            bannerWithVideoAdapter.pauseVideo();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only one permission is requested, so only grantResults[0] is checked. An empty result
        // array is ignored.
        if (PERMISSION_REQUEST_CODE == requestCode && grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showShort(getString(R.string.cancel_alter));
            } else {
                // Once storage access is granted, the share dialog opens again with type "7".
                showShareDialog("7");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the goods every time the screen returns to the foreground, so the price and
        // stock shown stay current.
        viewModel.initData(goodsId, isShowCloud);
        if (bannerWithVideoAdapter != null) {
            bannerWithVideoAdapter.showLoadingView();
        }
    }

    /**
     * 获取view及其所有子view的集合
     */
    private ArrayList<View> getAllChildren(View view) {
        // A plain View yields a one-element list holding itself. A ViewGroup collects results by
        // recursing into each of its children.
        if (!(view instanceof ViewGroup)) {
            // 如果是View类型
            ArrayList<View> viewArrayList = new ArrayList<>();
            viewArrayList.add(view);
            return viewArrayList;
        }
        //如果是ViewGroup类型
        ArrayList<View> result = new ArrayList<>();
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            ArrayList<View> viewArrayList = new ArrayList<>();
            viewArrayList.add(view);
            viewArrayList.addAll(getAllChildren(child));
            result.addAll(viewArrayList);
        }
        return result;
    }

    @Override
    public void onScrollChanged(View scrollView, int x, int y, int oldx, int oldy) {
        // While the scroll is inside the first tabHeight pixels, the header fades in step by step.
        // At y == 0 or exactly y == tabHeight, neither branch runs, and the final else hides the
        // bar.
        if (y > 0 && y < tabHeight) {
            // The ratio falls as y grows. With tabHeight 150 px and y = 30: (150 - 30) / 150 =
            // 0.8, and setSearchAlpha turns that into 20% opacity.
            float alphaRatio = (float) ((tabHeight - y) * 1.0 / tabHeight);
            alphaRatio = alphaRatio > 1.0f ? 1.0f : alphaRatio;
            binding.footerLayout.setVisibility(View.VISIBLE);
            setSearchAlpha(binding.footerLayout, alphaRatio);
            return;
        }
        // Past tabHeight the bar is fully opaque: a ratio of 0 gives alpha 1. The tab then follows
        // which side of the section boundary y is on. At exactly the boundary the tab is left
        // unchanged.
        if (y > tabHeight) {
            binding.footerLayout.setVisibility(View.VISIBLE);
            setSearchAlpha(binding.footerLayout, 0);
            if (y < offsetHeight + goodsInfoHeight + descriptionHeight + skuHeight) {
                tabController(0);
            } else if (y > offsetHeight + goodsInfoHeight + descriptionHeight + skuHeight) {
                tabController(1);
            }
        } else {
            binding.footerLayout.setVisibility(View.GONE);
        }
    }
    /**
     * setImageAlpha needs API 16, which the annotation declares.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setSearchAlpha(RelativeLayout layout, float alphaRatio) {
        // alphaRatio counts transparency, so 1 - ratio is the opacity applied to every view.
        float alpha = 1 - alphaRatio;
        List<View> views = getAllChildren(layout);
        int count = views.size();
        for (int i = 0; i < count; i++) {
            View view = views.get(i);
            // The instanceof order decides which branch runs. Layouts get a white background,
            // images get image alpha, and text views, including subclasses, get black text. Any
            // other view gets View alpha.
            if (view instanceof RelativeLayout) {
                view.setBackgroundColor(Color.argb((int) (255 * alpha), 255, 255, 255));
            } else if (view instanceof ImageView) {
                ((ImageView) view).setImageAlpha((int) (255 * alpha));
            } else if (view instanceof TextView) {
                ((TextView) view).setTextColor(Color.argb((int) (255 * alpha), 0, 0, 0));
            } else {
                // View.setAlpha 取值范围为 0~1
                view.setAlpha(alpha);
            }
        }
    }

    /**
     * Index 0 highlights subtitleText and shows spacer. Index 1 highlights titleText and shows
     * divider. The other pair turns black and its marker becomes invisible.
     */
    private void tabController(int index) {
        int orange = getResources().getColor(R.color.default_text_orange);
        int balck = getResources().getColor(R.color.default_text_black);
        binding.subtitleText.setSelected(index == 0);
        binding.spacer.setVisibility(index == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.subtitleText.setTextColor(index == 0 ? orange : balck);
        binding.titleText.setSelected(index == 1);
        binding.divider.setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.titleText.setTextColor(index == 1 ? orange : balck);
    }

    /**
     * Heights are only known after layout, so each section's height is read in a global-layout
     * callback.
     */
    private void getModuleHeight() {
        binding.tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                goodsInfoHeight = binding.tabLayout.getMeasuredHeight();
                // Each listener removes itself after the first read. Each height is captured once,
                // not on every relayout.
                binding.tabLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        binding.couponBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                descriptionHeight = binding.couponBar.getMeasuredHeight();
                binding.couponBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        binding.skuBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                skuHeight = binding.skuBar.getMeasuredHeight();
                binding.skuBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    /**
     * Page 0 disables tabComment and enables tabDetail. Every other page does the reverse.
     */
    private void setVideoViewStatus(int position) {
        if (position == 0) {
            binding.tabComment.setEnabled(false);
            binding.tabDetail.setEnabled(true);
        } else {
            binding.tabComment.setEnabled(true);
            binding.tabDetail.setEnabled(false);
        }
    }

    private void showKeFuDialog(ContactResponse response) {
        // The dialog is built only on the first call, from that call's response. Later calls reuse
        // the same instance and show it if it is hidden.
        if (dialogKeFu == null) {
            dialogKeFu = new DialogKeFu.Builder(response)
                    .build(this);
        }
        if (!dialogKeFu.isShowing()) {
            dialogKeFu.show();
        }
    }

    private void showMorePop() {
        if (morePopup == null) {
            morePopup = new DetailMorePopup(this, new DetailMorePopup.OperationListener() {
                @Override
                public void onReport() {
                    viewModel.report();
                }

                @Override
                public void onService() {
                    viewModel.getStaffContactInfo();
                }
            });
        }
        // Calling this while the popup is open closes it, so the more button works as a toggle.
        if (morePopup.isShowing()) {
            morePopup.dismiss();
            return;
        }
        // A negative dp_87 x-offset shifts the popup left of the imageLike anchor.
        int width = (int) -AppContextHolder.getContext().getResources().getDimension(R.dimen.dp_87);
        morePopup.showAsDropDown(binding.imageLike, width, 0);
    }
    @SuppressLint("SetJavaScriptEnabled")
    public void initDetailWebView(String content) {
        binding.webView.getSettings().setDefaultTextEncodingName("utf-8");
        binding.webView.setScrollBarStyle(0); //滚动条风格，为0指滚动条不占用空间，直接覆盖在网页上

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setNeedInitialFocus(false);//当webView调用requestFocus时为webView设置节点
        //是否支持视窗缩放，默认true
        webSettings.setSupportZoom(true);
        //将图片调整到适合webview的大小，并排布 (大图适配)
        webSettings.setLoadWithOverviewMode(true);
        //设置默认排布方式:
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //启动图片显示
        webSettings.setLoadsImagesAutomatically(true);
        //默认缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The HTML is parsed so the image tags can be rewritten before loading.
        Document doc = Jsoup.parse(content);
        // 获取所有的图片标签
        Elements imgElements = doc.getElementsByTag("img");
        // 适配UI
        if (imgElements.size() != 0) {
            Element imgElement;
            for (int i = 0; i < imgElements.size(); i++) {
                imgElement = imgElements.get(i);
                // Every image is set to full width with automatic height, so it scales to the
                // WebView instead of overflowing it.
                imgElement.attr("width", "100%");
                imgElement.attr("height", "auto");
            }
        }
        String htmlBody = doc.toString();
        // With a null base URL, relative links in the content have nothing to resolve against. The
        // rewritten document is loaded as UTF-8 HTML.
        binding.webView.loadDataWithBaseURL(null, htmlBody, "text/html", "utf-8", null);
    }

    @Override
    public int initVariableId() {
        return BR.goodsViewModel;
    }

    @Override
    public void initParam() {
        // Fills goodsId, isShowCloud, liveRecordId and liveRecordStatus from the intent. Those
        // fields only hold the passed values once this has run.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.skuChangeEvent.observe(this, new Observer<CarSkuChangeData>() {
            @Override
            public void onChanged(CarSkuChangeData data) {
                // Events missing either the goods or the SKU list are ignored.
                if(data.getCarGoodsBean() != null && data.getList() != null){
                    // eventType must be stored before showSkuDialog, which uses it for the button
                    // label and later in onConfirm.
                    eventType = data.getEventType();
                    showSkuDialog(data.getList(),data.getCarGoodsBean());
                }
            }
        });
        viewModel.events.imagesEvent.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> lists) {
                String firstUrl = lists.get(0);
                // Keeps every page alive off screen, so switching pages does not rebuild the video
                // page.
                binding.viewPager.setOffscreenPageLimit(lists.size());
                bannerWithVideoAdapter = new BannerWithVideoAdapter(GoodsDetailActivity.this,lists);
                // The first URL counts as a video only if it starts with "http" and ends with
                // ".mp4". Otherwise every entry is shown as an image.
                if(!TextUtils.isEmpty(firstUrl) && firstUrl.endsWith(".mp4") && firstUrl.startsWith("http")){
                    bannerWithVideoAdapter.setVideoUrl(firstUrl);
                }
                binding.viewPager.setAdapter(bannerWithVideoAdapter);
            }
        });
        viewModel.events.videoPlayingEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true jumps to the video page (0), false to the first image (1). The tab states
                // are then set to match.
                binding.viewPager.setCurrentItem(aBoolean ? 0 : 1);
                setVideoViewStatus(aBoolean ? 0 : 1);
            }
        });
        viewModel.events.contentEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String body) {
                // Empty description content leaves the WebView untouched.
                if (!TextUtils.isEmpty(body))
                    initDetailWebView(body);
            }
        });
        viewModel.events.contactEvent.observe(this, new Observer<ContactResponse>() {
            @Override
            public void onChanged(@Nullable ContactResponse response) {
                showKeFuDialog(response);
            }
        });
        viewModel.events.activitiesEvent.observe(this, new Observer<List<View>>() {
            @Override
            public void onChanged(List<View> views) {
                // The bottom bar is replaced only when new views arrive. An empty or null list
                // keeps the current buttons.
                if (views != null && views.size() > 0) {
                    binding.bottomBar.removeAllViews();
                    for (View view : views) {
                        binding.bottomBar.addView(view);
                    }
                }
            }
        });
        viewModel.events.integralEvent.observe(this, new Observer<CloudWarehouseIntegralBean>() {
            @Override
            public void onChanged(@Nullable CloudWarehouseIntegralBean bean) {
                showDialogCreateWarehouse(bean);
            }
        });
        viewModel.events.fragmentEvent.observe(this, new Observer<Fragment>() {
            @Override
            public void onChanged(@Nullable Fragment fragment) {
                switchFragment(fragment);
            }
        });
        viewModel.events.fragmentClearEvent.observe(this, new Observer<Fragment>() {
            @Override
            public void onChanged(@Nullable Fragment fragment) {
                // Clearing an overlay fragment reuses the back-press path, so showDetail is
                // restored the same way.
                onBackPressed();
            }
        });
        viewModel.events.cloudMoneyEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer cloudMoney) {
                //放烟花
                binding.headerLayout.setVisibility(View.VISIBLE);
                // The fireworks are played from imageService. After 3000 ms the header is hidden
                // again.
                FireworksHelper.fireworksAnimal(binding.imageService, GoodsDetailActivity.this);

                binding.headerLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.headerLayout.setVisibility(View.INVISIBLE);
                    }
                }, 3000);
            }
        });
        viewModel.events.moreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable @org.jetbrains.annotations.Nullable Boolean aBoolean) {
                showMorePop();
            }
        });
        viewModel.events.shareEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable @org.jetbrains.annotations.Nullable Boolean aBoolean) {
                // A user who is not logged in is sent to the login route instead of seeing the
                // share dialog.
                if(UserManager.getUserInfo() == null){
                    ARouter.getInstance().build("/sign/Login").navigation();
                    return;
                }else {
                    showShareDialog("6");
                }
            }
        });
    }

    private void showShareDialog(String type) {
        // A new dialog is built on every call. Any previous one is dismissed first, so only one is
        // ever open.
        if (dialogShare != null) {
            dialogShare.dismiss();
            dialogShare = null;
        }
        dialogShare = new ShareDialog.Builder()
                .build(this, type);
        dialogShare.setShareTypeLintener(new ShareTypeListener() {
            @Override
            public void success(int shareType) {
                // Share type 6 closes the dialog and then leads to dialog type "7". On M and later
                // it first requests storage permission, and onRequestPermissionsResult reopens on
                // grant. Below M it reopens directly.
                if (shareType == 6) {
                    dialogShare.dismiss();
                    dialogShare = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        applyPermission();
                    } else {
                        showShareDialog("7");
                    }
                }
            }
        });
        dialogShare.initGoodsShare(this, viewModel.goodsDetail.get());
        if (!dialogShare.isShowing()) {
            dialogShare.show();
        }
    }

    public void showDialogCreateWarehouse(@Nullable CloudWarehouseIntegralBean bean) {
        // Hides the detail view while the warehouse fragment is open. onBackPressed sets it back
        // to true.
        viewModel.showDetail.set(false);
        // The fragment comes from the route with the bean as a serializable argument. If
        // navigation returns null, switchFragment throws.
        Fragment fragment = (Fragment) ARouter.getInstance()
                .build("/home/fragment/create/warehouse")
                .withSerializable("cloudWarehouseIntegralBean", bean)
                .navigation();
        switchFragment(fragment);
    }

    private void switchFragment(Fragment fragment) {
        // A null fragment throws UnsupportedOperationException instead of being replaced into the
        // container.
        if (fragment == null) {
            throw new UnsupportedOperationException("fragment cannot be empty");
        }
        //界面跳转
        FragmentStackUtils.replace(getSupportFragmentManager(),
                fragment,
                R.id.fl_replace, true,
                R.anim.anim_sild_down, 0,
                R.anim.anim_sild_down, 0
        );
    }

    /**
     * 显示商品SKU 选择弹框
     */
    private void showSkuDialog(List<SkuBean> list, CarGoodsBean carGoodsBean) {

        // The dialog and its listener are built only once. The postage and quantity limits come
        // from the first goods passed in.
        if(mDialogSku == null){
        mDialogSku = new DialogSku.Builder(list, carGoodsBean)
                .setPostage(8, carGoodsBean.getSalesPrice())
                .setQuantity(0, carGoodsBean.getQuantity())
                .setSkuListener(new SkuCallBackListener() {
                    @Override
                    public void onConfirm(long carGoodid, SkuBean sku, int quantity, String message) {
                        // Confirming without a logged-in user opens the login route and does
                        // nothing else.
                        if(UserManager.getUserInfo() == null){
                            ARouter.getInstance().build("/sign/Login").navigation();
                            return;
                        }
                        // eventType 1 adds the SKU to the cart and posts a LoginSuccessEvent on
                        // RxBus. Any other value starts order preparation with the same SKU id and
                        // quantity.
                        if(eventType == 1){
                            viewModel.addCarGoods(sku.getId(), quantity);
                            RxBus.getDefault().post(new LoginSuccessEvent());
                        }else {
                            viewModel.onOrderPre(sku.getId(),quantity);
                        }
                    }
                })
                .build(this);
        }
        // Every call refreshes the SKU list and goods, because the dialog instance is reused.
        mDialogSku.setUpdateContent(list, carGoodsBean);
        // The button reads "join cart" for eventType 1 and "buy now" otherwise, matching what
        // onConfirm does.
        mDialogSku.setBtnContent(eventType == 1 ? AppContextHolder.getContext().getString(R.string.home_detail_join_car):
                AppContextHolder.getContext().getString(R.string.home_detail_now_buy));
        if (!mDialogSku.isShowing()) {
            mDialogSku.show();
        }
    }
}
