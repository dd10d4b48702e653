package com.alvino.liveroom.ui.viewModel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.liveroom.LiveRankListResponse;

/**
 * One sender of the room's gift ranking, shown as an avatar with the coins given.
 */
public class GiftRankItem extends ItemViewModel<LiveRoomChatViewModel> {

    public ObservableField<LiveRankListResponse.GiftRankingListsBean> rankingBean = new ObservableField<>();

    /**
     * 0 for the first place.
     */
    public ObservableInt position = new ObservableInt(0);

    public GiftRankItem(@NonNull LiveRoomChatViewModel viewModel, LiveRankListResponse.GiftRankingListsBean rankingListsBean, int position) {
        super(viewModel);
        this.rankingBean.set(rankingListsBean);
        this.position.set(position);
    }
}
