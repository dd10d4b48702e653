/*
 * Backs the screen shown after a live broadcast ends, holding bindable counters, title text, a
 * visibility flag and anchor profile fields for the layout. closeCommand finishes the screen, and
 * onAnchorUserInfo fills the anchor head image, nickname and VIP flag from a user-info request
 * made through the LiveRoomApiSingleton model. The statistic counters start at zero and nothing in
 * this class changes them, so the caller sets them directly.
 */
package com.alvino.liveroom.ui.viewModel;

import io.reactivex.functions.Consumer;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.UserInfoResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.LiveRoomApiService;
import unnamed.LiveRoomApiSingleton;
import unnamed.LiveRoomRepository;

public class LiveEndViewModel extends BaseViewModel<LiveRoomApiSingleton> {

    /**
     * Default drawable resource id shown until the layout is given other content.
     */
    public ObservableInt imageRes = new ObservableInt(R.mipmap.ic_default_goods_one);
    public ObservableInt avatarSize = new ObservableInt(50);
    public ObservableInt viewerCount = new ObservableInt(0);
    public ObservableInt likeCount = new ObservableInt(0);
    public ObservableInt giftCount = new ObservableInt(0);
    public ObservableInt shareCount = new ObservableInt(0);
    /**
     * Created without an initial value, so it reads as 0 until set.
     */
    public ObservableInt duration = new ObservableInt();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    // 主播头像
    public ObservableField<String> anchorHeadImage = new ObservableField<>();
    // 主播 nickname
    public ObservableField<String> anchorNickname = new ObservableField<>();
    /**
     * ObservableField<Boolean> starts as true, whereas anchorIsVip below defaults to false.
     */
    public ObservableField<Boolean> visible = new ObservableField<>(true);
    //主播是Vip否
    public ObservableBoolean anchorIsVip = new ObservableBoolean();

    public LiveEndViewModel(@NonNull Application application) {
        super(application, LiveRoomApiSingleton.getInstance(LiveRoomRepository.getInstance(ApiClient.getInstance().create(LiveRoomApiService.class))));
    }


    public ActionCommand closeCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    // 获取主播信息
    public void onAnchorUserInfo(String userId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        // Sends a single userId parameter and applies the same scheduler and error transformers as
        // the other requests.
        model.onAnchorUserInfo(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object o) {
                        if (o != null) {
                            // Only a UserInfoResponse updates the three anchor fields; any other
                            // result type is ignored without a message.
                            if (o instanceof UserInfoResponse) {
                                // dismissDialog is called only on this branch, since the request
                                // opens no dialog of its own.
                                dismissDialog();
                                UserInfoResponse userInfoResponse = (UserInfoResponse) o;
                                anchorHeadImage.set(userInfoResponse.getHeadImage());
                                anchorNickname.set(userInfoResponse.getNickname());
                                anchorIsVip.set(userInfoResponse.isVip());
                            }
                        }
                    }

                    @Override
                    public void printError(Object o) {
                        // Shows the error text briefly; a null error object is ignored and the
                        // anchor fields keep their previous values.
                        if (o != null) ToastUtils.showShort(o.toString());
                    }
                });
    }

}
