/*
 * Row view model for one sent-gift record. The constructor turns the bean's count and name into
 * display strings.
 */
package com.alvino.liveroom.ui.viewModel;

import android.databinding.ObservableField;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.reward.SendGiftRecordBean;

public class LiveGiftRecordItem extends ItemViewModel {

    public ObservableField<SendGiftRecordBean> giftBean = new ObservableField<>();

    public ObservableField<String> countText = new ObservableField<>("x1");

    public ObservableField<String> nameText = new ObservableField<>("");

    public LiveGiftRecordItem(BaseViewModel viewModel, SendGiftRecordBean giftListBean) {
        super(viewModel);
        giftBean.set(giftListBean);
        // The gift number gets an x prefix, so a count of 3 shows as x3.
        countText.set("x" + giftListBean.getGiftNumber());
        // The name is wrapped in angle brackets, so a gift named Rose shows as <Rose>.
        nameText.set("<" + giftListBean.getGiftName() + ">");
    }
}
