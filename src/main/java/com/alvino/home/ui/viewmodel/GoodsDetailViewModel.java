/*
 * Backs a goods detail screen, starting from initData, which loads one goods item by id and fills
 * the observable fields the layout binds to: description, properties, price, images and video,
 * favorite state and warehouse support. Clicks arrive as ActionCommand fields that either navigate
 * through ARouter routes, post a value on one of the one-shot events grouped in ViewEvents for the
 * view to act on, or call a network method on the model. Every network method uses the same chain:
 * scheduler and exception transformers, the view model as a doOnSubscribe consumer, usually a
 * loading dialog, and an HttpObserver that dismisses the dialog and toasts errors. The constructor
 * subscribes to RxBus and turns fragment, coupon-refresh and cloud-money posts into the same
 * events and fields. The coupon fetch and the activity-tag builder share the coupons and
 * activityViews lists, and each recomputes the block visibility flags from both.
 */
package com.alvino.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alvino.home.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.alipay.PayAmountBean;
import com.alvino.mvvm.entity.cloud.CloudWarehouseIntegralBean;
import com.alvino.mvvm.entity.cloud.CloudWarehouseRatioResponse;
import com.alvino.mvvm.entity.contact.ContactResponse;
import com.alvino.mvvm.entity.search.AddCarRequest;
import com.alvino.mvvm.entity.search.GoodsCoupon;
import com.alvino.mvvm.entity.search.GoodsDetailBean;
import com.alvino.mvvm.entity.search.GoodsDetailSkuBean;
import com.alvino.mvvm.entity.search.GoodsGetCouponReq;
import com.alvino.mvvm.entity.search.GoodsPropertyBean;
import com.alvino.mvvm.entity.shopping.SkuBean;
import com.alvino.mvvm.entity.shopping.car.CarGoodsBean;
import com.alvino.mvvm.entity.shopping.order.OrderPreResponse;
import com.alvino.mvvm.entity.shopping.order.OrderSubmitRequest;
import com.alvino.mvvm.entity.shopping.sku.CarSkuChangeData;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.CouponRefreshEvent;
import unnamed.ActionCallback;
import unnamed.CollectionChangedEvent;
import unnamed.ActionCommand;
import unnamed.CloudMoney;
import unnamed.UserManager;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShoppingRepositoryImpl;
import unnamed.FragmentHolder;
import unnamed.CachedShoppingApi;
import unnamed.FragmentEvent;
import unnamed.GoodsApi;
import unnamed.RxBus;

/**
 * The type argument makes the inherited model field a CachedShoppingApi, which is built in the
 * constructor and serves every network call below.
 */
public class GoodsDetailViewModel extends BaseViewModel<CachedShoppingApi> {

    /**
     * Holds the one-shot events the view observes. It is an inner class, so each view model gets
     * its own set of events through the events field.
     */
    public class ViewEvents {
        //sku规格变化
        public SingleLiveEvent<CarSkuChangeData> skuChangeEvent = new SingleLiveEvent<CarSkuChangeData>();
        //变化的图片信息
        public SingleLiveEvent<List<String>> imagesEvent = new SingleLiveEvent<List<String>>();
        //是否在播放
        public SingleLiveEvent<Boolean> videoPlayingEvent = new SingleLiveEvent<>();
        //详情数据
        public SingleLiveEvent<String> contentEvent = new SingleLiveEvent<String>();
        //联系客服
        public SingleLiveEvent<ContactResponse> contactEvent = new SingleLiveEvent<>();
        //活动信息
        public SingleLiveEvent<List<View>> activitiesEvent = new SingleLiveEvent<>();
        //云仓购买获取积分信息
        public SingleLiveEvent<CloudWarehouseIntegralBean> integralEvent = new SingleLiveEvent<>();
        //打开fragment 跳转
        public SingleLiveEvent<Fragment> fragmentEvent = new SingleLiveEvent<>();
        //清除fragment
        public SingleLiveEvent<Fragment> fragmentClearEvent = new SingleLiveEvent<>();
        //云钱包余额
        public SingleLiveEvent<Integer> cloudMoneyEvent = new SingleLiveEvent<>();
        //显示加入购物车
        public SingleLiveEvent<Boolean> cartSkuPanelEvent = new SingleLiveEvent<>();
        //显示立即购买
        public SingleLiveEvent<Boolean> buySkuPanelEvent = new SingleLiveEvent<>();
        //更多、分享
        public SingleLiveEvent<Boolean> moreEvent = new SingleLiveEvent<>();
        /**
         * Carries only a true signal from shareCommand; moreEvent above works the same way for
         * moreCommand.
         */
        public SingleLiveEvent<Boolean> shareEvent = new SingleLiveEvent<>();
    }

