/*
 * Drives the gift ranking list of a live room. rankingList fetches a ranking by id, fills in the
 * caller's own entry, coin total and the coins needed to move up, then rebuilds the row view
 * models and hands them to an adapter that the host supplies through setAdapter. A
 * RankRefreshEvent on RxBus reloads the ranking once rankId holds a value other than -1, and the
 * canRequest flag makes a new call return while an earlier one is unanswered. Closing the panel
 * and opening the gift panel are done by posting FragmentEvent and FragmentHolder on RxBus;
 * opening a user page is signalled through uiEvents.
 */
package com.alvino.liveroom.ui.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.fragment.LiveGiftParentFragment;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.LiveRankListResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.FragmentEvent;
import unnamed.FragmentHolder;
import unnamed.LiveTheRankAdapter;
import unnamed.LiveRoomApiProxy2;
import unnamed.LiveRoomRepository2;
import unnamed.LiveRoomApi3;
import unnamed.RankRefreshEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;

/**
 * desc : 直播间-讲解列表排行榜
 */
public class LiveTheListRankViewModel extends BaseViewModel<LiveRoomApiProxy2> {

    /**
     * Set from outside with setAdapter; addItem dereferences it, so it must be set before the
     * first ranking reply arrives.
     */
    public LiveTheRankAdapter adapter;

