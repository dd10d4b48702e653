/*
 * Wraps a list of backpack gifts as one bindable page of LiveGiftBackpackItem view models. Each
 * item gets the parent backpack view model and this page. Send requests from items go through
 * sendGiftCallback, which stamps an anchor id and forwards them to the parent.
 * updateViewModelStatus keeps the selection state in step across the page.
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
import com.alvino.mvvm.utils.ContextHolder;
import com.alvino.mvvm.utils.DensityUtils;

import java.util.List;

import unnamed.GiftActionListener;
import unnamed.GiftSendCallback;

public class GiftBackpackItemsViewModel extends ItemViewModel<LiveGiftBackpackViewModel> {


    /**
     * 5 dp converted to pixels once, when the page is created.
     */
    public ObservableInt padding = new ObservableInt(DensityUtils.dp2px(5.0F));

    /**
     * The color resource is resolved once through the app-wide context.
     */
    public ObservableInt transparentColor = new ObservableInt(ContextHolder.getContext().getResources().getColor(R.color.config_color_transparent));

    public ObservableList<LiveGiftBackpackItem> giftItems = new ObservableArrayList<>();

    public List<LiveGiftBackpack> backpackList;

    public LiveGiftBackpackViewModel backpackViewModel;

    /**
     * Only onSendGift acts. A null parent or null request is ignored, and otherwise the request's
     * anchor user id is set from the parent's title field before the parent sends it.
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
            if (backpackViewModel != null && request != null) {
                request.setAnchorUserId(backpackViewModel.title.get());

                backpackViewModel.onSendRequest(request, newId, comboEnable, callback);

            }
        }
    };


    /**
     * Keeps both the raw list and the parent, then builds the items. backpackViewModel must be set
     * before createGiftItem because each item receives it.
     */
    public GiftBackpackItemsViewModel(@NonNull LiveGiftBackpackViewModel viewModel, List<LiveGiftBackpack> backpackList) {
        super(viewModel);

        this.backpackList = backpackList;

        backpackViewModel = viewModel;

        createGiftItem(backpackList);
    }


    public void createGiftItem(List<LiveGiftBackpack> list) {

        // Clearing first means a repeated call replaces the page's items instead of appending to
        // them.
        giftItems.clear();
        for (LiveGiftBackpack gift : list) {

            LiveGiftBackpackItem viewModel = new LiveGiftBackpackItem(backpackViewModel, gift, this);

            giftItems.add(viewModel);
        }
    }


    public void updateViewModelStatus(LiveGiftBackpack currentBean) {

        // Every item whose backpack id equals currentBean's id is marked selected, and all others
        // are cleared. A bean from another page therefore leaves this page with nothing selected.
        for (LiveGiftBackpackItem item : giftItems) {

            if (item.backpack.get().getId() == currentBean.getId()) {

                item.setItemStatus(true);

            } else {
                item.setItemStatus(false);
            }
        }
    }
}