    //顶部padding
    public ObservableInt topPadding = new ObservableInt(DensityUtils.dp2px(0));
    //上边线的颜色
    public ObservableInt lineColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.default_line));
    //收藏的icon
    public ObservableInt collectIcon = new ObservableInt(R.mipmap.gd_icon_shoucang);
    //收藏文字
    public ObservableField<String> collectText = new ObservableField(AppContextHolder.getContext().getString(R.string.home_detail_txt_collection));
    //购物车的icon
    public ObservableInt cartIcon = new ObservableInt(R.mipmap.gd_icon_car);
    //详情文字
    public ObservableField<String> descriptionText = new ObservableField<>("");
    /**
     * Holds the property names joined with "·" by initData; it stays empty when the goods has no
     * properties.
     */
    public ObservableField<String> propertyText = new ObservableField<>("");
    /**
     * Copied from isWarehouseSupport each time goods detail loads; it is not changed anywhere
     * else.
     */
    public ObservableBoolean warehouseSupported = new ObservableBoolean();
    //云钱包额度
    public ObservableInt cloudMoney = new ObservableInt(0);

    //当前图片位置
    public ObservableInt imageCurrent = new ObservableInt(1);
    //图片总数
    public ObservableInt imageCount = new ObservableInt(1);
    //是否有视频
    public ObservableBoolean videoVisible = new ObservableBoolean(true);
    //视频地址
    public ObservableField<String> videoUrl = new ObservableField<>("");
    //价格
    public ObservableField<SpannableString> priceText = new ObservableField<>();
    //是否已领取过0：未领取 1：已领取
    public ObservableInt couponReceiveFlag = new ObservableInt(0);
    //优惠券描述文字
    public ObservableInt couponVisibilityPlaceholderUnused;
    /**
     * Text built from the first coupon, with its minimum spend and amount divided by 100 before
     * formatting, so a minimum of 10000 and an amount of 1000 appear as 100 and 10.
     */
    public ObservableField<String> couponIntro = new ObservableField<>("");
    //优惠券描述部分是否出现
    public ObservableInt couponVisibility = new ObservableInt(View.GONE);
    //优惠券描述更多是否可见
    public ObservableInt couponMoreVisibility = new ObservableInt(View.GONE);
    //活动标题是否可见
    public ObservableInt activitiesTitleVisibility = new ObservableInt(View.GONE);
    //是否有多张优惠券
    public ObservableBoolean hasMoreCoupons = new ObservableBoolean(false);
    /**
     * Replaced as a whole only when a coupon fetch returns a non-empty list; an empty result keeps
     * the earlier coupons. Index 0 is the coupon shown in couponIntro and the one claimed by
     * getCouponCommand.
     */
    public List<GoodsCoupon> coupons = new ArrayList<>();
    /**
     * Reassigned to a new list by initActivitiesView rather than cleared, so a list already handed
     * to activitiesEvent is never changed afterwards.
     */
    public List<View> activityViews = new ArrayList<>();
    //优惠券板块整体是否显示
    public ObservableInt couponBlockVisibility = new ObservableInt(View.GONE);
    //直播记录Id
    public ObservableInt liveRecordId = new ObservableInt(0);
    //直播记录状态
    public ObservableInt liveRecordStatus = new ObservableInt(0);
    public ObservableInt liveState = new ObservableInt(0);
    //商品详情信息
    public final ObservableField<GoodsDetailBean> goodsDetail = new ObservableField<>(new GoodsDetailBean());
    //是否显示详情 默认显示
    public ObservableBoolean showDetail = new ObservableBoolean(true);
    /**
     * The single set of view events that every command and network callback below posts to.
     */
    public ViewEvents events = new ViewEvents();
    //返回按钮点击
    public ActionCommand finishCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    //领取优惠券
    public ActionCommand getCouponCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // A guest is sent to the login route and no claim request is made.
            if (UserManager.getUserInfo() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
                return;
            }
            // Only the first coupon is ever claimed from here; with no coupons loaded the click
            // does nothing.
            if (coupons.size() > 0) {
                GoodsCoupon coupon = coupons.get(0);
                getCouponTarget(coupon.getId() + "");
            }
        }
    });
    //跳转到优惠券列表
    public ActionCommand couponListCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // ARouter returns the coupon list fragment, which the view shows through
            // fragmentEvent. goodsDetail starts with an empty bean, not null, so get() does not
            // fail even before loading.
            Fragment fragment = (Fragment) ARouter.getInstance().build("/home/home/goods/coupon")
                    .withString("categoryId", goodsDetail.get().getFirstCategoryId()).navigation();
            //打开fragment
            events.fragmentEvent.setValue(fragment);
        }
    });

    //空的点击事件
    //更多
    public ActionCommand moreCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Only signals the view; what "more" shows is decided by whoever observes moreEvent.
            events.moreEvent.setValue(true);
        }
    });

    //分享
    public ActionCommand shareCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            events.shareEvent.setValue(true);
        }
    });

    /**
     * Has an empty body, so binding it to a view makes a click on that view do nothing.
     */
    public ActionCommand emptyCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {

        }
    });

    //播放视频
    public ActionCommand videoPlayCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Without a video URL, which initData sets only for http .mp4 links, play requests are
            // ignored and no event is posted.
            if (TextUtils.isEmpty(videoUrl.get())) {
                return;
            }
            // Shows the video area first, then tells the view to start playback.
            videoVisible.set(true);
            events.videoPlayingEvent.setValue(true);
        }
    });

    //暂停事件
    public ActionCommand videoPauseCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Hides the video area and posts false, the same path initData takes when the goods
            // has no valid video.
            videoVisible.set(false);
            events.videoPlayingEvent.setValue(false);
        }
    });


    //说明点击
    public ActionCommand instructionsCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // The page gets one flag per service label. Postage type 1 maps to true, and the
            // coupon flag is always false from this screen.
            ARouter.getInstance().build("/home/goodDetailShuoming")
                    .withBoolean("postage", goodsDetail.get().getPostageType() == 1 ? true : false)
                    .withBoolean("returned", goodsDetail.get().isGroudless())
                    .withBoolean("employed", goodsDetail.get().isAutotrophy())
                    .withBoolean("salable", goodsDetail.get().isSalableProduct())
                    .withBoolean("coupon", false)
                    .navigation();
        }
    });

    //参数点击
    public ActionCommand parametersCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // The property list is wrapped in a GoodsDetailSkuBean so it can travel as a single
            // Serializable extra.
            GoodsDetailSkuBean bean = new GoodsDetailSkuBean();
            bean.setGoodsPropertyBeanList(goodsDetail.get().getProperty());
            ARouter.getInstance().build("/home/goodDetailCanshu")
                    .withSerializable("propertyBeanList", bean)
                    .withString("tips", goodsDetail.get().getTips())
                    .navigation();
        }
    });

    //选择sku加入购物车
    public ActionCommand cartSkuCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Only opens the SKU panel; the cart data is sent later through addToCartCommand and
            // onJoinOrBuy.
            events.cartSkuPanelEvent.setValue(true);
        }
    });

    //选择sku购买
    public ActionCommand buySkuCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Opens the panel in buy mode; buyCommand then sends event type 2 to it.
            events.buySkuPanelEvent.setValue(true);
        }
    });

    //云仓比例点击
    public ActionCommand warehouseRatioCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Starts the two-step chain: ratio fetch first, then integral fetch, ending in
            // integralEvent.
            onWarehouseRatio();
        }
    });

    //商品收藏
    public ActionCommand collectCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // The server call toggles the state, and collectionCLick flips the local flag only
            // after it succeeds.
            collectionCLick(goodsDetail.get().getId() + "");
        }
    });

    //立即购买
    public ActionCommand buyCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Event type 2 marks a purchase and 1 marks adding to the cart, so the panel that
            // receives skuChangeEvent can tell the two apart.
            onJoinOrBuy(2);
        }
    });

    //打开全部购物车
    public ActionCommand openCartCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Goes straight to the shopping cart screen, with no extras.
            ARouter.getInstance().build("/shopping/shoppingMainActivity").navigation();
        }
    });

    //加入购物车
    public ActionCommand addToCartCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            onJoinOrBuy(1);
        }
    });

    /**
     * Builds the model from nested singletons: an API client interface, a repository over it, and
     * a caching wrapper. Each RxBus subscription is registered with addSubscribe on the base view
     * model, and each error consumer only prints the stack trace.
     */
    public GoodsDetailViewModel(@NonNull Application application) {
        super(application, CachedShoppingApi.getInstance(ShoppingRepositoryImpl.getInstance(ApiClient.getInstance().create(GoodsApi.class))));
        // Fragments posted by other screens are sent on to the view through the same fragmentEvent
        // used by couponListCommand.
        addSubscribe(RxBus.getDefault().toObservable(FragmentEvent.class).subscribe(new Consumer<FragmentEvent>() {
            @Override
            public void accept(FragmentEvent fragmentEvent) throws Exception {
                //打开fragment
                events.fragmentEvent.setValue(fragmentEvent.getFragment());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable Throwable) throws Exception {
                Throwable.printStackTrace();
            }
        }));
        // Any FragmentHolder post, whatever it contains, tells the view to clear its fragment;
        // null is posted because no value is needed.
        addSubscribe(RxBus.getDefault().toObservable(FragmentHolder.class).subscribe(new Consumer<FragmentHolder>() {
            @Override
            public void accept(FragmentHolder fragmentHolder) throws Exception {
                //清除掉Fragment
                events.fragmentClearEvent.setValue(null);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable Throwable) throws Exception {
                Throwable.printStackTrace();
            }
        }));
        // Reloads coupons for the current goods' first category, so a coupon claimed elsewhere
        // updates this screen's coupon block.
        addSubscribe(RxBus.getDefault().toObservable(CouponRefreshEvent.class).subscribe(new Consumer<CouponRefreshEvent>() {
            @Override
            public void accept(CouponRefreshEvent event) throws Exception {
                //处理刷新优惠券列表信息
                if (goodsDetail.get() != null)
                    getCouponListById(goodsDetail.get().getFirstCategoryId());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable Throwable) throws Exception {
                Throwable.printStackTrace();
            }
        }));
        // The balance goes both into the bound field and into a one-shot event, so the layout and
        // any event observer each get it.
        addSubscribe(RxBus.getDefault().toObservable(CloudMoney.class).subscribe(new Consumer<CloudMoney>() {
            @Override
            public void accept(CloudMoney event) throws Exception {
                cloudMoney.set(event.getCloudMoney());
                events.cloudMoneyEvent.setValue(event.getCloudMoney());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable Throwable) throws Exception {
                Throwable.printStackTrace();
            }
        }));
    }

    //加入购物车还是购买
    private void onJoinOrBuy(int eventType) {
        // Does nothing if goodsDetail has been set to null. Otherwise the panel gets every SKU,
        // and the first SKU is preselected with quantity 1; with no SKUs the bean carries only the
        // sales price.
        if (goodsDetail.get() != null) {
            CarSkuChangeData data = new CarSkuChangeData();
            data.setList(goodsDetail.get().getGoodsSkus());
            CarGoodsBean bean = new CarGoodsBean();
            bean.setSalesPrice(goodsDetail.get().getSalesPrice());
            if (goodsDetail.get().getGoodsSkus() != null && goodsDetail.get().getGoodsSkus().size() > 0) {
                SkuBean skuBean = goodsDetail.get().getGoodsSkus().get(0);
                // A null or empty spec string becomes "", so the panel never receives null spec
                // values.
                String specValues = TextUtils.isEmpty(skuBean.getSpecValues()) ? "" : skuBean.getSpecValues();
                bean.setSpecValues(specValues);
                bean.setGoodsSkuId(skuBean.getId());
                bean.setQuantity(1);
            }
            // The first image, when there is one, is used as the panel image. integralInfo does
            // the same.
            List<String> images = goodsDetail.get().getImages();
            if (images != null && images.size() > 0) {
                bean.setImage(images.get(0));
            }
            // Records whether this is a cart add (1) or a purchase (2) before the data is posted.
            data.setEventType(eventType);
            data.setPostagePrice("20.5");
            data.setCarGoodsBean(bean);
            // Hands the prepared data to the SKU panel; the later cart add or order is made
            // through addCarGoods or onOrderPre.
            events.skuChangeEvent.setValue(data);
        }
    }


    /**
     * Adds a SKU to the cart and tags the request with the current live record id and status, so a
     * purchase started from a live room carries that context.
     */
    @SuppressLint("CheckResult")
    public void addCarGoods(long skuId, int quantity) {
        AddCarRequest request = new AddCarRequest(skuId, quantity);
        request.setLiveRecordId(liveRecordId.get());
        request.setLiveRecordStatus(liveRecordStatus.get());
        // The view model itself is the first doOnSubscribe consumer, so it receives the Disposable
        // before the second consumer opens the loading dialog.
        model.addCarGodsBean(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {

                    @Override
                    public void onResult(Object response) {
                        // The dialog is dismissed on both the success and the error path, so it is
                        // never left open after the call ends.
                        dismissDialog();
                        ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.home_search_goods_add_car_suc));
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        ToastUtils.showShort(error.toString());
                    }
                });
    }


    //商品收藏
    @SuppressLint("CheckResult")
    public void collectionCLick(String id) {
        // Sends only the goods id; the server decides whether to add or remove the favorite.
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsId", id);
        model.onCollection(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(GoodsDetailViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {

                    @Override
                    public void onResult(Object response) {
                        dismissDialog();
                        //修改布局图标状态 弹出收藏成功或者取消收藏成功toast
                        goodsDetail.get().setFavorite(!goodsDetail.get().getFavorite());
                        // Reads the flag after the flip. If the goods has just become a favorite,
                        // the success message is shown; otherwise the cancel message.
                        ToastUtils.showShort(AppContextHolder.getContext().getString(goodsDetail.get().getFavorite() ? R.string.home_detail_collection_suc : R.string.home_detail_collection_cancel_suc));
                        // The new favorite state selects gd_icon_shoucang_no, and the non-favorite
                        // state selects gd_icon_shoucang, the same mapping initData uses.
                        collectIcon.set(goodsDetail.get().getFavorite() ? R.mipmap.gd_icon_shoucang_no : R.mipmap.gd_icon_shoucang);
                        collectText.set(goodsDetail.get().getFavorite() ? AppContextHolder.getContext().getString(R.string.home_detail_txt_collectioned) : AppContextHolder.getContext().getString(R.string.home_detail_txt_collection));
                        // Tells other subscribers that a favorite changed, so lists elsewhere can
                        // reload.
                        RxBus.getDefault().post(new CollectionChangedEvent());
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        ToastUtils.showShort(error.toString());
                    }
                });
    }

    //获取优惠券列表
    @SuppressLint("CheckResult")
    public void getCouponListById(String categoryId) {
        // Runs with no loading dialog, because it fires in the background from initData and from
        // coupon refresh events.
        HashMap<String, String> map = new HashMap<>();
        map.put("categoryId", categoryId);
        model.getCouponListById(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(GoodsDetailViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver() {

                    @Override
                    public void onResult(Object response) {
                        //优惠券数据
                        if (response != null) {
                            // Unchecked cast: the response is assumed to be a list of GoodsCoupon.
                            List<GoodsCoupon> couponList = (List<GoodsCoupon>) response;
                            // An empty list leaves the earlier coupons, flag, intro and
                            // hasMoreCoupons unchanged, but the visibility flags below are still
                            // recomputed.
                            if (couponList != null && couponList.size() > 0) {
                                coupons.clear();
                                coupons.addAll(couponList);
                                GoodsCoupon coupon = couponList.get(0);
                                couponReceiveFlag.set(coupon.getReceiveFlag());
                                // The third format argument picks the received or the claim label
                                // from the receive flag just stored: 1 means received, 0 means not
                                // yet claimed.
                                couponIntro.set(AppContextHolder.getContext().getString(R.string.home_detail_coupon_intro, coupon.getMinPoint() / 100, coupon.getAmount() / 100, AppContextHolder.getContext().getString(couponReceiveFlag.get() == 1 ? R.string.home_detail_coupon_has : R.string.home_detail_coupon_get)));
                                // True only for two or more coupons, for example 3 coupons gives
                                // true and 1 gives false.
                                hasMoreCoupons.set(couponList.size() > 1);
                            }
                            // The coupon line shows only when there are both activities and
                            // coupons, while the whole block shows when either exists. For
                            // example, coupons with no tags show the block and its more link but
                            // not the coupon line.
                            couponVisibility.set(activityViews.size() > 0 && coupons.size() > 0 ? View.VISIBLE : View.GONE);
                            couponBlockVisibility.set(activityViews.size() > 0 || coupons.size() > 0 ? View.VISIBLE : View.GONE);
                            // The more link depends only on coupons, and only this method sets it,
                            // so initActivitiesView never changes it.
                            couponMoreVisibility.set(coupons.size() > 0 ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        ToastUtils.showShort(error.toString());
                    }
                });
    }

    //领取优惠券
    @SuppressLint("CheckResult")
    public void getCouponTarget(String couponId) {
        // The coupon id arrives as a string, built in getCouponCommand from the first coupon's id.
        GoodsGetCouponReq query = new GoodsGetCouponReq();
        query.setCouponId(couponId);
        model.getCouponTarget(query)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(GoodsDetailViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {

                    @Override
                    public void onResult(Object response) {
                        dismissDialog();
                        //领取成功
                        GoodsCoupon coupon = coupons.get(0);
                        // Marks the coupon as received locally instead of fetching the list again,
                        // so the intro switches to the received label at once.
                        coupon.setReceiveFlag(1);
                        couponReceiveFlag.set(1);
                        // Rebuilds the intro with the same format as getCouponListById, now always
                        // with the received label since the flag was just set to 1.
                        couponIntro.set(AppContextHolder.getContext().getString(R.string.home_detail_coupon_intro, coupon.getMinPoint() / 100, coupon.getAmount() / 100, AppContextHolder.getContext().getString(couponReceiveFlag.get() == 1 ? R.string.home_detail_coupon_has : R.string.home_detail_coupon_get)));
                        // Recomputed the same way as in getCouponListById. The coupon list is
                        // unchanged, so only a change in activityViews could alter it.
                        couponVisibility.set(activityViews.size() > 0 && coupons.size() > 0 ? View.VISIBLE : View.GONE);
                        hasMoreCoupons.set(coupons.size() > 1);
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        ToastUtils.showShort(error.toString());
                    }
                });
    }

    //获取联系客服
    @SuppressLint("CheckResult")
    public void getStaffContactInfo() {
        // Fetches customer service contact data and passes it to the view through contactEvent.
        model.onShoppingService()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(GoodsDetailViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {

                    @Override
                    public void onResult(Object response) {
                        dismissDialog();
                        // Responses of any other type are dropped silently after the dialog
                        // closes.
                        if (response != null && response instanceof ContactResponse) {
                            ContactResponse address = (ContactResponse) response;
                            events.contactEvent.setValue(address);
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        ToastUtils.showShort(error.toString());
                    }
                });
    }

    //初始化活动布局信息

    public void initActivitiesView(List<String> tags) {
        // A fresh list is built, so earlier tag views are dropped rather than added to.
        activityViews = new ArrayList<>();
        for (String tag : tags) {
            // Each tag gets its own row, inflated with the application context and no parent, and
            // only its text view is filled.
            View view = LayoutInflater.from(AppContextHolder.getContext()).inflate(R.layout.home_item_detail_activities, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_activities_info);
            textView.setText(tag);
            activityViews.add(view);
        }
        //更新界面
        events.activitiesEvent.setValue(activityViews);
        // The activity title shows when at least one tag exists. The two shared flags below use
        // the same rules as getCouponListById, so the final state is consistent whichever of the
        // two runs last.
        activitiesTitleVisibility.set(activityViews.size() > 0 ? View.VISIBLE : View.GONE);
        couponBlockVisibility.set(activityViews.size() > 0 || coupons.size() > 0 ? View.VISIBLE : View.GONE);
        couponVisibility.set(activityViews.size() > 0 && coupons.size() > 0 ? View.VISIBLE : View.GONE);
    }

    //获取商品详情
    @SuppressLint("CheckResult")
    public void initData(long goodsId, boolean showRatio) {
        // Fetches the goods detail with no loading dialog. showRatio also starts the warehouse
        // ratio chain once loading succeeds.
        model.getGoodsDetail(goodsId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(GoodsDetailViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver() {

                    @Override
                    public void onResult(Object response) {
                        // A null response or a response of another type leaves every field as it
                        // was.
                        if (response != null && response instanceof GoodsDetailBean) {
                            GoodsDetailBean bean = (GoodsDetailBean) response;
                            StringBuffer stringBuffer = new StringBuffer();
                            //刷新优惠券
                            if (!TextUtils.isEmpty(bean.getFirstCategoryId())) {
                                // The coupon fetch is asynchronous and starts before the rest is
                                // filled in, so its result usually arrives after
                                // initActivitiesView below.
                                getCouponListById(bean.getFirstCategoryId());
                            }
                            //设置商品信息
                            if (bean.getPostageType() == 1)
                                stringBuffer.append(AppContextHolder.getContext().getResources().getString(R.string.home_detail_description_postage) + "·");
                            // Each enabled service label is followed by "·", in a fixed order:
                            // postage, return, own-operated, salable.
                            if (bean.isGroudless())
                                stringBuffer.append(AppContextHolder.getContext().getResources().getString(R.string.home_detail_description_returned) + "·");
                            if (bean.isAutotrophy())
                                stringBuffer.append(AppContextHolder.getContext().getResources().getString(R.string.home_detail_description_employed) + "·");
                            if (bean.isSalableProduct())
                                stringBuffer.append(AppContextHolder.getContext().getResources().getString(R.string.home_detail_description_salableProduct) + "·");
                            // The trailing separator is cut off, for example "A·B·" becomes "A·B".
                            // If no label applies, descriptionText keeps its earlier value.
                            String descriptions = stringBuffer.toString();
                            if (!TextUtils.isEmpty(descriptions)) {
                                descriptionText.set(descriptions.substring(0, descriptions.lastIndexOf("·")));
                            }

                            //设置参数信息
                            if (bean.getProperty() != null && bean.getProperty().size() > 0) {
                                StringBuffer propertyBuffer = new StringBuffer();
                                for (GoodsPropertyBean goodsPropertyBean : bean.getProperty()) {
                                    // Property names are joined the same way, ending with a "·"
                                    // that is trimmed below.
                                    propertyBuffer.append(goodsPropertyBean.getName() + "·");
                                }
                                String properties = propertyBuffer.toString();
                                if (!TextUtils.isEmpty(properties)) {
                                    // For names "Size" and "Color" the buffer "Size·Color·"
                                    // becomes "Size·Color".
                                    propertyText.set(properties.substring(0, properties.lastIndexOf("·")));
                                }
                            }

                            //设置价格信息
                            SpannableString spannableString = NumberUtils.getSpannableString(NumberUtils.formatPrice(bean.getSalesPrice()));
                            // The price is formatted by NumberUtils before being wrapped as a
                            // SpannableString for display.
                            priceText.set(spannableString);
                            //设置活动数据信息
                            initActivitiesView(bean.getTags());
                            //更新
                            goodsDetail.set(bean);
                            //更新图片视频信息
                            List<String> datas = bean.getImages() == null ? null : new ArrayList<String>(bean.getImages());
                            // A copy is made, so adding the video below never changes the bean's
                            // own image list. A null list becomes empty.
                            if (datas == null) {
                                datas = new ArrayList<>();
                            }
                            // The counter fields are updated only when images exist; an item with
                            // no images keeps the earlier values.
                            if (datas.size() != 0) {
                                imageCurrent.set(1);
                                imageCount.set(datas.size());
                            }
                            //更新视频信息
                            if (!TextUtils.isEmpty(bean.getVideo()) && bean.getVideo().endsWith(".mp4") && bean.getVideo().startsWith("http")) {
                                // The video is used only if it is non-empty, starts with "http"
                                // and ends with ".mp4". It is put at index 0, so the first pager
                                // page is the video, while imageCount counts images only. For
                                // example, 3 images plus a video gives 4 pages and a count of 3.
                                videoUrl.set(bean.getVideo());
                                videoVisible.set(true);
                                datas.add(0, videoUrl.get());
                            } else {
                                // Without a valid video, the view is also told to stop playback,
                                // so a player left over from earlier does not keep running.
                                videoVisible.set(false);
                                events.videoPlayingEvent.setValue(false);
                            }
                            // An empty list is still posted when there are neither images nor a
                            // video.
                            events.imagesEvent.setValue(datas);
                            //详情数据
                            if (!TextUtils.isEmpty(bean.getContent())) {
                                // Detail content is posted only when it is non-empty.
                                events.contentEvent.setValue(bean.getContent());
                            }
                            //收藏状态
                            collectIcon.set(bean.getFavorite() ? R.mipmap.gd_icon_shoucang_no : R.mipmap.gd_icon_shoucang);
                            // goodsDetail already holds this bean, so this reads the same favorite
                            // flag as the line above.
                            collectText.set(goodsDetail.get().getFavorite() ? AppContextHolder.getContext().getString(R.string.home_detail_txt_collectioned) : AppContextHolder.getContext().getString(R.string.home_detail_txt_collection));
                            warehouseSupported.set(goodsDetail.get().isWarehouseSupport());
                            // With showRatio set, the ratio and integral requests start as soon as
                            // the detail is in place; integralInfo needs goodsDetail for the image
                            // and id.
                            if (showRatio) {
                                //构造云仓整提示
                                onWarehouseRatio();
                            }

                        }
                    }

                    @Override
                    public void printError(Object error) {
                        ToastUtils.showShort(error.toString());
                    }
                });
    }

    //更新积分信息
    @SuppressLint("CheckResult")
    public void integralInfo(CloudWarehouseRatioResponse ratioResponse) {
        // The second step of the ratio chain: ratioResponse comes from onWarehouseRatio and is
        // combined with the fetched amount.
        model.integralInfo()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(GoodsDetailViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {

                    @Override
                    public void onResult(Object response) {
                        // This call opens its own dialog, separate from the one onWarehouseRatio
                        // opened and dismissed.
                        dismissDialog();
                        if (response != null && response instanceof PayAmountBean) {
                            // The integral is the amount field of the pay-amount response.
                            int amount = ((PayAmountBean) response).getAmount();
                            CloudWarehouseIntegralBean integralBean = new CloudWarehouseIntegralBean();
                            integralBean.setIntegral(amount);
                            // The ratio comes from the first request in the chain, not from this
                            // response.
                            integralBean.setWarehouseRatio(ratioResponse.getWarehouseRatio());
                            // The first image, when present, becomes the image in the integral
                            // data; otherwise no image is set.
                            List<String> images = goodsDetail.get().getImages();
                            if (images != null && images.size() > 0) {
                                integralBean.setImage(images.get(0));
                            }
                            // Uses the id of the currently loaded goods, so this chain should run
                            // only after initData has set goodsDetail.
                            integralBean.setGoodsId(goodsDetail.get().getId());
                            // The view presents the assembled integral data from this event.
                            events.integralEvent.setValue(integralBean);
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        ToastUtils.showShort(error.toString());
                    }
                });
    }

    //立即购买去下单处理
    @SuppressLint("CheckResult")
    public void onOrderPre(long skuId, int quantity) {
        // Quantity and SKU id are sent as strings; for example skuId 42 and quantity 2 become "42"
        // and "2".
        OrderSubmitRequest request = new OrderSubmitRequest();
        request.setQuantity("" + quantity);
        request.setGoodsSkuId("" + skuId);
        //设置直播Id和直播间状态
        request.setLiveRecordId(liveRecordId.get());
        // The live context goes both into the request and, on success, into the bundle for the
        // confirm screen.
        request.setLiveRecordStatus(liveRecordStatus.get());
        // Requests an order preview; nothing is placed at this step.
        model.onOrderPre(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(GoodsDetailViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {

                    @Override
                    public void onResult(Object response) {
                        dismissDialog();
                        // Any other response type closes the dialog without navigating.
                        if (response != null && response instanceof OrderPreResponse) {
                            OrderPreResponse submitResponse = (OrderPreResponse) response;
                            //跳转到确认订单界面
                            Bundle bundle = new Bundle();
                            // Both the server response and the original request go to the confirm
                            // screen, so it can resubmit the same SKU and quantity.
                            bundle.putSerializable("submitResponse", submitResponse);
                            bundle.putSerializable("submitRequest", request);
                            bundle.putInt("liveRecordId", liveRecordId.get());
                            bundle.putInt("liveRecordStatus", liveRecordStatus.get());
                            // The base view model opens the confirm page inside its container
                            // activity, using the route path and the bundle.
                            startContainerActivity("/shopping/order/confirm", bundle);
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        ToastUtils.showShort(error.toString());
                    }
                });
    }

    @Override
    public void onResume() {
        // Only defers to the base class; no state is refreshed on resume.
        super.onResume();
    }

    //云仓比例数据
    @SuppressLint("CheckResult")
    public void onWarehouseRatio() {
        // First step of the two-request chain ending in integralEvent. The ratio by itself is
        // never shown to the view.
        model.onWarehouseRatio()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(GoodsDetailViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {

                    @Override
                    public void onResult(Object response) {
                        // The dialog closes before integralInfo opens its own, so at most one of
                        // this chain's dialogs is open at a time.
                        dismissDialog();
                        if (response != null && response instanceof CloudWarehouseRatioResponse) {
                            CloudWarehouseRatioResponse ratioResponse = (CloudWarehouseRatioResponse) response;
                            integralInfo(ratioResponse);
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        ToastUtils.showShort(error.toString());
                    }
                });
    }

    //进入投诉页面
    public void report() {
        // When the preference is missing, the default true selects the release host.
        boolean release = SharedPrefsUtils.getInstance().getBoolean("common_dev_release", true);
        // Only the host differs between the two builds; the path and query below are the same for
        // both.
        String urlHost = release ? "https://h5.shop.example/" : "https://devh5.shop.example/";
        // The session cookie token goes into the complaint page URL, so the web page can identify
        // the user.
        String token = ApiClient.getInstance().getCookieToken();
        //进行utf8编码
        token = URLEncoder.encode(token);
        // The token follows the "#" route, so it is part of the URL fragment that the web view
        // loads.
        ARouter.getInstance().build("/mvvmbase/common/webViewAct")
                .withString("titleContent", AppContextHolder.getContext().getString(R.string.user_setting_feedback))
                .withString("loadUrl", urlHost + "#/complain?token=" + token)
                .navigation();
    }
}
