/*
 * Row view model for one anchor in an anchor list. It holds the anchor bean and a separate copy of
 * its subscribe status for binding, and its follow command sends a tap to the parent list view
 * model, choosing the call by that status.
 */
package com.alvino.liveroom.ui.viewModel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.liveroom.LiveHomeResponse;

import unnamed.ActionCallback;
import unnamed.ActionCommand;

/**
 * 主播列表
 */
public class LiveAnchorItem extends ItemViewModel<LiveListViewModel> {

    public ObservableInt imageRes = new ObservableInt(R.mipmap.ic_default_goods_one);

    public ObservableField<LiveHomeResponse.AnchorListBean> anchorBean = new ObservableField<>();

    public ObservableInt subscribeStatus = new ObservableInt(0);

    public LiveAnchorItem(LiveListViewModel liveListViewModel, LiveHomeResponse.AnchorListBean listBean){
        super(liveListViewModel);
        anchorBean.set(listBean);
        // The command reads this copy, not the bean, so the status can be changed on the item
        // without replacing the bean.
        subscribeStatus.set(listBean.getSubscribeStatus());
    }

    public ActionCommand followCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {

            // A status of 0 calls onLiveSubscribe, and any other value opens the focus dialog;
            // both calls get the anchor's user id.
            if (subscribeStatus.get() == 0){
                viewModel.onLiveSubscribe(anchorBean.get().getUserId());
            }else {
                viewModel.showFocusDialog(anchorBean.get().getUserId());
            }
        }
    });
}
