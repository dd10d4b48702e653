/*
 * Wraps a list of gifts as one bindable page of LiveGiftItem view models. Each item gets the
 * parent gift view model and this page. Send requests from items pass through sendGiftCallback,
 * which sets the anchor user id from the parent and forwards them to the parent. The page also
 * tracks a selected index in tabState, which initViewData resets together with every item's
 * selection.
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
import com.alvino.mvvm.utils.ContextHolder;
import com.alvino.mvvm.utils.DensityUtils;

import java.util.List;

import unnamed.GiftActionListener;
import unnamed.GiftSendCallback;
import unnamed.SingleLiveEvent;

/**
 * 礼物绑定item
 */
public class GiftItemsViewModel extends ItemViewModel<LiveGiftViewModel> {


    /**
     * 5 dp converted to pixels once, when the page is created.
     */
    public ObservableInt padding = new ObservableInt(DensityUtils.dp2px(5.0F));

    public ObservableInt transparentColor = new ObservableInt(ContextHolder.getContext().getResources().getColor(R.color.config_color_transparent));

    public ObservableList<LiveGiftItem> giftItems = new ObservableArrayList<>();

    public List<LiveGiftBean> gifts;

    public LiveGiftViewModel giftViewModel;

    /**
     * Holds the page's selected index as a single-fire event, so an observer reacts once per value
     * set.
     */
    public class GiftTabState {

        public SingleLiveEvent<Integer> selectedIndex = new SingleLiveEvent<>();

    }

    public GiftTabState tabState = new GiftTabState();

    /**
     * Only onSendGift acts. A null parent or null request is ignored, and otherwise the parent's
     * current anchorUserId is copied into the request before the parent sends it.
     */
    public GiftActionListener sendGiftCallback = new GiftActionListener() {
        @Override
        public void onCombo(int position, Object item) {

        }

        @Override
        public void onItemClick(int position, Object object) {

        }

        @Override
        public void onSendGift(int position, boolean newId, boolean comboEnable, GiftSendRequest request, GiftSendCallback callback) {
            if (giftViewModel != null && request != null) {

                request.setAnchorUserId(giftViewModel.anchorUserId.get());

                giftViewModel.onSendRequest(request, newId, comboEnable, callback);

            }
        }
    };


    /**
     * giftViewModel is assigned before createGiftItem because every item is built with it.
     */
    public GiftItemsViewModel(@NonNull LiveGiftViewModel viewModel, List<LiveGiftBean> gifts) {
        super(viewModel);

        this.gifts = gifts;

        giftViewModel = viewModel;

        createGiftItem(gifts);
    }


    public void createGiftItem(List<LiveGiftBean> list) {

        // Clearing first makes a repeated call replace the items rather than duplicate them.
        giftItems.clear();
        for (LiveGiftBean gift : list) {

            LiveGiftItem viewModel = new LiveGiftItem(giftViewModel, gift, this);

            giftItems.add(viewModel);
        }
    }


    public void initViewData() {
        // -1 marks that no gift on this page is selected. It is set before the items are cleared
        // so the index and the item states agree.
        tabState.selectedIndex.setValue(-1);

        for (LiveGiftItem item : giftItems) {
            item.setItemStatus(false);
        }
    }

    public void updateViewModelStatus(LiveGiftBean currentBean) {

        // Selects every item whose gift id equals currentBean's id and deselects all others. With
        // ids 3, 5 and 7 and a bean with id 5, only the middle item ends up selected.
        for (LiveGiftItem item : giftItems) {

            if (item.bean.get().getId() == currentBean.getId()) {

                item.setItemStatus(true);

            } else {
                item.setItemStatus(false);
            }
        }
    }
}