    public ObservableInt defaultImage = new ObservableInt(R.mipmap.ic_default_goods_one);
    //排行榜id
    public ObservableInt rankId = new ObservableInt(-1);
    public ObservableInt selectedTab = new ObservableInt(1);
    public ObservableField<String> anchorName = new ObservableField<>();
    //主播id
    public ObservableField<String> anchorId = new ObservableField<>();
    /**
     * False from the start of rankingList until its observer gets a result or an error; calls made
     * in between return at once.
     */
    private boolean canRequest = true;
    public ObservableInt dividerHeight = new ObservableInt(DensityUtils.dp2px(0.5f));
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));
    //列表项
    public ObservableList<LiveTheListRankItem> items = new ObservableArrayList<>();
    /**
     * All rows share one layout, bound through the viewModel variable.
     */
    public OnItemBind<LiveTheListRankItem> itemBinding = new OnItemBind<LiveTheListRankItem>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, LiveTheListRankItem item) {
            itemBinding.set(BR.viewModel, R.layout.liveav_item_live_the_rank);
        }
    };
    //我的排名信息
    public ObservableField<LiveRankListResponse.OneselfBean> oneself = new ObservableField<>();
    //我送出的云币总数值
    public ObservableField<String> coinText = new ObservableField<>("");
    //差距值
    public ObservableField<String> gapText = new ObservableField<>("");
    public RankUiEvents uiEvents = new RankUiEvents();

    //关闭弹框
    public ActionCommand closeCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            RxBus.getDefault().post(new FragmentEvent());
        }
    });
    //显示礼物弹框
    public ActionCommand showGiftCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // The router builds the gift panel for the current anchorId, and it is passed on RxBus
            // inside a FragmentHolder for the host to show.
            RxBus.getDefault().post(new FragmentHolder(showLiveGiftFragment()));
        }
    });

    /**
     * Each RankRefreshEvent reloads the ranking, but only after rankId has moved off its -1
     * default; the subscription is handed to addSubscribe.
     */
    public LiveTheListRankViewModel(@NonNull Application application) {
        super(application, LiveRoomApiProxy2.getInstance(LiveRoomRepository2.getInstance(ApiClient.getInstance().create(LiveRoomApi3.class))));
        addSubscribe(RxBus.getDefault().toObservable(RankRefreshEvent.class).subscribe(new Consumer<RankRefreshEvent>() {
            @Override
            public void accept(RankRefreshEvent refreshEvent) throws Exception {
                if (rankId.get() != -1) {
                    rankingList(rankId.get());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }

    //获取recyclerview适配器
    public LiveTheRankAdapter getAdapter() {
        return adapter;
    }

    //打开用户信息页
    public void openUser(String userId) {
        // Called by rows to ask the view to open the page of this user id.
        uiEvents.openUserEvent.setValue(userId);
    }


    /**
     * 排行榜列表
     */
    @SuppressLint("CheckResult")
    public void rankingList(int rank_Id) {
        if (!canRequest) {
            return;
        }
        canRequest = false;
        model.rankingList(rank_Id)
                .compose(RxUtils.schedulersTransformer())//线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog is dismissed, not shown, when the request starts.
                        dismissDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object result) {
                        // The flag is reset before the reply is checked, so a reply of another
                        // type still unlocks the next request.
                        canRequest = true;

                        if (result != null && result instanceof LiveRankListResponse) {
                            LiveRankListResponse rankingListResponse = (LiveRankListResponse) result;
                            LiveRankListResponse.OneselfBean oneselfBean = rankingListResponse.getOneself();
                            List<LiveRankListResponse.GiftRankingListsBean> data = rankingListResponse.getGiftRankingLists();
                            // A missing ranking list is treated as empty, so the size checks and
                            // addItem below still work.
                            if (data == null) {
                                data = Collections.emptyList();
                            }

                            //我的数据
                            oneself.set(oneselfBean);

                            //我送出的云币总数值
                            coinText.set(NumberUtils.intChange2Str(oneselfBean.getYunCoin()) + " 云币");

                            //与前面的差距
                            if (oneselfBean.getSort() == 0) {
                                // Sort 0 means the caller is not on the list. With a full list of
                                // 100, the gap is the last entry's coins minus the caller's plus
                                // one, e.g. 2000 and 1500 give 501; with a shorter list the text
                                // is set to 1云币.
                                if (data.size() != 100) {
                                    gapText.set("1云币");
                                } else {
                                    gapText.set(NumberUtils.intChange2Str(data.get(data.size() - 1).getYunCoin() - oneselfBean.getYunCoin() + 1) + "云币");
                                }
                            } else if (oneselfBean.getSort() != 1) {
                                // For rank n from 2 up, the entry just above sits at index n - 2
                                // because sort is 1-based: rank 3 with 800 coins against index 1
                                // holding 1000 gives 201. At rank 1 the gap text keeps its last
                                // value.
                                gapText.set(NumberUtils.intChange2Str(data.get(oneselfBean.getSort() - 2).getYunCoin() - oneselfBean.getYunCoin() + 1) + "云币");
                            }

                            if (data == null || data.size() == 0) {
                                uiEvents.stateEvent.setValue(BaseMultiStateView.STATE_EMPTY);
                            } else {
                                uiEvents.stateEvent.setValue(BaseMultiStateView.STATE_CONTENT);
                            }
                            addItem(data);
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        canRequest = true;
                        if (error != null) {
                            ToastUtils.showShort(error.toString());
                        }
                    }
                });
    }

    /**
     * 添加列表数据
     */
    private void addItem(List<LiveRankListResponse.GiftRankingListsBean> dataList) {
        // Rows are rebuilt from scratch, each given its zero-based position, and then the whole
        // list goes to the adapter.
        items.clear();
        for (int i = 0; i < dataList.size(); i++) {
            LiveTheListRankItem item = new LiveTheListRankItem(this, dataList.get(i), i);
            items.add(item);
        }

        adapter.addAll(items);
    }

    /**
     * 显示礼物弹框
     */
    public Fragment showLiveGiftFragment() {
        // Built through the router at /live/gift_parent with the anchor id, then cast to
        // LiveGiftParentFragment.
        return (LiveGiftParentFragment) ARouter.getInstance().build("/live/gift_parent")
                .withString("anchorId", anchorId.get()).navigation();
    }

    /**
     * 排行榜页面事件
     */
    public class RankUiEvents {
        //空页面或者正常页面
        public SingleLiveEvent<Integer> stateEvent = new SingleLiveEvent<>();
        //打开用户信息页面
        public SingleLiveEvent<String> openUserEvent = new SingleLiveEvent<>();
    }

    /**
     * 外界设置
     */
    public void setAdapter(LiveTheRankAdapter adapter) {
        this.adapter = adapter;
    }

}
