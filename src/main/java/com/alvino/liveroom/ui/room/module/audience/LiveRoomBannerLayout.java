/*
 * Shows two things in a room: a rotating image banner of activities and a card for the goods now
 * on screen. updateBanner sets the banner up on its first non-empty list and afterwards only swaps
 * its data, keeping bannerData in the same order as the images so a click position maps to the
 * right entry. setGoodsInfo shows the card and schedules hideOnScreen to hide it after a minute;
 * clearOnScreen and destroy stop the banner and cancel that pending hide. Clicks and card
 * visibility go to the LiveRoomActionListener when one is set.
 */
package com.alvino.liveroom.ui.room.module.audience;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvino.liveav.R;
import com.alvino.mvvm.entity.im.bean.GoodsInfo;
import com.alvino.mvvm.entity.liveroom.ContestLogResponse;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.widget.CustomRoundAngleImageView;
import com.alvino.mvvm.widget.banner.Banner;
import com.alvino.mvvm.widget.banner.GlideImageRadiusLoader;
import com.alvino.mvvm.widget.banner.Transformer;
import com.alvino.mvvm.widget.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.LiveRoomActionListener;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveRoomBannerLayout extends RelativeLayout implements View.OnClickListener {
    private Banner vBanner;
    /**
     * Null until the first non-empty update; that null is what sends updateBanner down its
     * one-time setup path.
     */
    private List<ContestLogResponse> bannerData = null;//banner数据源
    private GoodsInfo goodsInfo;
    private Activity activity;
    private LiveRoomActionListener listener;
    private LinearLayout onScreen;
    private CustomRoundAngleImageView ivGoodToScreen;
    private TextView tvOnScreenName, tvPrice;

    @Override
    public void onClick(View view) {

    }

    /**
     * Posted by setGoodsInfo; hides the card and tells the listener it left the screen.
     */
    Runnable hideOnScreen = new Runnable() {
        @Override
        public void run() {
            onScreen.setVisibility(GONE);
            if (listener != null) {
                listener.screenStatus(false);
            }
        }
    };
    
    public LiveRoomBannerLayout(Context context) {
        super(context);
        initView();
    }

    public LiveRoomBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveRoomBannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Throws ClassCastException if the view is created with a context that is not an Activity;
        // Glide and inflation use it below.
        activity = (Activity) this.getContext();
        inflate(activity, R.layout.layout_audience_right_banner, this);
        vBanner = findViewById(R.id.banner_activity);
        onScreen = findViewById(R.id.layout_OnScreen);
        ivGoodToScreen = findViewById(R.id.iv_goods_img);
        tvOnScreenName = findViewById(R.id.tv_onScreen_name);
        tvPrice = findViewById(R.id.tv_price_price);
        // A tap sends the shown goods' id, only when goods were set and a listener exists.
        onScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (goodsInfo != null) {
                    if (listener != null) {
                        listener.screenGoods(goodsInfo.getGid());
                    }
                }
            }
        });
    }

    /**
     * Turns each entry into something the image loader shows: its logo when non-empty, otherwise
     * its resource id, in list order so positions match bannerData. Null or empty input gives an
     * empty list.
     */
    private List<Object> getBannerShowData(List<ContestLogResponse> data) {
        List<Object> showData = new ArrayList<>();
        if (data == null || data.size() == 0) {
            return showData;
        }
        for (ContestLogResponse bannerData : data) {
            if (StringUtils.isEmpty(bannerData.getLogo())) showData.add(bannerData.getResId());
            else showData.add(bannerData.getLogo());
        }
        return showData;
    }

    public void clearOnScreen() {
        onScreen.setVisibility(GONE);
        vBanner.stopAutoPlay();
        vBanner.setVisibility(GONE);
        removeCallbacks(hideOnScreen);
    }

    /**
     * 更新跑马灯信息
     */
    public void updateBanner(List<ContestLogResponse> activitiesBeans) {
        // First non-empty call copies the data and configures style, loader, animation, a 3000 ms
        // delay and click handling once, then starts.
        if (bannerData == null) {
            // Null or empty input here leaves bannerData null, so the next non-empty call still
            // does the setup.
            if (activitiesBeans == null || activitiesBeans.size() <= 0) {
                return;
            }
            bannerData = new ArrayList<>();
            bannerData.addAll(activitiesBeans);
            vBanner.setVisibility(VISIBLE);
            vBanner.setBannerStyle(1);
            vBanner.setImageLoader(new GlideImageRadiusLoader());
            vBanner.setImages(getBannerShowData(activitiesBeans));
            vBanner.setBannerAnimation(Transformer.Accordion);
            vBanner.isAutoPlay(true);
            vBanner.setDelayTime(3000);
            vBanner.setIndicatorGravity(6);
            vBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    //点击活动
                    if (position < bannerData.size()) {
                        // Reached only for a position inside bannerData; an entry with an empty
                        // url calls firstCharge, otherwise its url and name open the share web
                        // page.
                        ContestLogResponse goodsInfo = bannerData.get(position);
                        if (StringUtils.isEmpty(goodsInfo.getUrl())) {
                            if (listener != null) {
                                listener.firstCharge();
                            }
                        } else {
                            String webUrl = goodsInfo.getUrl();
                            ARouter.getInstance().build("/share/share/ShareWebViewAct").withString("titleContent", goodsInfo.getName())
                                    .withString("loadUrl", webUrl).navigation();
                        }
                    }
                }
            });
            vBanner.start();
        } else {
            // Later calls replace the data after stopping auto play; empty input hides the banner
            // but bannerData stays non-null, so setup never repeats.
            bannerData.clear();
            vBanner.stopAutoPlay();
            if (activitiesBeans == null || activitiesBeans.size() == 0) {
                vBanner.update(new ArrayList<>());
                vBanner.setVisibility(GONE);
                return;
            }
            // A single entry is shown without restarting auto play; two or more restart it.
            if (activitiesBeans.size() == 1) {
                vBanner.setVisibility(VISIBLE);
                bannerData.addAll(activitiesBeans);
                vBanner.update(getBannerShowData(activitiesBeans));
            } else {
                vBanner.setVisibility(VISIBLE);
                bannerData.addAll(activitiesBeans);
                vBanner.update(getBannerShowData(activitiesBeans));
                vBanner.start();
            }
        }
    }

    public void destroy() {
        // Stops and hides both parts and cancels the pending hide, but keeps bannerData, so a
        // later updateBanner takes the replace path.
        if (vBanner != null) {
            vBanner.stopAutoPlay();
            vBanner.setVisibility(GONE);
        }
        if (onScreen != null) {
            onScreen.setVisibility(GONE);
        }
        removeCallbacks(hideOnScreen);
    }

    public LiveRoomActionListener getListener() {
        return listener;
    }

    public void setGoodsInfo(GoodsInfo goods) {
        // goods must be non-null. Cancelling the earlier hide first gives each call a fresh 60 *
        // 1000 ms = 60 second lifetime for the card.
        goodsInfo = goods;
        onScreen.setVisibility(VISIBLE);
        this.removeCallbacks(hideOnScreen);
        Glide.with(activity).load(goods.getImg()).error(R.mipmap.ic_launcher).into(ivGoodToScreen);
        tvOnScreenName.setText(StringUtils.isEmpty(goods.getName()) ? "" : goods.getName());
        tvPrice.setText(NumberUtils.formatPrice(goods.getPrice()));
        if (listener != null) {
            listener.screenStatus(true);
        }
        postDelayed(hideOnScreen, 60 * 1000L);
    }

    public void setListener(LiveRoomActionListener listener) {
        this.listener = listener;
    }
}
