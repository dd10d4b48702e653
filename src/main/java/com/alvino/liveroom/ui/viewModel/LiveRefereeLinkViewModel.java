/*
 * Loads the referee's link-mic player list page by page and wraps each PlayerScore in a
 * LiveRefereeLinkItemViewModel. The items are bound to the row layout through itemBinding.
 * onLoadData sets pageNum and the refreshing flag, and getPlayerLinkData sends the request; its
 * response clears or appends rows and drives the uiEvents that stop refresh indicators and switch
 * between the empty and content states. Rows call onSendLinkMicInvite to send an invite and get
 * the outcome through a LinkMicResultCallback. initData stores the context, fragment manager and
 * role that rows and the view read later.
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
import com.alvino.mvvm.entity.liveroom.LiveLinkMicRequest;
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
import unnamed.LinkMicResultCallback;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;

public class LiveRefereeLinkViewModel extends BaseViewModel<LiveRoomApiProxy> {

    public ObservableInt topPadding = new ObservableInt(DensityUtils.dp2px(0f));

    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));

    /**
     * A refresh response clears this list in addItems, and a load-more response appends to it.
     */
    public ObservableList<LiveRefereeLinkItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<LiveRefereeLinkItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_referee_link_list);

    public LinkUiEvents uiEvents = new LinkUiEvents();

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
     * Set after each successful response: true while the loaded page number is below the
     * response's total. For example, page 2 with total 5 gives true, and page 5 with total 5 gives
     * false.
     */
    public boolean hasMore;
    private int pageNum;
    private boolean refreshing;

    private FragmentManager fragmentManager;
    private Context context;

    private boolean isSelfMode;

    public LiveRefereeLinkViewModel(@NonNull Application application) {
        // Builds the model chain: the LiveApi service from ApiClient, wrapped by
        // LiveRoomServiceImpl and then LiveRoomApiProxy.
        super(application, LiveRoomApiProxy.getInstance(LiveRoomServiceImpl.getInstance(ApiClient.getInstance().create(LiveApi.class))));
    }

    /**
     * 初始化数据
     */
    public void initData(Context context, FragmentManager fragmentManager, int userRole, boolean isSelfMode){
        // userRole is handed to each row built later. getContext and getFragmentManager return
        // these stored values, which are null until this runs.
        this.userRole = userRole;
        this.isSelfMode = isSelfMode;
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    private void addItems(List<PlayerScore> players) {
        // refreshing is set by onLoadData before the request, so a refresh response replaces the
        // rows and a load-more response appends to them.
        if(refreshing){
            items.clear();
        }
        int len = players.size();
        for (int i = 0; i < len; i++) {
            LiveRefereeLinkItemViewModel itemViewModel = new LiveRefereeLinkItemViewModel(this, userRole, players.get(i));
            items.add(itemViewModel);
        }
    }

    public void onLoadData(boolean refresh){
        if(model == null){
            return;
        }
        refreshing = refresh;
        // A refresh restarts at page 1, and a load-more asks for the next page. For example, after
        // pages 1 and 2, onLoadData(false) requests page 3.
        pageNum = refresh ? 1 : pageNum + 1;
        getPlayerLinkData();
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
    private void getPlayerLinkData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "" + 20);
        model.getPlayerLinkData(params)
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
                            // An empty page shows the empty state only when no rows exist. Rows
                            // already loaded stay, even on a refresh.
                            if(playerScoreResponse.getDatas() == null || playerScoreResponse.getDatas().size() == 0){
                                if(items == null || items.size() == 0){
                                    uiEvents.emptyState.setValue(BaseMultiStateView.STATE_EMPTY);
                                }
                            }else{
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
                        if(items == null || items.size() == 0){
                            uiEvents.emptyState.setValue(BaseMultiStateView.STATE_EMPTY);
                        }
                        ToastUtils.showShort(errorMessage.toString());
                    }
                });
    }

    /**
     * 发送连麦请求
     */
    @SuppressLint("CheckResult")
    public void onSendLinkMicInvite(String roleType, String targetId, String customType, LinkMicResultCallback callback) {
        LiveLinkMicRequest request = new LiveLinkMicRequest();
        // Both strings go through Integer.parseInt, so a non-numeric value throws before any
        // request is made.
        request.setCustomType(Integer.parseInt(customType));
        request.setRoleType(Integer.parseInt(roleType));
        request.setTargetId(targetId);
        model.onLinkMicInvite(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // Unlike the list load, every invite shows the loading dialog.
                showDialog();
            }
        })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object data) {
                        dismissDialog();
                        if(callback!=null){
                            // The callback gets null on both paths; neither the response data nor
                            // the error is passed on.
                            callback.suc(null);
                        }
                    }

                    @Override
                    public void printError(Object errorMessage) {
                        dismissDialog();
                        if(callback!=null){
                            callback.fail(null);
                        }
                        // The toast is skipped when the message is null; the callback has already
                        // run by then.
                        if(errorMessage != null)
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
    public class LinkUiEvents {
        public SingleLiveEvent<Boolean> finishRefresh = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> finishLoadMore = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> emptyState = new SingleLiveEvent<>();
    }

}
