/*
 * Drives a name-editing screen. nameChangeCommand tracks the typed name against originalNickName,
 * checkCommand and commitName decide between leaving and raising EventHolder events, and the view
 * answers those events. Two request methods then send the name: commieName updates the anchor
 * room's name and optional image, and onEditUserInfo updates the user profile and the locally
 * cached user info. Both show a dialog while the request runs and close the screen on success.
 */
package com.alvino.liveroom.ui.viewModel;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.LiveMyAnchorResponse;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.entity.user.request.UserEditInfo;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.ToastUtils;

import unnamed.Action1;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.LiveRoomApiService;
import unnamed.LiveRoomApiSingleton;
import unnamed.LiveRoomRepository;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.UserManager;

public class ModifyNickNameViewModel extends BaseViewModel<LiveRoomApiSingleton> {

    public EventHolder events = new EventHolder();
    //昵称
    public ObservableField<String> nickName = new ObservableField<>("");
    //原始昵称
    public ObservableField<String> originalNickName = new ObservableField<>("");
    //简介
    public ObservableField<String> introduce = new ObservableField<>();

    //名称是否改变
    public ObservableInt nameChanged = new ObservableInt(0);

    public ObservableInt editState = new ObservableInt();

    public ModifyNickNameViewModel(@NonNull Application application) {
        super(application, LiveRoomApiSingleton.getInstance(LiveRoomRepository.getInstance(ApiClient.getInstance().create(LiveRoomApiService.class))));
    }

    //检查命令
    public ActionCommand checkCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // An empty name raises emptyEvent and anything else raises commitEvent; unlike
            // commitName, this does not compare the name with originalNickName.
            if (StringUtils.isEmpty(nickName.get())) {
                //为空事件
                events.emptyEvent.setValue(true);
            } else {
                events.commitEvent.setValue(true);
            }
        }

    });


    //输入框内容变化
    public ActionCommand<String> nameChangeCommand = new ActionCommand<String>(new Action1<String>() {
        @Override
        public void call(String s) {
            // originalNickName must never be null because equals is called on it; it starts as "".
            // With an original of "Tom", typing "Tom" or "" sets 0 and typing "Tommy" sets 1.
            if (!TextUtils.isEmpty(s) && !originalNickName.get().equals(s)) {
                nameChanged.set(1);
            } else {
                nameChanged.set(0);
            }
            // The text is stored even when it is empty, so the commit paths see exactly what was
            // typed.
            nickName.set(s);
        }
    });


    /**
     * The name is sent as the room name; a null or empty url leaves roomImage unset on the request
     * object.
     */
    public void commieName(String url) {
        LiveMyAnchorResponse response = new LiveMyAnchorResponse();
        if (!StringUtils.isEmpty(url)) {
            response.setRoomImage(url);
        }
        response.setRoomName(nickName.get());
        model.updateAnchor(response).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this).doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
            @Override
            public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                // The dialog opens on subscribe and is closed in both the result path and the
                // error path.
                showDialog();
            }
        }).subscribeWith(new HttpObserver() {
            @Override
            public void onResult(Object o) {
                dismissDialog();

                // Success closes the screen without reading the response.
                finish();
            }

            @Override
            public void printError(Object o) {
                dismissDialog();
                if (o != null)
                    ToastUtils.showShort(o.toString());
            }


        });
    }

    //提交命令
    public ActionCommand commitCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            commitName();
        }
    });


    public void commitName() {
        // An unchanged or empty name closes the screen directly; otherwise commitEvent is raised,
        // the same event checkCommand raises. With an original of "Tom", "Tom" finishes the screen
        // and "Tim" raises the event.
        if (originalNickName.get().equals(nickName.get()) || TextUtils.isEmpty(nickName.get())) {
            //未改变则退出
            finish();
        } else {
            events.commitEvent.setValue(true);
        }
    }

    public class EventHolder {
        public SingleLiveEvent<Boolean> emptyEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> commitEvent = new SingleLiveEvent<>();
    }


    /**
     * 编辑个人信息
     */
    public void onEditUserInfo(String url) {

        // headImage is set only when url is non-empty; nickname and introduce are always set, even
        // when introduce is null.
        UserEditInfo info = new UserEditInfo();
        if (!StringUtils.isEmpty(url)) {
            info.setHeadImage(url);
        }

        info.setNickname(nickName.get());
        info.setIntroduce(introduce.get());

        model.onEditUserInfo(info).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this).doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
            @Override
            public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                showDialog();
            }
        }).subscribeWith(new HttpObserver() {
            @Override
            public void onResult(Object o) {
                dismissDialog();
                // Only the nickname is copied into the cached UserInfoResponse before it is saved;
                // introduce and the head image are not written to the cache here.
                UserInfoResponse userInfo = UserManager.getUserInfo();
                userInfo.setNickname(nickName.get());
                UserManager.saveUserInfo(userInfo);
                finish();
            }

            @Override
            public void printError(Object o) {
                dismissDialog();
                if (o != null) {
                    ToastUtils.showShort(o.toString());
                }
            }
        });
    }
}
