/*
 * Backs the user's own live profile page. It holds the profile returned by liveMine and the
 * teenager-mode info returned by teenagerModeInfo in observable fields, and it exposes
 * ActionCommands that open other pages by route path. Commands that need profile data read
 * liveMineInfo and do nothing until it has been loaded. A bus subscription on AnchorApplyEvent
 * reloads the profile each time such an event is posted. The anchor toggle reports its outcome to
 * the view through viewEvents.anchorStatus.
 */
package com.alvino.liveroom.ui.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.LiveMineResponse;
import com.alvino.mvvm.entity.youth.YouthInfoResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.ToastUtils;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.AnchorApplyEvent;
import unnamed.LiveRoomApiService;
import unnamed.LiveRoomApiSingleton;
import unnamed.LiveRoomRepository;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;

public class LiveMeViewModel extends BaseViewModel<LiveRoomApiSingleton> {

    /**
     * Resource id of the placeholder image that the layout shows before a real avatar is
     * available.
     */
    public ObservableInt defaultAvatar = new ObservableInt(R.mipmap.ic_default_goods_one);   //默认图片
    public ObservableField<LiveMineResponse> liveMineInfo = new ObservableField<>();
    public ObservableField<YouthInfoResponse> youthInfo = new ObservableField<>();
    /**
     * Copied from the profile on each successful liveMine result, so it follows the latest
     * response.
     */
    public ObservableBoolean isVip = new ObservableBoolean();

    public ViewEvents viewEvents = new ViewEvents();
    /**
     * Kept as a field and also handed to addSubscribe in the constructor.
     */
    Disposable subscription;

    public LiveMeViewModel(@NonNull Application application) {
        super(application, LiveRoomApiSingleton.getInstance(LiveRoomRepository.getInstance(ApiClient.getInstance().create(LiveRoomApiService.class))));
        // Each AnchorApplyEvent triggers a full profile reload with its loading dialog. This lets
        // the page pick up a change in apply status.
        subscription = RxBus.getDefault().toObservable(AnchorApplyEvent.class).subscribe(new Consumer<AnchorApplyEvent>() {
            @Override
            public void accept(AnchorApplyEvent anchorApplyEvent) throws Exception {
                liveMine();
            }
        });
        addSubscribe(subscription);
    }

    //关闭界面
    public ActionCommand closeCommand = new ActionCommand<>(new ActionCallback() {
        @Override public void call() {
            finish();
        }
    });

    //工作室编辑
    public ActionCommand editStudioTypeZeroCommand = new ActionCommand<>(new ActionCallback() {
        @Override public void call() {
            Bundle bundle = new Bundle();
            // The same editor route is opened with type 0 here and with type 1 in
            // editStudioTypeOneCommand. The target page uses this value to pick its mode.
            bundle.putInt("type", 0);
            startContainerActivity("/live/live/mine/studio/or/editor", bundle);
        }
    });

    //录制列表
    public ActionCommand recordListCommand = new ActionCommand<>(new ActionCallback() {
        @Override public void call() {
            startContainerActivity("/live/live/record/list");
        }
    });

    //我的云币
    public ActionCommand coinsCommand = new ActionCommand<>(new ActionCallback() {
        @Override public void call() {
            ARouter.getInstance().build("/live/live/mine/could/coins").navigation();
        }
    });

    //我的收益
    public ActionCommand income = new ActionCommand<>(new ActionCallback() {
        @Override public void call() {
            ARouter.getInstance().build("/live/live/mine/income").navigation();
        }
    });

    //青少年模式
    public ActionCommand youthCommand = new ActionCommand<>(new ActionCallback() {
        @Override public void call() {
            // Reads youthInfo, which stays null until teenagerModeInfo has delivered a response.
            // Until then a tap does nothing.
            if (youthInfo.get() == null) {
                return;
            }
            // Passes the server's teenager-mode value as youthType. youthInfo is read twice, and
            // the null check above covers both reads.
            ARouter.getInstance().build("/live/live/mine/youth").withInt("youthType", youthInfo.get().getTeenagerMode()).navigation();
        }
    });

    //已是主播则关闭连麦并通知界面，否则进入申请主播页
    public ActionCommand anchorToggleCommand = new ActionCommand<>(new ActionCallback() {
        @Override public void call() {
            // Needs liveMineInfo loaded by liveMine(); before that a tap does nothing. For an
            // anchor, it stores link-mic as disallowed and then emits status 0 for the view.
            if (liveMineInfo.get() == null) {
                return;
            }
            if (liveMineInfo.get().isAnchor()) {
                SharedPrefsUtils.getInstance().put("live_allow_link_mic", false);
                viewEvents.anchorStatus.setValue(0);
            } else {
                startContainerActivity("/live/liveav/anchor_apply");
            }
        }
    });

