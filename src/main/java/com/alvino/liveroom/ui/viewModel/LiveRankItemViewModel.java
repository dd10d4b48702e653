/*
 * Backs one row of a PK ranking list, turning the list position into a one-based rank and
 * formatting the contribution value with NumberUtils.intChange2Str. The row command only writes a
 * log line.
 */
package com.alvino.liveroom.ui.viewModel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.liveroom.LiveRanktPKListResponse;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.NumberUtils;

import unnamed.ActionCallback;
import unnamed.ActionCommand;

public class LiveRankItemViewModel extends ItemViewModel<LivePkListViewModel> {

    public ObservableInt defaultIcon = new ObservableInt(R.mipmap.ic_default_goods_one);


    public ObservableField<LiveRanktPKListResponse> response = new ObservableField<>();

    public ObservableInt rank = new ObservableInt(0);
    public ObservableField<String> contribution = new ObservableField<>();


    /**
     * rank is position plus one, so position 0 shows as rank 1. obj must be non-null, since
     * contribution is read from it here.
     */
    public LiveRankItemViewModel(@NonNull LivePkListViewModel model, LiveRanktPKListResponse obj, int position) {
        super(model);
        this.response.set(obj);
        this.rank.set(position + 1);
        this.contribution.set(NumberUtils.intChange2Str(this.response.get().getContribute()));
    }
    public ActionCommand command = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            LogUtils.i("查看调用次数===========33333333333333");
        }
    });


}
