/*
 * Backs the live-room list of goods being explained. It loads goods by id, shows them as bound
 * item view models, and lets the host switch between preview and edit mode to select and remove
 * goods. Id lists arrive over RxBus as UserIdInfoHolder events; each one is stored in requestInfo
 * and triggers getGoodsList, which rebuilds goodsItems and allGoodsIds together from the server
 * reply. In edit mode, select-all and delete change only the local lists; leaving edit mode
 * through toggleEditCommand sends allGoodsIds to modifyAnchorGoods to save them. Mode changes are
 * broadcast as GoodsStateEvent and signalled to the view through the single-shot events in
 * uiEvents.
 */
package com.alvino.liveroom.ui.viewModel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.source.http.request.RequestUserIdInfo;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.LiveGoodsListResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.recyclerview.ItemTouchHelperCallback;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.GoodsStateEvent;
import unnamed.LiveRoomApiProxy2;
import unnamed.LiveRoomApi3;
import unnamed.LiveRoomRepository2;
import unnamed.SingleLiveEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.functions.Consumer;
import unnamed.UserIdInfoHolder;
import unnamed.RxBus;

/**
 * desc: 直播间-讲解商品列表
 */
public class LiveTheGoodsListViewModel extends BaseViewModel<LiveRoomApiProxy2> {

    /**
     * Only read in getGoodsList, where a value of 1 shows the loading dialog; nothing in this
     * class changes it, so every fetch shows the dialog.
     */
    private int pageIndex = 1;

