/*
 * Loads the live gift catalogue, pages it into LiveGiftItemParentFragment instances, and sends
 * gifts to the anchor of the current live record. getLiveGiftList fills gifts, then addFragment
 * builds the pages and indicators. The same load broadcasts the header image and balance on RxBus,
 * where LiveGiftParentViewModel and LiveGiftBackpackViewModel read them. Page fragments call back
 * through GiftActionListener.onSendGift, which stamps anchorUserId and liveRecordId and delegates
 * to onSendRequest, so those two fields must be set before any send. certifyCommand runs
 * certifyConfig, which either opens top-up or calls loadUserInfo to decide between certified and
 * top-up.
 */
package com.alvino.liveroom.ui.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableField;
import android.os.Parcel;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.fragment.LiveGiftItemParentFragment;
import com.alvino.liveroom.ui.fragment.LiveTopUpFragment;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.UserInfoResponse;
import com.alvino.mvvm.entity.reward.GiftListResponse;
import com.alvino.mvvm.entity.reward.GiftSendRequest;
import com.alvino.mvvm.entity.reward.GiftSendResponse;
import com.alvino.mvvm.entity.reward.LiveGiftBean;
import com.alvino.mvvm.entity.router.RouterGiftList;
import com.alvino.mvvm.entity.user.UserCertifyInfo;
import com.alvino.mvvm.http.ApiException;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.Action1;
import unnamed.ApiServiceProxy;
import unnamed.FragmentEvent;
import unnamed.FragmentFlagHolder;
import unnamed.FragmentHolder;
import unnamed.GiftActionListener;
import unnamed.GiftBalanceEvent;
import unnamed.GiftImageEvent;
import unnamed.GiftSendCallback;
import unnamed.LiveApiService;
import unnamed.LiveGiftListener;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.YouthProtectDataSource;

/**
 * 直播间礼物ViewModel
 */

public class LiveGiftViewModel extends BaseViewModel<ApiServiceProxy> implements GiftActionListener {
    /**
     * Holds the last non-empty, non-"0" gift record id the server returned, and is reused only
     * when a send passes isPlay. It starts as null.
     */
    private String giftRecordId;
    /**
     * 每页指针的高度宽度
     */
    private int itemSize = DensityUtils.dp2px(20f);
    /**
     * 每页指针的间隔
     */
    private int itemMargin = DensityUtils.dp2px(5f);
    /**
     * 主播ID
     */
    public ObservableField<String> anchorUserId = new ObservableField<>("");
    /**
     * 直播记录Id
     */
    public ObservableField<String> liveRecordId = new ObservableField<>("");
    /**
     * Holds the balance as the server's amount string, with "0" used when the amount is empty.
     */
    public ObservableField<String> goldCount = new ObservableField<>("0");
    /**
     * 每页个数
     */
    private int pageSize = 8;
    /**
     * 页指针集合
     */
    public List<ImageView> indicators = new ArrayList<>();
    /**
     * 礼物更新的数据集合
     */
    List<LiveGiftBean> gifts = new ArrayList<>();
    /**
     * Events the view observes for the page fragments, indicator views, selected page and
     * certification result.
     */
    public GiftState state = new GiftState();

    public class GiftState {
        public SingleLiveEvent<List<ImageView>> indicators = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> selectedIndex = new SingleLiveEvent<>();
        /**
         * 分页列表
         */
        public SingleLiveEvent<List<LiveGiftItemParentFragment>> pages = new SingleLiveEvent<>();

        /**
         * 身份认证
         */
        public SingleLiveEvent<Boolean> certified = new SingleLiveEvent<>();

    }

