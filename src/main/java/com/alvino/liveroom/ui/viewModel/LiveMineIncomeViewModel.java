/*
 * Backs the income overview page. It reloads the live account info each time onResume runs and
 * stores it in accountInfo for binding. Its commands either close the page, post a rule text for a
 * dialog through messageEvents, or open a record or withdrawal page. The income commands use two
 * different routes, one with type 1 or 5 and the other with type 3 or 4. The withdrawal commands
 * share one route and differ only in businessType: 1, 3, 4 or 5.
 */
package com.alvino.liveroom.ui.viewModel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.LiveAccountInfo;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.LiveRoomApi3;
import unnamed.LiveRoomApiProxy2;
import unnamed.LiveRoomRepository2;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;

public class LiveMineIncomeViewModel extends BaseViewModel<LiveRoomApiProxy2> {


    /**
     * Replaced only by a successful, correctly typed accountInfo result. Before the first result
     * it holds null.
     */
    public ObservableField<LiveAccountInfo> accountInfo = new ObservableField<>();     //直播账号信息

    public MessageEvents messageEvents = new MessageEvents();

    public LiveMineIncomeViewModel(@NonNull Application application) {
        super(application, LiveRoomApiProxy2.getInstance(LiveRoomRepository2.getInstance(ApiClient.getInstance().create(LiveRoomApi3.class))));
    }

    //关闭页面
    public ActionCommand closeCommand = new ActionCommand<>(new ActionCallback() {
        @Override public void call() {
            // The explicit LiveMineIncomeViewModel.this makes finish run on the view model rather
            // than on the anonymous callback.
            LiveMineIncomeViewModel.this.finish();
        }
    });

    //显示说明弹窗
    public ActionCommand showRuleCommand = new ActionCommand<>(new ActionCallback() {
        @Override public void call() {
            // Posts the text of a string resource. The view is expected to observe dialogContent
            // and show it in a dialog.
            messageEvents.dialogContent.setValue(AppContextHolder.getContext().getResources().getString(R.string.live_dialog_content_14));
        }
    });

    //收益记录，type为1
    public ActionCommand incomeType1Command = new ActionCommand<>(new ActionCallback() {
        @Override public void call() {
            // Uses the live income route (with "live" in the path), shared with type 5. The type 3
            // and type 4 commands use a different route without that segment.
            ARouter.getInstance().build("/live/live/me/live/income").withInt("type", 1).navigation();
        }
    });

    //收益记录，type为5
    public ActionCommand incomeType5Command = new ActionCommand<>(new ActionCallback() {
        @Override public void call() {
            ARouter.getInstance().build("/live/live/me/live/income").withInt("type", 5).navigation();
        }
    });

    //提现，businessType为1
    public ActionCommand withdrawalType1Command = new ActionCommand<>(new ActionCallback() {
        @Override public void call() {
            ARouter.getInstance().build("/live/live/withdrawal").withInt("businessType", 1).navigation();
        }
    });

    //收益，type为3
    public ActionCommand incomeType3Command = new ActionCommand<>(new ActionCallback() {
        @Override public void call() {
            // Uses the route that incomeType4Command also uses. This is not the route used by type
            // 1 and type 5.
            ARouter.getInstance().build("/live/live/me/income").withInt("type", 3).navigation();
        }
    });

    //提现，businessType为3
    public ActionCommand withdrawalType3Command = new ActionCommand<>(new ActionCallback() {
        @Override public void call() {
            ARouter.getInstance().build("/live/live/withdrawal").withInt("businessType", 3).navigation();
        }
    });

    //收益，type为4
    public ActionCommand incomeType4Command = new ActionCommand<>(new ActionCallback() {
        @Override public void call() {
            ARouter.getInstance().build("/live/live/me/income").withInt("type", 4).navigation();
        }
    });

    //提现，businessType为4
    public ActionCommand withdrawalType4Command = new ActionCommand<>(new ActionCallback() {
        @Override public void call() {
            ARouter.getInstance().build("/live/live/withdrawal").withInt("businessType", 4).navigation();
        }
    });

    //提现，businessType为5
    public ActionCommand withdrawalType5Command = new ActionCommand<>(new ActionCallback() {
        @Override public void call() {
            ARouter.getInstance().build("/live/live/withdrawal").withInt("businessType", 5).navigation();
        }
    });



    //直播帐号详情信息
    public void accountInfo() {
        // Shows the loading dialog on subscribe and closes it in both callbacks, so every request
        // opens and closes exactly one dialog.
        model.accountInfo().compose(RxUtils.schedulersTransformer())        //线程调度
                .compose(RxUtils.exceptionTransformer())         // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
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
                        // A null or wrongly typed result leaves the previous accountInfo in place.
                        if (o != null && o instanceof LiveAccountInfo) {
                            LiveAccountInfo data = (LiveAccountInfo) o;
                            accountInfo.set(data);
                        }
                    }

                    @Override
                    public void printError(Object errorMsg) {
                        dismissDialog();
                        // A null error message shows no toast.
                        if (errorMsg != null) {
                            ToastUtils.showShort(errorMsg.toString());
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from a withdrawal or record page, so the
        // balances are refreshed each time the page comes back into view.
        accountInfo();
    }

    /**
     * View事件声明
     */
    public class MessageEvents {
        //弹窗消息
        public SingleLiveEvent<String> dialogContent = new SingleLiveEvent<>();
    }

}
