/*
 * Runs the live-room network calls and hands results to the caller. Each method sends a request
 * through the passed LiveRoomApiSingleton, applies the RxUtils scheduling and exception
 * transformers, then subscribes with an HttpObserver. Successful data goes to
 * LiveActivityCallback.onSuc, and non-null error data is shown as a toast. The helper keeps no
 * state besides its own instance: the API, view model and callback arrive with every call.
 * onGetRoomInfo and onUserInfo show the view model's loading dialog on subscribe and dismiss it in
 * both the result and the error path.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.annotation.SuppressLint;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.AppointNumBean;
import com.alvino.mvvm.entity.liveroom.LiveLinkMicRequest;
import com.alvino.mvvm.entity.liveroom.LiveRecordBean;
import com.alvino.mvvm.entity.liveroom.LiveSubscribeResponse;
import com.alvino.mvvm.entity.liveroom.PlayRoomInfo;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.NotificationUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;

import java.util.HashMap;

/**
 * 直播间单利管理类
 */
public class LiveRoomHelper {
    private volatile static LiveRoomHelper instance = null;

    private LiveRoomHelper() {
    }

    /**
     * Creates the helper on the first call and returns the same object afterwards.
     */
    public static LiveRoomHelper getInstance() {
        if (instance == null) {
            instance = new LiveRoomHelper();
        }
        return instance;
    }

    /**
     * 直播间------- 预约
     */
    @SuppressLint("CheckResult")
    public void onAppoint(LiveRoomApiSingleton liveApi,String  mLiveRecordId, LiveCallbacks.LiveActivityCallback callback) {
        // The callback fires only when the result is an AppointNumBean; any other result is
        // dropped, and error text is shown as a toast.
        liveApi.onAppoint(new LiveRecordBean(mLiveRecordId))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    // Empty hook: unlike onGetRoomInfo, this request shows no loading dialog.
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object data) {
                        if(data != null && data instanceof  AppointNumBean){
                            if(callback != null){
                                AppointNumBean  appointNum = (AppointNumBean)data;
                                // The callback gets the untyped data object, so the receiver must
                                // cast it to AppointNumBean itself.
                                callback.onSuc(data);
                            }
                        }

                        // Logged for every result, including ones that never reached the callback.
                        LogUtils.e("TAG", "callBack" + callback);
                    }

                    @Override
                    public void printError(Object data) {
                        // A null error value shows nothing; any other value is shown through its
                        // toString.
                        if (data != null) {
                            ToastUtils.showShort(data.toString());
                        }
                    }
                });
    }

    /**
     *直播间------- 获取PlayInfo信息
     */
    @SuppressLint("CheckResult")
    public void onGetRoomInfo(LiveRoomApiSingleton liveApi, BaseViewModel viewModel, String liveRecordId, LiveCallbacks.LiveActivityCallback callback) {
        // The record id is sent as the only map entry, under the key liveRecordId.
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("liveRecordId", liveRecordId);
        liveApi.getPlayRoomInfo(requestParams)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        // Runs when the subscription starts, before the request; each exit path
                        // below calls dismissDialog so the dialog always closes.
                        viewModel.showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object data) {
                        // Dismissed before the null check, so the dialog closes even when the
                        // result is empty.
                        viewModel.dismissDialog();
                        if(data!=null){
                            PlayRoomInfo mLivePlayInfo = (PlayRoomInfo)data;
                            if(callback != null){
                                // A null callback silently drops the result; the dialog is already
                                // closed either way.
                                callback.onSuc(data);
                            }
                        }
                    }

                    @Override
                    public void printError(Object data) {
                        // Error path also closes the dialog before showing the message.
                        viewModel.dismissDialog();
                        if (data != null) {
                            ToastUtils.showShort(data.toString());
                        }
                    }
                });
    }

    /**
     * 直播间------- 关注用户
     */
    @SuppressLint("CheckResult")
    public void onLiveSubscribe(LiveRoomApiSingleton liveApi, int  liveGuestUserId,  LiveCallbacks.LiveActivityCallback callback) {

        // The guest user id is the only argument; the response must be a LiveSubscribeResponse to
        // be used.
        liveApi.onLiveSubscribe(liveGuestUserId)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object data) {

                        if(data != null&& data instanceof LiveSubscribeResponse){
                            LiveSubscribeResponse liveSubscribeResponse = (LiveSubscribeResponse)data;
                            if(callback != null){
                                // The notification check below runs only when a callback exists,
                                // and after it has been told of success.
                                callback.onSuc(liveSubscribeResponse);
                                // If notifications are disabled the user is sent to the system
                                // settings instead of seeing the success toast.
                                if(!NotificationUtils.isNotificationEnabled()){
                                    // 未开启推送
                                    //跳转到设置
                                    NotificationUtils.gotoSet();
                                }else {
                                    // 已开启推送
                                    ToastUtils.showShort("关注成功");
                                }
                            }

                        }
                    }

                    @Override
                    public void printError(Object data) {
                        if (data != null) {
                            ToastUtils.showShort(data.toString());
                        }
                    }
                });

    }

    /**
     * 直播间------- 发送通知
     */
    @SuppressLint("CheckResult")
    public void onNotificationAnchor(LiveRoomApiSingleton liveApi) {
        // Sends a LiveLinkMicRequest built with its no-argument constructor; a successful reply is
        // ignored and only failures produce a toast.
        liveApi.notificationOther(new LiveLinkMicRequest())
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object data) {
                    }

                    @Override
                    public void printError(Object data) {
                        if (data != null) {
                            ToastUtils.showShort(data.toString());
                        }
                    }
                });
    }



    /**
     * 直播间------- 获取主播信息
     */
    @SuppressLint("CheckResult")
    public void onUserInfo(LiveRoomApiSingleton liveApi, BaseViewModel viewModel, String mLiveHostUserId, LiveCallbacks.LiveActivityCallback callback) {
        HashMap<String, String> requestParams = new HashMap<>();
        // The host user id is sent as the only map entry, under the key userId.
        requestParams.put("userId", mLiveHostUserId);
        liveApi.onAnchorUserInfo(requestParams)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        // Same dialog pattern as onGetRoomInfo: shown on subscribe, dismissed on
                        // result and on error.
                        viewModel.showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object data) {
                        // Dismissed first so a null result still closes the dialog; non-null data
                        // goes to the callback uncast.
                        viewModel.dismissDialog();
                        if (data != null) {
                            if (callback != null) {
                                callback.onSuc(data);
                            }
                        }
                    }

                    @Override
                    public void printError(Object data) {
                        // Closes the dialog before showing the error text.
                        viewModel.dismissDialog();
                        if (data != null) {
                            ToastUtils.showShort(data.toString());
                        }
                    }
                });
    }

}
