/*
 * Builds and owns the cell view models for one page of backpack gifts and keeps their selection in
 * step. The constructor turns the gift list into LiveGiftBackpackItemViewModel cells and passes
 * itself as their parent, so a tapped cell can call updateViewModelStatus. giftListener forwards
 * send requests to the host LiveGiftBackpackViewModel after filling in two request fields.
 */
package com.alvino.liveroom.ui.viewModel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.reward.GiftSendRequest;
import com.alvino.mvvm.entity.reward.LiveGiftBackpack;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;

import java.util.List;

import unnamed.GiftActionListener;
import unnamed.GiftSendCallback;
import unnamed.LiveGiftListener;

public class LiveGiftBackpackPanelViewModel extends ItemViewModel<LiveGiftBackpackViewModel> {
    public ObservableInt dividerPadding = new ObservableInt(DensityUtils.dp2px(5.0F));
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_transparent));
    public ObservableList<LiveGiftBackpackItemViewModel> giftItems = new ObservableArrayList<>();
    public List<LiveGiftBackpack> gifts;
    public LiveGiftBackpackViewModel hostViewModel;
    public LiveGiftListener itemListener;

    public LiveGiftBackpackPanelViewModel(@NonNull LiveGiftBackpackViewModel viewModel, List<LiveGiftBackpack> gifts, LiveGiftListener itemListener) {
        super(viewModel);
        this.gifts = gifts;
        this.hostViewModel = viewModel;
        this.itemListener = itemListener;
        createGiftItem(gifts);
    }

    /**
     * Clears the list before adding, so calling this again rebuilds the page instead of appending
     * to it. The list must not be null, and an empty list leaves the page empty.
     */
    public void createGiftItem(List<LiveGiftBackpack> gifts) {
        giftItems.clear();
        for (LiveGiftBackpack giftItem : gifts) {
            LiveGiftBackpackItemViewModel initialItem = new LiveGiftBackpackItemViewModel(hostViewModel, giftItem, this);
            giftItems.add(initialItem);
        }
    }

    /*刷新视图，点击当前礼物时，关闭周围视图的可点击性*/
    public void updateViewModelStatus(LiveGiftBackpack liveGiftBackpack) {
        // Matches cells by getId. Every cell whose id equals the tapped gift's id is selected. All
        // others are unselected, which also restores their badges through setItemStatus(false).
        for (LiveGiftBackpackItemViewModel liveGiftItemViewModel : giftItems) {
            if (liveGiftItemViewModel.backpackItem.get().getId() == liveGiftBackpack.getId()) {
                /*可点击状态*/
                liveGiftItemViewModel.setItemStatus(true);
            } else {
                liveGiftItemViewModel.setItemStatus(false);
            }
        }
    }


    public GiftActionListener giftListener = new GiftActionListener<LiveGiftBackpack>() {
        // Item clicks and combo events are ignored; only sends reach the host.
        @Override
        public void onItemClick(int position, LiveGiftBackpack t) {

        }

        @Override
        public void onCombo(int position, LiveGiftBackpack t) {

        }

        // Nothing is sent, and callback is never called, when the host or the request is null.
        // Otherwise the request gets the host's titleText as anchor user id and subtitleText as
        // live record id. It then goes to onSendRequest with the combo and free flags unchanged.
        @Override
        public void onSendGift(int position, boolean isCombo, boolean free, GiftSendRequest orderRequest, GiftSendCallback callback) {
            LiveGiftBackpackViewModel viewModel = hostViewModel;
            if (viewModel != null) {
                if (orderRequest != null) {
                    orderRequest.setAnchorUserId(viewModel.titleText.get());
                    orderRequest.setLiveRecordId(hostViewModel.subtitleText.get());
                    hostViewModel.onSendRequest(orderRequest, isCombo, free, callback);
                }
            }
        }
    };
}
