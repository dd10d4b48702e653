/*
 * Loads the user's gift backpack from the live API, splits it into pages of eight
 * LiveGiftBackpackPanelViewModel items for a bound view pager, and builds one dot ImageView per
 * page as the page indicator. The list is fetched again on every onResume. onSendRequest sends a
 * backpack gift and keeps the last usable gift record id returned by the server, so a later send
 * with isPlay set reuses it; it can also reload the list afterwards. goldCount follows
 * GiftBalanceEvent posts on RxBus, and the two commands post fragment events on RxBus for the view
 * layer to act on.
 */
package com.alvino.liveroom.ui.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Parcel;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.fragment.LiveTopUpFragment;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.reward.GiftSendRequest;
import com.alvino.mvvm.entity.reward.GiftSendResponse;
import com.alvino.mvvm.entity.reward.LiveGiftBackpack;
import com.alvino.mvvm.entity.router.RouterGiftBackpackList;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.Action1;
import unnamed.ApiServiceProxy;
import unnamed.FragmentEvent;
import unnamed.FragmentHolder;
import unnamed.GiftBalanceEvent;
import unnamed.GiftSendCallback;
import unnamed.GridItemBinder;
import unnamed.LiveApiService;
import unnamed.LiveGiftListener;
import unnamed.RxBus;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.YouthProtectDataSource;

/**
 * 直播间礼物背包ViewModel
 */

