/*
 * Loads the referee's scored player list page by page and wraps each PlayerScore in a
 * LiveRefereeResultItemViewModel. The items are bound to the item_referee_result layout.
 * onLoadData sets pageNum and the refreshing flag before getPlayerScoreData sends the request. A
 * successful response clears or appends rows and updates hasMore. A failed load-more rolls pageNum
 * back, and both paths drive the uiEvents that stop the refresh indicator and choose between the
 * empty and content states. initData stores the context, fragment manager and role the view reads
 * later.
 */
package com.alvino.liveroom.ui.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.PlayerScoreResponse;
import com.alvino.mvvm.entity.liveroom.pk.bean.PlayerScore;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.FragmentHolder;
import unnamed.LiveApi;
import unnamed.LiveRoomApiProxy;
import unnamed.LiveRoomServiceImpl;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;

public class LiveRefereeResultViewModel extends BaseViewModel<LiveRoomApiProxy> {

    public ObservableInt topPadding = new ObservableInt(DensityUtils.dp2px(0f));

    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));

    /**
     * A refresh replaces these rows, and a load-more appends to them.
     */
    public ObservableList<LiveRefereeResultItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<LiveRefereeResultItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_referee_result);

    public ResultUiEvents uiEvents = new ResultUiEvents();

    private int userRole;

    /**
     * Only posts a FragmentHolder on RxBus. Reloading the list goes through onLoadData.
     */
    public ActionCommand refreshCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            RxBus.getDefault().post(new FragmentHolder());
        }
    });

    public ActionCommand emptyCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
        }
    });

    /**
     * Set after each successful response: true while pageNum is below the response's total. For
     * example, page 2 with total 5 gives true, and page 5 with total 5 gives false.
     */
    public boolean hasMore;
    private int pageNum;
    private boolean refreshing;

    private FragmentManager fragmentManager;
    private Context context;

    private boolean isSelfMode;

    public LiveRefereeResultViewModel(@NonNull Application application) {
        // Builds the model chain: the LiveApi service from ApiClient, wrapped by
        // LiveRoomServiceImpl and then LiveRoomApiProxy.
        super(application, LiveRoomApiProxy.getInstance(LiveRoomServiceImpl.getInstance(ApiClient.getInstance().create(LiveApi.class))));
    }

    /**
     * 初始化数据
     */
    public void initData(Context context, FragmentManager fragmentManager, int userRole, boolean isSelfMode){
        // getContext and getFragmentManager return these stored values, which are null until this
        // runs.
        this.userRole = userRole;
        this.isSelfMode = isSelfMode;
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    /**
     * The list is cleared here on a refresh. A refresh whose page comes back empty is cleared by
     * the caller.
     */
    private void addItems(List<PlayerScore> players) {
        if(refreshing){
            items.clear();
        }
        int len = players.size();
        for (int i = 0; i < len; i++) {
            LiveRefereeResultItemViewModel itemViewModel = new LiveRefereeResultItemViewModel(this, players.get(i));
            items.add(itemViewModel);
        }
    }

    public void onLoadData(boolean refresh){
        if(model == null){
            return;
        }
        refreshing = refresh;
        // A refresh restarts at page 1, and a load-more asks for the next page. For example, after
        // pages 1 and 2 have loaded, onLoadData(false) requests page 3.
        pageNum = refresh ? 1 : pageNum + 1;
        getPlayerScoreData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on resume only when rows already exist, so the first load must come from
        // an explicit onLoadData(true).
        if(items != null && items.size() > 0){
            onLoadData(true);
        }
    }

    /**
     * 获取选手数据
     */
    @SuppressLint("CheckResult")
    private void getPlayerScoreData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "" + 20);
        model.getPlayerScore(params)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // Only the first page shows the loading dialog, so load-more pages are fetched
                // without it.
                if(pageNum == 1)
                    showDialog();
            }
        })//请求与ViewModel周期同步
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object data) {
                        dismissDialog();
                        // Signals that refreshing has finished for every successful response,
                        // including load-more pages.
                        uiEvents.finishRefresh.setValue(true);
                        if(data instanceof PlayerScoreResponse){
                            PlayerScoreResponse playerScoreResponse = (PlayerScoreResponse) data;
                            if(playerScoreResponse.getDatas() == null || playerScoreResponse.getDatas().size() == 0){
                                // After a refresh that returns nothing, the list is empty, so the
                                // check below shows the empty state.
                                if(refreshing){
                                    items.clear();
                                }
                                if(items == null || items.size() == 0){
                                    uiEvents.emptyState.setValue(BaseMultiStateView.STATE_EMPTY);
                                }
                            }else{
                                // Shown as soon as any rows arrive, then addItems clears or
                                // appends according to refreshing.
                                uiEvents.emptyState.setValue(BaseMultiStateView.STATE_CONTENT);
                                addItems(playerScoreResponse.getDatas());
                            }
                            hasMore = pageNum < playerScoreResponse.getTotal();
                        }
                    }

                    @Override
                    public void printError(Object errorMessage) {
                        dismissDialog();
                        uiEvents.finishRefresh.setValue(true);
                        // Undoes the load-more step so the same page is requested again. For
                        // example, with page 3 loaded, onLoadData(false) asks for page 4; if that
                        // fails, pageNum goes back to 3 and the next load-more asks for 4 again. A
                        // failed refresh leaves pageNum at 1.
                        if(!refreshing){
                            pageNum--;
                        }
                        // Rows loaded earlier stay visible after a failure. The empty state
                        // appears only when there are none.
                        if(items == null || items.size() == 0){
                            uiEvents.emptyState.setValue(BaseMultiStateView.STATE_EMPTY);
                        }
                        ToastUtils.showShort(errorMessage.toString());
                    }
                });
    }

    public Context getContext() {
        return context;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    /**
     * The view observes these single-shot events to stop its refresh indicator and to switch
     * between the empty and content states.
     */
    public class ResultUiEvents {
        public SingleLiveEvent<Boolean> finishRefresh = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> finishLoadMore = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> emptyState = new SingleLiveEvent<>();
    }

}
