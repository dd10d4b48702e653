/*
 * Loads the live task detail and shows its task groups as a bindable list. onTaskDetail requests
 * the detail, stores the whole response in detail and rebuilds items from its list. Each entry
 * becomes one LiveTaskGroupItemViewModel, which is given this view model. Closing posts a
 * FragmentHolder on RxBus.
 */
package com.alvino.liveroom.ui.viewModel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.LiveMissionDetailResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.RxUtils;

import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.FragmentHolder;
import unnamed.LiveRoomApi3;
import unnamed.LiveRoomApiProxy2;
import unnamed.LiveRoomRepository2;
import unnamed.RxBus;
import io.reactivex.functions.Consumer;

public class LiveTaskViewModel extends BaseViewModel<LiveRoomApiProxy2> {

    public ObservableField<LiveMissionDetailResponse> detail = new ObservableField<>();

    public ObservableInt spanCount = new ObservableInt(1);
    public ObservableInt dividerSize = new ObservableInt(DensityUtils.dp2px(1.0F));
    public ObservableInt dividerColor = new ObservableInt(AppContextHolder.getContext().getResources()
            .getColor(R.color.config_color_line_E7E7E7));
    public ObservableList<LiveTaskGroupItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<LiveTaskGroupItemViewModel> itemBinding = ItemBinding.<LiveTaskGroupItemViewModel>of(BR.item, R.layout.liveav_item_task);

    public LiveTaskViewModel(@NonNull Application application) {
        super(application, LiveRoomApiProxy2.getInstance(LiveRoomRepository2.getInstance(ApiClient.getInstance().create(LiveRoomApi3.class))));
    }

    /**
     * Appends rows without clearing the list, and expects a non-null list. onTaskDetail clears
     * items first, so a reload does not duplicate rows.
     */
    private void addItems(List<LiveMissionDetailResponse.ListBean> datas) {
        for (int i = 0; i < datas.size(); i++) {
            LiveTaskGroupItemViewModel item = new LiveTaskGroupItemViewModel(this, datas.get(i));
            items.add(item);
        }
    }

    public BindingCommand closeCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            RxBus.getDefault().post(new FragmentHolder());
        }
    });

    /**
     * Can be called again to refresh, and each successful result replaces both detail and items.
     */
    public void onTaskDetail() {
        model.onTaskDetail()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeWith(new HttpObserver<Object>() {

                    @Override
                    public void onResult(Object results) {
                        dismissDialog();
                        // A null result, or one of any other type, leaves the current detail and
                        // rows as they were.
                        if (results != null && results instanceof LiveMissionDetailResponse) {
                            items.clear();
                            LiveMissionDetailResponse res = (LiveMissionDetailResponse) results;

                            detail.set(res);
                            addItems(res.getList());
                        }
                    }

                    @Override
                    public void printError(Object message) {
                        // An error only dismisses the dialog, and the rows already shown stay in
                        // place.
                        dismissDialog();
                    }
                });
    }
}