    /**
     * Count shown by the view; it starts at 100 until a load replaces it with the reply size, or a
     * save replaces it with the size of allGoodsIds.
     */
    public ObservableInt goodsCount = new ObservableInt(100);
    public ObservableInt dividerHeight = new ObservableInt(DensityUtils.dp2px(0.5f));
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));
    //列表项
    public ObservableList<LiveTheGoodsItemViewModel> goodsItems = new ObservableArrayList<>();
    /**
     * Every row uses the same item layout, bound through the viewModel variable, whatever its
     * position.
     */
    public OnItemBind<LiveTheGoodsItemViewModel> itemBinding = new OnItemBind<LiveTheGoodsItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, LiveTheGoodsItemViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.liveav_item_the_goods);
        }
    };
    //全选开关图标
    public ObservableInt buyIcon = new ObservableInt(R.mipmap.car_icon_buy_no);
    //编辑模式 0-预览模式，1-编辑模式
    public ObservableInt editMode = new ObservableInt(0);
    public GoodsUiEvents uiEvents = new GoodsUiEvents();
    //选中的商品id列表
    public ObservableList<Long> selectedGoodsIds = new ObservableArrayList<>();
    //当前讲解列表中所有商品id列表
    public ObservableList<Long> allGoodsIds = new ObservableArrayList<>();
    public ObservableField<ItemTouchHelperCallback> itemTouchCallback = new ObservableField<>();

    // 讲解列表内商品数据
    public ObservableField<RequestUserIdInfo> requestInfo = new ObservableField<>();
    // 全选状态 1:未全选，2:全选
    public ObservableInt buyState = new ObservableInt(1);


    //点击返回
    public ActionCommand backCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });
    //跳转到添加商品列表或完成编辑
    public ActionCommand addCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Preview mode opens the add-goods page with type 0. In edit mode this is the cancel
            // button: it ends editing, tells the items and the view, and reloads from the id list
            // last received through UserIdInfoHolder, so removals kept only in the local lists
            // are dropped.
            if (editMode.get() == 0) {
                ARouter.getInstance().build("/live/live/shopping/add/goods")
                        .withInt("type", 0).navigation();
            } else {
                //完成编辑模式
                selectedGoodsIds.clear();
                editMode.set(0);
                uiEvents.editModeEvent.setValue(true);
                RxBus.getDefault().post(new GoodsStateEvent(editMode.get()));
                getGoodsList(requestInfo.get().getGoodsIdList());
            }
        }
    });
    //全选/取消全选
    public ActionCommand toggleBuyCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // The select-all event is posted before the local state flips. The icon is picked from
            // the old state: from 1 it shows the selected icon and moves to 2, which copies every
            // id in allGoodsIds into selectedGoodsIds; from 2 it goes back to 1 and leaves the
            // selection empty.
            RxBus.getDefault().post(new GoodsStateEvent(2));
            buyIcon.set(buyState.get() == 1 ? R.mipmap.car_icon_buy_yes : R.mipmap.car_icon_buy_no);
            buyState.set(buyState.get() == 1 ? 2 : 1);
            selectedGoodsIds.clear();
            if (buyState.get() == 2) {
                selectedGoodsIds.addAll(allGoodsIds);
            }
        }
    });
    //编辑模式下移出商品
    public ActionCommand deleteCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // In preview mode, delete only asks the view for a confirmation; in edit mode an empty
            // selection gets a toast, and otherwise the chosen goods are dropped from the local
            // lists without a server call.
            if (editMode.get() == 0) {
                uiEvents.deleteTipEvent.setValue(true);
            } else {
                if (selectedGoodsIds.size() == 0) {
                    ToastUtils.showLong("请选择要移除商品");
                    return;
                }
                deleteSucAfter(selectedGoodsIds);
            }
        }
    });

    //切换编辑/预览模式
    public ActionCommand toggleEditCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Flips between 0 and 1. Only the switch back to preview saves, sending the ids that
            // remain after any removals made while editing.
            editMode.set(editMode.get() == 0 ? 1 : 0);
            uiEvents.editModeEvent.setValue(true);
            RxBus.getDefault().post(new GoodsStateEvent(editMode.get()));
            if (editMode.get() == 0) {
                modifyAnchorGoods();
            }
        }
    });


    /**
     * The model is a LiveRoomApiProxy2 over a repository over the LiveRoomApi3 client. The RxBus
     * subscription is handed to addSubscribe through addSubscribeList; each UserIdInfoHolder event
     * replaces requestInfo, which the cancel branch of addCommand later reads, and reloads the
     * list.
     */
    public LiveTheGoodsListViewModel(@NonNull Application application) {
        super(application, LiveRoomApiProxy2.getInstance(LiveRoomRepository2.getInstance(ApiClient.getInstance().create(LiveRoomApi3.class))));
        addSubscribeList(RxBus.getDefault().toObservable(UserIdInfoHolder.class).subscribe(new Consumer<UserIdInfoHolder>() {
            @Override
            public void accept(UserIdInfoHolder userIdInfo) throws Exception {
                requestInfo.set(userIdInfo.getRequestUserIdInfo());
                getGoodsList(userIdInfo.getRequestUserIdInfo().getGoodsIdList());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }

    /**
     * 移除商品
     */
    private void deleteSucAfter(List<Long> deleteGoodList) {
        // The removal runs on a later turn of the looper of the thread that builds this Handler,
        // not at once. After an item is removed, i is stepped back so the item that slides into
        // its slot is still checked.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < goodsItems.size(); i++) {
                    LiveTheGoodsItemViewModel item = goodsItems.get(i);
                    for (long goodsId : deleteGoodList) {
                        if (goodsId == item.goods.get().getGoodsId()) {
                            goodsItems.remove(i);
                            i--;
                        }
                    }
                }
                // allGoodsIds loses the selected ids so a later save leaves them out;
                // selectedGoodsIds is cleared only after this, so it must still hold the ids here.
                allGoodsIds.removeAll(selectedGoodsIds);
                selectedGoodsIds.clear();
                // Once nothing is left the view shows its empty state, and the select-all icon and
                // state flip the same way toggleBuyCommand flips them, e.g. state 2 becomes 1 with
                // the unselected icon.
                if (goodsItems.size() == 0) {
                    uiEvents.emptyEvent.setValue(BaseMultiStateView.STATE_EMPTY);
                    buyIcon.set(buyState.get() == 1 ? R.mipmap.car_icon_buy_yes : R.mipmap.car_icon_buy_no);
                    buyState.set(buyState.get() == 1 ? 2 : 1);
                }
            }
        });
    }

    public void addSubscribeList(Disposable disposable) {
        addSubscribe(disposable);
    }

    /**
     * 获取商品列表
     */
    public void getGoodsList(List<Long> goodsIdList) {
        LogUtils.i("查看logSize======================" + goodsIdList.size());
        // The request gets a new ArrayList holding the caller's ids rather than the caller's list
        // itself.
        RequestUserIdInfo userIdInfo = new RequestUserIdInfo();
        List<Long> goodsIds = new ArrayList<>();
        goodsIds.addAll(goodsIdList);
        userIdInfo.setGoodsIdList(goodsIds);
        // doOnSubscribe(this) passes the view model itself as a Disposable consumer, ahead of the
        // callback that shows the dialog.
        model.getGoodsList(userIdInfo)
                .compose(RxUtils.schedulersTransformer())//线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                if (pageIndex == 1) {
                    showDialog();
                }
            }
        })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        // Only a List reply replaces the data; both lists are cleared and refilled
                        // in one pass, so goodsItems and allGoodsIds keep the same order and
                        // length. Any other reply leaves the old rows in place.
                        if (result != null && result instanceof List) {
                            goodsItems.clear();
                            allGoodsIds.clear();

                            List<LiveGoodsListResponse> liveRecordGoodsResponse = (List<LiveGoodsListResponse>) result;
                            LogUtils.i("查看logSize=============liveRecordGoodsResponse=========" + liveRecordGoodsResponse.size());
                            for (LiveGoodsListResponse responseItem : liveRecordGoodsResponse) {
                                LiveTheGoodsItemViewModel itemViewModel = new LiveTheGoodsItemViewModel(LiveTheGoodsListViewModel.this, responseItem);
                                goodsItems.add(itemViewModel);

                                //所有商品列表
                                allGoodsIds.add(responseItem.getGoodsId());
                            }

                            LogUtils.i("查看logSize=============LiveItemTheGoodsViewModel=========" + goodsItems.size());

                            goodsCount.set(liveRecordGoodsResponse.size());
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        // On failure only the dialog is dismissed; the rows and ids loaded before
                        // stay.
                        dismissDialog();
                    }
                });
    }

    /**
     * 修改讲解商品列表
     */
    public void modifyAnchorGoods() {
        // The saved list is a copy of allGoodsIds in display order, so it holds what remains after
        // local removals.
        RequestUserIdInfo userIdInfo = new RequestUserIdInfo();
        List<Long> goodsIdsAlse = new ArrayList<>();
        goodsIdsAlse.addAll(allGoodsIds);
        userIdInfo.setGoodsIdList(goodsIdsAlse);
        model.modifyAnchorGoods(userIdInfo)
                .compose(RxUtils.schedulersTransformer())//线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        // The count follows the local id list, not the reply.
                        goodsCount.set(allGoodsIds.size());
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                    }
                });
    }


    /**
     * Single-shot signals for the view; of these, emptyEvent, editModeEvent and deleteTipEvent are
     * set in this class.
     */
    public class GoodsUiEvents {
        public SingleLiveEvent<Boolean> closeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> addGoodsEvent = new SingleLiveEvent<>();
        //空页面
        public SingleLiveEvent<Integer> emptyEvent = new SingleLiveEvent<>();
        //编辑/预览模式切换
        public SingleLiveEvent<Boolean> editModeEvent = new SingleLiveEvent<>();
        //删除确认
        public SingleLiveEvent<Boolean> deleteTipEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    }

}
