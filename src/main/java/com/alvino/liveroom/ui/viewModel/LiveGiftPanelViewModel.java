/*
 * Builds and owns the LiveGiftItemViewModel cells for one page of the gift panel and keeps their
 * selection in step. Cells call updateViewModelStatus when tapped, and initViewData resets the
 * page so nothing is selected. giftListener hands send requests to the LiveGiftViewModel after
 * copying its anchor user id and live record id into them. selection carries the selected position
 * to observers as a one-shot event.
 */
package com.alvino.liveroom.ui.viewModel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.reward.GiftSendRequest;
import com.alvino.mvvm.entity.reward.LiveGiftBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;

import java.util.List;

import unnamed.GiftActionListener;
import unnamed.GiftSendCallback;
import unnamed.SingleLiveEvent;

public class LiveGiftPanelViewModel extends ItemViewModel<LiveGiftViewModel> {
    public ObservableInt dividerPadding = new ObservableInt(DensityUtils.dp2px(5.0F));
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_transparent));
    public ObservableList<LiveGiftItemViewModel> giftItems = new ObservableArrayList<>();
    public List<LiveGiftBean> gifts;
    public LiveGiftViewModel viewModel;

    /*记录当前点击礼物位置*/
    public GiftSelectionState selection = new GiftSelectionState();

    /**
     * A non-static inner class, so each instance belongs to one panel; selectedIndex uses -1 for
     * no selection, as initViewData sets.
     */
    public class GiftSelectionState {
        //        礼物选中下标

        public SingleLiveEvent<Integer> selectedIndex = new SingleLiveEvent<>();
    }

    public LiveGiftPanelViewModel(@NonNull LiveGiftViewModel viewModel, List<LiveGiftBean> gifts) {
        super(viewModel);
        this.gifts = gifts;
        this.viewModel = viewModel;
        createGiftItem(gifts);
    }

    /**
     * Clears first, so rebuilding replaces the cells. A null list throws; an empty one yields no
     * cells.
     */
    public void createGiftItem(List<LiveGiftBean> gifts) {
        giftItems.clear();
        for (LiveGiftBean giftItem : gifts) {
            LiveGiftItemViewModel initialItem = new LiveGiftItemViewModel(viewModel, giftItem, this);
            giftItems.add(initialItem);
        }
    }

    /**
     * Emits -1 before unselecting every cell, and setItemStatus(false) also brings back each
     * cell's combo and discount badges.
     */
    public void initViewData() {
        selection.selectedIndex.setValue(-1);
        for (LiveGiftItemViewModel liveGiftItemViewModel : giftItems) {
            liveGiftItemViewModel.setItemStatus(false);
        }
    }

    /*刷新视图，点击当前礼物时，关闭周围视图的可点击性*/
    public void updateViewModelStatus(LiveGiftBean liveGiftBean) {
        // Every cell whose gift id equals the tapped gift's id is selected and all others are
        // unselected, so only one id is selected at a time.
        for (LiveGiftItemViewModel liveGiftItemViewModel : giftItems) {
            if (liveGiftItemViewModel.giftItem.get().getId() == liveGiftBean.getId()) {
                /*可点击状态*/
                liveGiftItemViewModel.setItemStatus(true);
            } else {
                liveGiftItemViewModel.setItemStatus(false);
            }
        }
    }

    public GiftActionListener giftListener = new GiftActionListener<LiveGiftBean>() {
        // Item clicks and combo events are ignored here.
        @Override
        public void onItemClick(int position, LiveGiftBean t) {

        }

        @Override
        public void onCombo(int position, LiveGiftBean t) {

        }

        @Override
        public void onSendGift(int position, boolean isCombo, boolean free, GiftSendRequest orderRequest, GiftSendCallback callback) {
            // Sending needs both the host and a request; if either is null, nothing is sent and
            // the callback is not called. The anchor user id and live record id are read from the
            // host at send time, so values changed after the panel was built are still picked up.
            LiveGiftViewModel viewModel = LiveGiftPanelViewModel.this.viewModel;
            if (viewModel != null) {
                if (orderRequest != null) {
                    orderRequest.setAnchorUserId(viewModel.anchorUserId.get());
                    orderRequest.setLiveRecordId(LiveGiftPanelViewModel.this.viewModel.liveRecordId.get());
                    LiveGiftPanelViewModel.this.viewModel.onSendRequest(orderRequest, isCombo, free, callback);
                }
            }
        }
    };
}