    //进入申请主播页
    public ActionCommand anchorApplyCommand = new ActionCommand<>(new ActionCallback() {
        @Override public void call() {
            // Only applyStatus 1 opens the apply page. Any other status, or a profile that is not
            // loaded yet, makes a tap do nothing.
            if (liveMineInfo.get() != null && liveMineInfo.get().getApplyStatus() == 1) {
                startContainerActivity("/live/liveav/anchor_apply");
            }
        }
    });

    //工作室编辑
    public ActionCommand editStudioTypeOneCommand = new ActionCommand<>(new ActionCallback() {
        @Override public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            startContainerActivity("/live/live/mine/studio/or/editor", bundle);
        }
    });

    //关注粉丝页，选中第0个标签
    public ActionCommand fansCommand = new ActionCommand<>(new ActionCallback() {
        @Override public void call() {
            if (liveMineInfo.get() == null) {
                return;
            }
            // Passes the counts and nickname from the loaded profile, so the target page can show
            // them without loading them again. selectedPosition 0 opens the first tab.
            ARouter.getInstance().build("/live/live/focus/fans")
                    .withInt("selectedPosition", 0)//选中第0个
                    .withInt("subscribeCount", liveMineInfo.get().getSubscribeCount())//关注数
                    .withInt("fansCount", liveMineInfo.get().getFansCount())//粉丝数
                    .withString("nickName", liveMineInfo.get().getNickname())//昵称
                    .navigation();
        }
    });

    //关注粉丝页，选中第1个标签
    public ActionCommand followersCommand = new ActionCommand<>(new ActionCallback() {
        @Override public void call() {
            if (liveMineInfo.get() == null) {
                return;
            }
            // Same route and extras as fansCommand. The only difference is selectedPosition 1,
            // which opens the second tab.
            ARouter.getInstance().build("/live/live/focus/fans")
                    .withInt("selectedPosition", 1)//选中第1个
                    .withInt("subscribeCount", liveMineInfo.get().getSubscribeCount())//关注数
                    .withInt("fansCount", liveMineInfo.get().getFansCount())//粉丝数
                    .withString("nickName", liveMineInfo.get().getNickname())//昵称
                    .navigation();
        }
    });

    //空操作
    public ActionCommand emptyCommand = new ActionCommand<>(new ActionCallback() {
        // A bindable command that does nothing, for views that need a command but should not
        // react.
        @Override public void call() {
        }
    });


    //我的直播详细信息
    public void liveMine() {
        // Loads the profile. On success it replaces liveMineInfo and isVip together. The dialog
        // opened on subscribe is closed in both callbacks.
        model
                .onLiveMine()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object o) {
                        dismissDialog();
                        // A null or wrongly typed result leaves liveMineInfo unchanged, so the
                        // commands that depend on it keep their current behaviour.
                        if (o == null || !(o instanceof LiveMineResponse))
                            return;
                        LiveMineResponse response = (LiveMineResponse) o;
                        liveMineInfo.set(response);
                        isVip.set(response.isVip());
                    }

                    @Override
                    public void printError(Object errorMsg) {
                        dismissDialog();
                        if (errorMsg != null) {
                            ToastUtils.showShort(errorMsg.toString());
                        }
                    }
                });
    }

    //青少年模式信息
    public void teenagerModeInfo(String userId) {
        // This request shows no dialog and ignores errors.
        // On failure, youthInfo keeps its old value.
        HashMap<String, String> maps = new HashMap<>();
        // The user id is the only request parameter and is sent as given, null included.
        maps.put("userId", userId);
        model.teenagerModeInfo(maps)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object o) {
                        if (o == null || !(o instanceof YouthInfoResponse))
                            return;
                        YouthInfoResponse response = (YouthInfoResponse) o;
                        youthInfo.set(response);
                    }

                    @Override
                    public void printError(Object errorMsg) {

                    }
                });
    }

    /**
     * View事件声明
     */
    public class ViewEvents {
        /**
         * Emits 0 when anchorToggleCommand runs for a user who is already an anchor.
         */
        public SingleLiveEvent<Integer> anchorStatus = new SingleLiveEvent<>();
    }
}
