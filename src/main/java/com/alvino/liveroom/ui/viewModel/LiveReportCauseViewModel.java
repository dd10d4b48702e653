/*
 * Backs a report screen for a live room by building nine cause rows from fixed labels and sending
 * a report when the user submits. Each LiveReportCauseItem is given this view model and its index,
 * so the rows share the reason, remark and selectedType fields that the submit step reads.
 * liveRecordId and targetId are copied straight into the request, so they must be set before the
 * user submits. Closing the screen and a finished submit both post a FragmentHolder on RxBus.
 */
package com.alvino.liveroom.ui.viewModel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.LiveInformAddInfo;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ActionCallback;
import unnamed.Action1;
import unnamed.BindingCommand;
import unnamed.FragmentHolder;
import unnamed.LiveRoomApiService;
import unnamed.LiveRoomApiSingleton;
import unnamed.LiveRoomRepository;
import unnamed.RxBus;
import io.reactivex.functions.Consumer;

public class LiveReportCauseViewModel extends BaseViewModel<LiveRoomApiSingleton> {
    public ObservableInt spanCount = new ObservableInt(1);
    /**
     * dp2px converts 1 dp into pixels for the current screen density, so the divider keeps the
     * same physical thickness on every screen.
     */
    public ObservableInt dividerSize = new ObservableInt(DensityUtils.dp2px(1.0F));

    public ObservableInt dividerColor = new ObservableInt(AppContextHolder.getContext().getResources()
            .getColor(R.color.config_color_line_E7E7E7));

    /**
     * Every cause row uses the same layout and binds its item to the BR.item variable.
     */
    public ItemBinding<LiveReportCauseItem> itemBinding = ItemBinding.of(BR.item, R.layout.liveav_item_report_cause_data);
    public ObservableList<LiveReportCauseItem> causeItems = new ObservableArrayList<>();

    public int liveRecordId;
    public int targetId;
    /**
     * Sent as the report type. It starts at 0 and nothing in this class changes it, so anything
     * else must come from outside, for example through the rows that hold this view model.
     */
    public ObservableInt selectedType = new ObservableInt(0);
    /**
     * Labels are kept in list order, so a label's position, 0 through 8, becomes its row's index.
     */
    public List<String> causes = new ArrayList<>();
    /**
     * Submitting does nothing while this is null or empty, and this class never writes it itself.
     */
    public ObservableField<String> reason = new ObservableField<>();

    public ObservableField<String> remark = new ObservableField<>();

    public BindingCommand closeCommand;


    public BindingCommand submitCommand;


    public BindingCommand<String> remarkCommand;

    public LiveReportCauseViewModel(@NonNull Application application) {
        super(application, LiveRoomApiSingleton.getInstance(LiveRoomRepository.getInstance(ApiClient.getInstance().create(LiveRoomApiService.class))));
        closeCommand = new BindingCommand<>(new ActionCallback() {
            @Override
            public void call() {
                RxBus.getDefault().post(new FragmentHolder());
            }
        });

        submitCommand = new BindingCommand<>(new ActionCallback() {
            @Override
            public void call() {
                liveInformAddInfo(selectedType.get());
            }
        });
        // Copies the latest remark text into remark, which is sent as is, even when it is null.
        remarkCommand = new BindingCommand<>(new Action1<String>() {
            @Override
            public void call(String s) {
                remark.set(s);
            }
        });
        causes.add("违禁违法");
        causes.add("淫秽色情");
        causes.add("烟酒驾驶");
        causes.add("广告诈骗");
        causes.add("未成年人");
        causes.add("危险行为");
        causes.add("录屏盗播");
        causes.add("侮辱谩骂");
        causes.add("其他相关");
        // Builds one row per label in order, so row index i always matches causes.get(i).
        for (int i = 0; i < causes.size(); i++) {
            LiveReportCauseItem item = new LiveReportCauseItem(this, causes.get(i), i);
            causeItems.add(item);
        }

    }

    /**
     * Forwards a Disposable to the base class's addSubscribe, so code holding this view model can
     * track a subscription along with the view model's own.
     */
    public void addsubc(Disposable sebisc) {
        addSubscribe(sebisc);

    }


    public int getLiveRecordId() {
        return liveRecordId;
    }

    public void setLiveRecordId(int liveRecordId) {
        this.liveRecordId = liveRecordId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public int getTargetId() {
        return targetId;
    }

    /**
     * 举报添加接口
     */
    public void liveInformAddInfo(int type) {
        // This guard keeps a report with no reason from reaching the server, and it returns
        // without any message to the user.
        if (TextUtils.isEmpty(reason.get())) {
            return;
        }
        LiveInformAddInfo liveInformAddInfo = new LiveInformAddInfo();
        liveInformAddInfo.setReason(reason.get());
        liveInformAddInfo.setRemark(remark.get());
        liveInformAddInfo.setLiveRecordId(getLiveRecordId());
        liveInformAddInfo.setType(type);
        liveInformAddInfo.setTargetId(targetId);
        // Passing this to doOnSubscribe means the view model itself acts as a Consumer<Disposable>
        // for the subscription.
        model.LiveInformAddInfo(liveInformAddInfo)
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
                        ToastUtils.showLong("提交成功");
                        RxBus.getDefault().post(new FragmentHolder());
                    }

                    @Override
                    public void printError(Object message) {
                        // When the error message is null, there is no toast, no close event and no
                        // dialog dismissal.
                        if (message != null) {
                            ToastUtils.showLong(message.toString());
                            RxBus.getDefault().post(new FragmentHolder());
                            dismissDialog();
                        }
                    }
                });
    }
}
