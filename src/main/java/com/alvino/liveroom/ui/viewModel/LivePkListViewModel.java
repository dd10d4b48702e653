/*
 * Loads the ranking list for one PK between anchors and shows it through a LivePkRankAdapter that
 * the view supplies. listPkRankingList sends the PK id and the anchor id. An empty response posts
 * the empty state on pkEvents. A non-empty response posts the content state, and addItem then
 * rebuilds items from the first 100 entries and hands them to the adapter. setAdapter must be
 * called before a non-empty response arrives, because addItem uses the adapter directly.
 * refreshCommand triggers a reload by posting a FragmentHolder on RxBus.
 */
package com.alvino.liveroom.ui.viewModel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.LiveRanktPKListResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.LiveRoomRepository;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.LiveRoomApiSingleton;
import unnamed.SingleLiveEvent;
import unnamed.LiveRoomApiService;
import unnamed.FragmentHolder;
import unnamed.LivePkRankAdapter;
import unnamed.RxBus;

public class LivePkListViewModel extends BaseViewModel<LiveRoomApiSingleton> {
    /**
     * A 0.5dp divider is converted to pixels once, when the view model is created.
     */
    public ObservableInt dividerHeight = new ObservableInt(DensityUtils.dp2px(0.5f));
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));
    public ObservableInt layoutMode = new ObservableInt(1);
    public ObservableList<LiveRankItemViewModel> items = new ObservableArrayList<>();
    LivePkRankAdapter adapter;

    public LivePkListViewModel(@NonNull Application application) {
        super(application, LiveRoomApiSingleton.getInstance(LiveRoomRepository.getInstance(ApiClient.getInstance().create(LiveRoomApiService.class))));
    }

    public LivePkRankAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(LivePkRankAdapter adapter) {
        this.adapter = adapter;
    }

    //添加集合，最多100条
    private void addItem(List<LiveRanktPKListResponse> list) {
        items.clear();
        for (int i = 0, length = Math.min(list.size(), 100); i < length; i++) {
            // The position i is passed to each item along with its entry.
            LiveRankItemViewModel itemVm = new LiveRankItemViewModel(this, list.get(i), i);
            items.add(itemVm);
        }

        // The whole rebuilt list goes to the adapter, not just the new entries.
        adapter.addAll(items);
    }

    /**
     * Every row binds its item to the viewModel variable of the same layout.
     */
    public OnItemBind<LiveRankItemViewModel> itemBinding = new OnItemBind<LiveRankItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, LiveRankItemViewModel item) {
            //所有条目使用同一布局
            itemBinding.set(BR.viewModel, R.layout.liveav_item_pk_list);
        }
    };

    public class PkEvents {
        public SingleLiveEvent<Integer> pkListState = new SingleLiveEvent<>();
    }

    public PkEvents pkEvents = new PkEvents();

    public void listPkRankingList(String pkId, String anchorId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("anchorUserId", anchorId);
        params.put("pkId", pkId);
        // No dialog is shown for this request.
        model.listPkRankingList(params)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {

                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object result) {
                        if (result == null) {
                            return;
                        }
                        // Results that are not a List are ignored, so the state event does not
                        // fire.
                        if (result instanceof List) {
                            List<LiveRanktPKListResponse> list = (List<LiveRanktPKListResponse>) result;
                            if (list == null || list.size() == 0) {
                                //空数据状态
                                pkEvents.pkListState.setValue(BaseMultiStateView.STATE_EMPTY);
                            } else {
                                //有数据状态
                                pkEvents.pkListState.setValue(BaseMultiStateView.STATE_CONTENT);
                                addItem(list);
                            }
                        }
                    }

                    @Override
                    public void printError(Object result) {
                        // On failure only a toast is shown, and the list state is left unchanged.
                        if (result != null) {
                            ToastUtils.showShort(result.toString());
                        }
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    public ActionCommand refreshCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Posts a FragmentHolder on RxBus. The list itself is not reloaded here.
            RxBus.getDefault().post(new FragmentHolder());
        }
    });


}
