/*
 * Loads the recommended live-room list and exposes it for a data-bound grid: getLiveRoom requests
 * the first page, clears items, and rebuilds it through getRoomInfos, which wraps each record in a
 * LivingItemViewModel and also maps it to a RoomInfo. The finished list is then pushed through
 * roomListHolder.roomsLiveData. A shared RoomDataListener is held in liveDrawerListener and handed
 * to every item, both to items created later and, via the setter, to those already in the list.
 * roomInfoConvertToLiveingBean maps RoomInfo objects back to LivingListBean.
 */
package com.alvino.liveroom.ui.viewModel;

import io.reactivex.functions.Consumer;
import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.LivingListBean;
import com.alvino.mvvm.entity.liveroom.RoomInfo;
import com.alvino.mvvm.entity.liveroom.SearchLiveRecordInfo;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LiveRoomApiService;
import unnamed.LiveRoomApiSingleton;
import unnamed.LiveRoomRepository;
import org.jetbrains.annotations.NotNull;
import unnamed.RoomDataListener;
import unnamed.SingleLiveEvent;

/**
 * 直播间列表的VM
 */
public class LiveDrawerModel extends BaseViewModel<LiveRoomApiSingleton> {
    /**
     * Grid layout parameters for the bound view: one column, 5dp item spacing converted to pixels
     * once at construction, and a transparent background colour read from resources.
     */
    public ObservableInt spanCount = new ObservableInt(1);
    public RoomDataListener liveDrawerListener;
    public ObservableInt itemSpace = new ObservableInt(DensityUtils.dp2px(5.0F));
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_transparent));

    /**
     * Non-static inner class, so each holder belongs to one LiveDrawerModel instance.
     */
    public class RoomListHolder {
        //直播间列表
        public SingleLiveEvent<List<LivingItemViewModel>> roomsLiveData = new SingleLiveEvent<>();
    }

    public RoomDataListener getLiveDrawerListenerObservableField() {
        return liveDrawerListener;
    }

    public RoomListHolder roomListHolder = new RoomListHolder();

    //直播列表
    public ObservableList<LivingItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each LivingItemViewModel is bound to the BR.viewModel variable of the grid item layout.
     */
    public ItemBinding<LivingItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.liveav_drawer_item_grid);

    public LiveDrawerModel(@NonNull Application application) {
        super(application, LiveRoomApiSingleton.getInstance(LiveRoomRepository.getInstance(ApiClient.getInstance().create(LiveRoomApiService.class))));
    }

    /**
     * 获取列表（主播）
     */
    @SuppressLint("CheckResult")
    public void getLiveRoom() {
        // Fixed query: page 1 of 15 entries with tagId 0 and recommend 1, so only the first 15
        // results are ever requested.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "15");
        map.put("tagId", "0");
        map.put("recommend", "1");
        // Shows the dialog on subscribe and dismisses it in both the result and error paths.
        model.searchLiveRecord(map)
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
                    public void onResult(Object o) {
                        dismissDialog();
                        if (o != null) {
                            // Only a SearchLiveRecordInfo result replaces the list; any other
                            // non-null result leaves items unchanged but is still published below.
                            if (o instanceof SearchLiveRecordInfo) {
                                List<LivingListBean> recodes = ((SearchLiveRecordInfo) o).getPage().getRecords();
                                // Clearing first is required because getRoomInfos appends to items
                                // without clearing; without it a second load would duplicate every
                                // room.
                                items.clear();
                                // Only the side effect on items is used here; the RoomInfo list
                                // returned is not kept.
                                getRoomInfos(recodes); //model转Item
                            }
                            // Publishes the same items list instance that the grid is bound to,
                            // not a copy.
                            roomListHolder.roomsLiveData.setValue(items);
                        }
                    }

                    @Override
                    public void printError(Object o) {
                        dismissDialog();
                        if (o != null) ToastUtils.showShort(o.toString());
                    }
                });
    }

    @NotNull
    public List<RoomInfo> getRoomInfos(List<LivingListBean> recodes) {
        List<RoomInfo> data = new ArrayList<>();
        for (int i = 0; i < recodes.size(); i++) {
            LivingItemViewModel liveItemViewModel = new LivingItemViewModel(this, 0, recodes.get(i), liveDrawerListener);
            items.add(liveItemViewModel);
            RoomInfo roomInfo = new RoomInfo();
            roomInfo.setRoomImage(recodes.get(i).getRoomImage()); //房间封面
            roomInfo.setRoomName(recodes.get(i).getRoomName()); //房间名字
            roomInfo.setUserId(recodes.get(i).getUserId()); //主播ID
            roomInfo.setViewCount(recodes.get(i).getViewCount());
            roomInfo.setAnchorName(recodes.get(i).getAnchorName());//主播名字
            roomInfo.setAnchorHead(recodes.get(i).getAnchorImage());//主播
            roomInfo.setLiveRecordId(recodes.get(i).getLiveRecordId());
            roomInfo.setStatus(recodes.get(i).getStatus());
            // Type 2 maps to true and every other value to false, so a type of 1 or 3 both become
            // false.
            roomInfo.setType(recodes.get(i).getType() == 2 ? true : false);
            data.add(roomInfo);
        }
        return data;
    }

    /**
     * Reverse mapping of getRoomInfos; a null list gives an empty list. isType true becomes 2 and
     * false becomes 1, so a record whose original type was 3 comes back as 1.
     */
    public List<LivingListBean> roomInfoConvertToLiveingBean(List<RoomInfo> roomInfos) {
        List<LivingListBean> livingListBeans = new ArrayList<LivingListBean>();
        if (roomInfos != null) {
            for (RoomInfo roomModel : roomInfos) {
                LivingListBean livingListBean = new LivingListBean();
                livingListBean.setRoomImage(roomModel.getRoomImage());
                livingListBean.setRoomName(roomModel.getRoomName());
                livingListBean.setUserId(roomModel.getUserId());
                livingListBean.setViewCount(roomModel.getViewCount());
                livingListBean.setAnchorName(roomModel.getAnchorName());
                livingListBean.setAnchorImage(roomModel.getAnchorHead());
                livingListBean.setLiveRecordId(roomModel.getLiveRecordId());
                livingListBean.setStatus(roomModel.getStatus());
                livingListBean.setType(roomModel.isType() ? 2 : 1);
                livingListBeans.add(livingListBean);
            }
        }
        return livingListBeans;
    }

    /**
     * Storing the field covers items built later by getRoomInfos, and the loop updates items
     * already shown, so calling this before or after a load gives every item the same listener.
     */
    public void setLiveDrawerListenerObservableField(RoomDataListener liveDrawerListener) {
        this.liveDrawerListener = liveDrawerListener;
        for (LivingItemViewModel liveRoomAdapter : items) {
            liveRoomAdapter.setLiveDrawerListener(liveDrawerListener);
        }
    }
}