    /**
     * 去认证
     */
    public ActionCommand certifyCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Starts the certify and top-up chain described in certifyConfig and loadUserInfo.
            certifyConfig();

        }
    });
    public ActionCommand eventCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            RxBus.getDefault().post(new FragmentHolder());
        }
    });
    /**
     * 当前滑动的页码
     */
    public ActionCommand<Integer> indexChangedCommand = new ActionCommand(new Action1<Integer>() {
        @Override
        public void call(Integer index) {
            // The view must use this position to move the highlight, because createIndicator only
            // colours dot 0.
            state.selectedIndex.setValue(index);
        }
    });

    public LiveGiftViewModel(@NonNull Application application) {
        // Unlike the backpack view model, this one does not subscribe to GiftBalanceEvent;
        // goldCount changes only through this class's own responses.
        super(application, ApiServiceProxy.getInstance(YouthProtectDataSource.getInstance(ApiClient.getInstance().create(LiveApiService.class))));
    }


    /**
     * @param count viewpage item count
     */
    private void createIndicator(int count) {
        indicators.clear();
        for (int i = 0; i < count; i++) {
            ImageView img = new ImageView(AppContextHolder.getContext());
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams lp;
            // Dot 0 is green and the others are gray, each 20dp square with 5dp margins on both
            // sides, so dots are 30dp apart centre to centre.
            if (i == 0) {
                lp = new LinearLayout.LayoutParams(itemSize, itemSize);
                img.setImageResource(R.drawable.oval_green_postage);
            } else {
                lp = new LinearLayout.LayoutParams(itemSize, itemSize);
                img.setImageResource(R.drawable.oval_gray_postage);
            }
            lp.rightMargin = lp.leftMargin = itemMargin;
            img.setLayoutParams(lp);
            indicators.add(img);
        }
        state.indicators.setValue(indicators);
    }

    /**
     * 分页加载数据
     */
    public void addFragment(LiveGiftListener listener) {
        // A fresh fragment list is built and published whole through state.pages, instead of
        // mutating a shared observable list.
        List<LiveGiftItemParentFragment> tempFragments = new ArrayList<>();
        Parcel p;
        /**
         * 总页数
         */
        int countPage = 1;
        // The page count is gifts.size() divided by 8, rounded up, with a minimum of 1. For
        // example, 9 gifts give 9/8 = 1 with remainder 1, so 2 pages.
        if (gifts.size() >= pageSize) {
            if (gifts.size() % pageSize == 0) {
                countPage = gifts.size() / pageSize;
            } else {
                countPage = gifts.size() / pageSize + 1;
            }
        }
        for (int a = 0; a < countPage; a++) {
            p = Parcel.obtain();
            RouterGiftList bundle = new RouterGiftList(p);
            if (a != countPage - 1) {
                // For 9 gifts, page 0 takes [0,8) here and the last page takes [8,9) in the else
                // branch.
                bundle.setBeanList(gifts.subList(pageSize * a, gifts.size() > pageSize * (a + 1) ? pageSize * (a + 1) : gifts.size()));
                // Each page is a fragment resolved by ARouter from "/live/gift_page_item". setData
                // hands it the page's gifts, this view model as its GiftActionListener, and the
                // caller's listener.
                LiveGiftItemParentFragment tempFragment = (LiveGiftItemParentFragment) ARouter.getInstance()
                        .build("/live/gift_page_item").navigation();
                tempFragment.setData(bundle.getBeanList(), this, listener);
                tempFragments.add(tempFragment);
            } else {
                bundle.setBeanList(gifts.subList(pageSize * a, gifts.size()));
                LiveGiftItemParentFragment tempFragment = (LiveGiftItemParentFragment) ARouter.getInstance().build("/live/gift_page_item").navigation();
                tempFragment.setData(bundle.getBeanList(), this, listener);
                tempFragments.add(tempFragment);
            }
            p.recycle();
        }
        // Pages are published before the indicators, so the view gets the adapter data first.
        state.pages.setValue(tempFragments);
        createIndicator(tempFragments.size());
    }

    /**
     * 验证身份
     */
    public void certifyConfig() {
        // This request shows no loading dialog and is not passed to doOnSubscribe(this).
        model.certifyConfig()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object data) {
                        if (data instanceof UserCertifyInfo) {
                            UserCertifyInfo info = (UserCertifyInfo) data;
                            // When isRecharge is true, the user info is loaded next to decide
                            // certification. Otherwise the top-up fragment is posted straight
                            // away.
                            if (info.isRecharge()) {
                                loadUserInfo();
                            } else {
                                //跳转充值页去充值
                                RxBus.getDefault().post(new FragmentEvent(showLiveTopUpFragment()));
                            }
                        }

                    }

                    @Override
                    public void printError(Object data) {
                        // Failures only toast; nothing else in the chain runs.
                        if (data != null) {
                            ToastUtils.showShort(data.toString());
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void getLiveGiftList(LiveGiftListener listener) {
        model.getLiveGiftList()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object data) {
                        dismissDialog();
                        if (data != null) {
                            if (data instanceof GiftListResponse) {
                                GiftListResponse mData = (GiftListResponse) data;
                                // The header image is broadcast even when the gift list itself is
                                // empty.
                                RxBus.getDefault().post(new GiftImageEvent(mData.getImage()));
                                if (listener != null) {
                                    // The grade values go only to the listener passed in, which
                                    // can be null.
                                    listener.nowGradeInfo(mData.getCurrentGrade(), mData.getCurrentExp(), mData.getUpgradeExp());
                                }
                                // A null or empty list leaves gifts and the current pages as they
                                // were, so earlier pages stay visible.
                                if (mData.getGiftList() != null && mData.getGiftList().size() > 0) {
                                    gifts.clear();
                                    gifts.addAll(mData.getGiftList());
                                    addFragment(listener);
                                }
                                // An empty amount counts as 0; otherwise Integer.parseInt needs a
                                // plain decimal string. The event also carries the knapsack
                                // red-point flag that LiveGiftParentViewModel reads. The event is
                                // posted before the local goldCount is updated.
                                RxBus.getDefault().post(new GiftBalanceEvent(StringUtils.isEmpty(mData.getAmount()) ? 0 : Integer.parseInt(mData.getAmount()), mData.isKnapsackRedPoint()));
                                goldCount.set(StringUtils.isEmpty(mData.getAmount()) ? "0" : mData.getAmount());
                            }
                        }
                    }

                    @Override
                    public void printError(Object data) {
                        dismissDialog();
                        ToastUtils.showShort(data.toString());
                    }
                });

    }

    /**
     * 加载用户信息
     */
    @SuppressLint("CheckResult")
    public void loadUserInfo() {
        model.onGetUserInfo()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object data) {
                        dismissDialog();
                        if (data != null) {
                            if (data instanceof UserInfoResponse) {
                                UserInfoResponse response = (UserInfoResponse) data;
                                // A certify value of 0 sets certified to true; any other value
                                // opens the top-up fragment.
                                if (response.getCertify() == 0) {
                                    state.certified.setValue(true);
                                } else {
                                    RxBus.getDefault().post(new FragmentEvent(showLiveTopUpFragment()));
                                }
                            }
                        }
                    }

                    @Override
                    public void printError(Object data) {
                        dismissDialog();
                        ToastUtils.showShort(data.toString());
                    }
                });
    }

    /**
     * Item clicks and combos are not handled by this view model; only onSendGift acts.
     */
    @Override
    public void onItemClick(int position, Object o) {

    }

    @Override
    public void onCombo(int position, Object o) {
    }

    @Override
    public void onSendGift(int position, boolean status, boolean finish, GiftSendRequest request, GiftSendCallback callback) {
        // A null request is dropped without invoking the callback. The anchor and live record ids
        // are read at send time, and both are empty strings if never set.
        if (request != null) {
            request.setAnchorUserId(anchorUserId.get());
            request.setLiveRecordId(liveRecordId.get());
            onSendRequest(request, status, finish, callback);
        }
    }

    /**
     * 赠送
     */
    @SuppressLint("CheckResult")
    public void onSendRequest(GiftSendRequest request, boolean isPlay, boolean isActionPlay, GiftSendCallback callback) {
        if (request == null) {
            return;
        }
        LogUtils.i("礼物消息  isCombo == " + isPlay + " requestId == " + giftRecordId);
        // When isPlay is true, the stored record id is attached so consecutive sends share the
        // server's last record.
        if (isPlay) {
            request.setGiftRecordId(giftRecordId);
        }
        model.onSendGift(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object data) {
                        dismissDialog();
                        if (data instanceof GiftSendResponse) {
                            GiftSendResponse response = (GiftSendResponse) data;
                            LogUtils.i("礼物消息  id == " + response.getGiftRecordId());
                            // The stored id is replaced only by a non-empty value other than "0".
                            if (!"0".equals(response.getGiftRecordId()) && !StringUtils.isEmpty(response.getGiftRecordId())) {
                                giftRecordId = "" + response.getGiftRecordId();
                            }
                            // Uses the event constructor without the red-point flag. The same
                            // empty-as-0 parsing as in getLiveGiftList applies.
                            RxBus.getDefault().post(new GiftBalanceEvent(StringUtils.isEmpty(response.getAmount()) ? 0 : Integer.parseInt(response.getAmount())));
                            goldCount.set(StringUtils.isEmpty(response.getAmount()) ? "0" : response.getAmount());
                            // A FragmentFlagHolder is posted only when fragmentFlag is 1; other
                            // values post nothing.
                            if (response.getFragmentFlag() == 1) {
                                RxBus.getDefault().post(new FragmentFlagHolder(response.getFragmentFlag()));
                            }
                            // The callback runs after the balance and flag events have been
                            // posted.
                            if (callback != null) {
                                callback.onSuccess(response);
                            }
                        }
                    }

                    @Override
                    public void printError(Object data) {
                        dismissDialog();
                        // onFail always runs first. A toast and the top-up check happen only for
                        // an ApiException; other errors just reach onFail.
                        if (callback != null) {
                            callback.onFail();
                        }
                        if (data != null && data instanceof ApiException) {
                            ApiException apiException = (ApiException) data;
                            if (!StringUtils.isEmpty(apiException.getMessage())) {
                                ToastUtils.showShort(apiException.getMessage());
                            }
                            if (apiException != null) {
                                // Error code 1800021 also opens the top-up fragment after the
                                // message toast.
                                if (apiException.getCode() == 1800021) {
                                    RxBus.getDefault().post(new FragmentEvent(showLiveTopUpFragment()));
                                }
                            }
                        }
                    }
                });
    }

    public Fragment showLiveTopUpFragment() {
        // ARouter resolves this path to a new fragment instance on each call, and it is cast to
        // LiveTopUpFragment.
        return (LiveTopUpFragment) ARouter.getInstance().build("/live/live/top/up").navigation();
    }
}