public class LiveGiftBackpackViewModel extends BaseViewModel<ApiServiceProxy> {
    /**
     * Holds the last gift record id from a successful send, skipping null, empty and "0" values.
     * It is attached to a request only when isPlay is true, and it starts as null, so such a send
     * made before any success carries null.
     */
    private String giftRecordId;
    /**
     * Passed to each panel view model when addFragment builds it. Panels already built keep the
     * listener they were given, so set it before the list loads.
     */
    private LiveGiftListener selectedListener;
    /**
     * 每页指针的高度宽度
     */
    private int itemSize = DensityUtils.dp2px(20f);
    /**
     * 每页指针的间隔
     */
    private int itemMargin = DensityUtils.dp2px(10f);
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> subtitleText = new ObservableField<>("");
    /**
     * 个人金币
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
     * Events the view observes for the indicator views, the selected page and the load status.
     */
    public BackpackState state = new BackpackState();
    /**
     * 充值
     */
    public ActionCommand topUpCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // A new top-up fragment is built on every tap, and the FragmentEvent carries it to
            // whoever listens on RxBus.
            RxBus.getDefault().post(new FragmentEvent(showLiveTopUpFragment()));
        }
    });
    public ActionCommand eventCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            RxBus.getDefault().post(new FragmentHolder());
        }
    });
    /**
     * 礼物界面集合
     */
    public ObservableList<LiveGiftBackpackPanelViewModel> pages = new ObservableArrayList<>();
    /**
     * 礼物背包
     */
    public ItemBinding<LiveGiftBackpackPanelViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_gift_backpack_parent);

    /**
     * Titles are only positional labels such as "条目0" and "条目1"; they do not depend on what a
     * panel contains.
     */
    public final BindingViewPagerAdapter.PageTitles<LiveGiftBackpackPanelViewModel> pageTitleProvider = new BindingViewPagerAdapter.PageTitles<LiveGiftBackpackPanelViewModel>() {
        @Override
        public CharSequence getPageTitle(int position, LiveGiftBackpackPanelViewModel item) {
            return "条目" + position;
        }
    };

    public final GridItemBinder bindingHelper = new GridItemBinder();

    /**
     * Forwards the pager position to state.selectedIndex. createIndicator only colours dot 0, so
     * the view must use this value to move the highlight.
     */
    public ActionCommand<Integer> indexChangedCommand = new ActionCommand(new Action1<Integer>() {
        @Override
        public void call(Integer index) {
            state.selectedIndex.setValue(index);
        }
    });

    public LiveGiftBackpackViewModel(@NonNull Application application) {
        // The model chain is ApiServiceProxy around YouthProtectDataSource around the
        // LiveApiService that ApiClient creates.
        super(application, ApiServiceProxy.getInstance(YouthProtectDataSource.getInstance(ApiClient.getInstance().create(LiveApiService.class))));

        // Balance events are posted elsewhere, for example by LiveGiftViewModel after it loads the
        // gift list or sends a gift. The integer count is stored as its decimal string.
        addSubscribe(RxBus.getDefault().toObservable(GiftBalanceEvent.class)
                .subscribe(new Consumer<GiftBalanceEvent>() {
                    @Override
                    public void accept(GiftBalanceEvent o) throws Exception {
                        goldCount.set(o.getGoldCount() + "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only printed. Under RxJava an error ends the subscription, so
                        // no further balance updates arrive after one.
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * 分页加载数据
     */
    private void addFragment(List<LiveGiftBackpack> list) {
        // Clearing first makes a reload replace the pages instead of appending to them.
        pages.clear();
        Parcel p;
        /**
         * 总页数
         */
        int countPage = 1;
        // countPage is size divided by 8, rounded up, with a minimum of 1. For example, 17 items
        // give 17/8 = 2 with remainder 1, so 3 pages; 16 items give 2 pages; 5 items and 0 items
        // both stay at 1 page.
        if (list.size() >= pageSize) {
            if (list.size() % pageSize == 0) {
                countPage = list.size() / pageSize;
            } else {
                countPage = list.size() / pageSize + 1;
            }
        }
        for (int a = 0; a < countPage; a++) {
            // The parcel only backs the RouterGiftBackpackList constructor and is recycled at the
            // end of each pass.
            p = Parcel.obtain();
            RouterGiftBackpackList bundle = new RouterGiftBackpackList(p);
            // Pages other than the last take indices [8a, min(8(a+1), size)), and the last page
            // takes the rest. With 17 items the pages are [0,8), [8,16) and [16,17).
            if (a != countPage - 1) {
                bundle.setBeanList(list.subList(pageSize * a,
                        list.size() > pageSize * (a + 1) ? pageSize * (a + 1) : list.size()));
            } else {
                bundle.setBeanList(list.subList(pageSize * a, list.size()));
            }

            LiveGiftBackpackPanelViewModel tempFragment = new LiveGiftBackpackPanelViewModel(this, bundle.getBeanList(),selectedListener);
            pages.add(tempFragment);
            p.recycle();

        }
        // There is one dot per page, so an empty list still gets one dot next to its one empty
        // page.
        createIndicator(pages.size());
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
            // Dot 0 is green and the others are gray. Every dot is itemSize square (20dp) with
            // itemMargin (10dp) on each side, so dots sit 40dp apart centre to centre.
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
        // The same indicators list instance is cleared, refilled and published again on each call.
        state.indicators.setValue(indicators);
    }

    @SuppressLint("CheckResult")
    public void getLiveGiftBackpackList() {
        // The view model itself is passed as the Consumer<Disposable>, so BaseViewModel receives
        // the subscription. The second consumer shows the loading dialog.
        model.getLiveGifBackpackList()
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
                        // A null result leaves the status and pages untouched. A non-empty list
                        // sets the content state before building pages. An empty list is rebuilt
                        // as one empty page and then the empty state is set.
                        if (data != null) {
                            List<LiveGiftBackpack> list = (List<LiveGiftBackpack>) data;
                            if (list != null && list.size() > 0) {
                                state.status.setValue(BaseMultiStateView.STATE_CONTENT);
                                addFragment(list);
                            } else {
                                addFragment(new ArrayList<LiveGiftBackpack>());
                                state.status.setValue(BaseMultiStateView.STATE_EMPTY);
                            }
                        }
                    }

                    @Override
                    public void printError(Object data) {
                        dismissDialog();
                        state.status.setValue(BaseMultiStateView.STATE_EMPTY);
                        ToastUtils.showShort(data.toString());
                    }
                });

    }

    @Override
    public void onResume() {
        // Every resume triggers a full reload with the loading dialog.
        super.onResume();
        //onResume执行刷新列表
        getLiveGiftBackpackList();
    }

    /**
     * 发送礼物
     */
    @SuppressLint("CheckResult")
    public void onSendRequest(GiftSendRequest sendGiftBackpackRequest, boolean isPlay, boolean isActionPlay, GiftSendCallback callback) {
        // A null request is dropped and the callback is never invoked.
        if (sendGiftBackpackRequest == null) return;
        // When isPlay is true, the stored record id is attached, so consecutive sends share the
        // record the server returned last.
        if (isPlay) {
            sendGiftBackpackRequest.setGiftRecordId(giftRecordId);
        }
        model.onSendGiftBackpack(sendGiftBackpackRequest)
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
                            // Only a non-empty id other than "0" replaces the stored one;
                            // otherwise the previous id is kept.
                            if (!"0".equals(response.getGiftRecordId()) && !StringUtils.isEmpty(response.getGiftRecordId())) {
                                giftRecordId = "" + response.getGiftRecordId();
                            }
                            if (callback != null) {
                                callback.onSuccess(response);
                            }

                            // When isActionPlay is true, the backpack is reloaded after the
                            // success callback, which shows the loading dialog again.
                            if (isActionPlay) {
                                getLiveGiftBackpackList();
                            }
                        }
                    }

                    @Override
                    public void printError(Object data) {
                        // On failure the callback's onFail runs before the toast, and giftRecordId
                        // is left unchanged.
                        dismissDialog();
                        if (callback != null) {
                            callback.onFail();
                        }
                        if (data != null) {
                            ToastUtils.showShort(data.toString());
                        }
                    }
                });
    }

    public class BackpackState {
        public SingleLiveEvent<List<ImageView>> indicators = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> selectedIndex = new SingleLiveEvent<>();
        /**
         * 加载状态
         */
        public SingleLiveEvent<Integer> status = new SingleLiveEvent<>();
    }

    public void setSelectedListener(LiveGiftListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public Fragment showLiveTopUpFragment() {
        // ARouter's navigation() returns the fragment registered for this path, which is cast to
        // LiveTopUpFragment.
        return (LiveTopUpFragment) ARouter.getInstance().build("/live/live/top/up").navigation();
    }
}
