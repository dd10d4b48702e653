/*
 * Wraps the live-room HTTP calls of a LiveRoomApiSingleton passed in by the caller. Each method
 * builds its request, composes the two RxUtils transformers, attaches a doOnSubscribe hook and
 * subscribes an HttpObserver whose onResult and printError feed a LiveCallbacks or
 * RoomEventListener callback, toasts, or both. Methods taking a BaseViewModel hand it the
 * subscription's Disposable, and some also show a dialog on subscribe and close it in both
 * outcomes. The helper keeps no per-call state, so the calls are independent of one another.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.alvino.liveav.R;
import com.alvino.liveroom.shortvideo.utils.LogConstants;
import com.alvino.liveroom.source.http.request.RequestAnchorInfo;
import com.alvino.liveroom.source.http.request.RequestSowingInfo;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.LiveLinkMicRequest;
import com.alvino.mvvm.entity.liveroom.LiveMyAnchorResponse;
import com.alvino.mvvm.entity.liveroom.LiveShowFlagResponse;
import com.alvino.mvvm.entity.liveroom.ResponseFinishRoom;
import com.alvino.mvvm.entity.liveroom.pk.request.PKAcceptReq;
import com.alvino.mvvm.entity.oss.OssConfigResponse;
import com.alvino.mvvm.http.ApiException;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.oss.OssUploader;
import com.alvino.mvvm.oss.UploadCallback;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.tencent.liteav.basic.log.TXCLog;

import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class LiveRoomApiHelper {
    /**
     * Created on the first getInstance call; the class has no other fields, so the instance only
     * groups the methods.
     */
    private static volatile LiveRoomApiHelper instance;

    private LiveRoomApiHelper() {

    }

    public static LiveRoomApiHelper getInstance() {
        if (instance == null) {
            instance = new LiveRoomApiHelper();
        }
        return instance;
    }

    /**
     * Sends a PKAcceptReq carrying only pkid. onResult is empty, so the only visible outcome is a
     * failure, shown as a toast of the error's text. CheckResult is suppressed because the
     * observer returned by subscribeWith is not kept.
     */
    @SuppressLint("CheckResult")
    public void acceptAgainPK(LiveRoomApiSingleton liveRoomApiSingleton, String pkid, LiveCallbacks.LiveActivityCallback callback) {
        PKAcceptReq req = new PKAcceptReq();
        req.setPkId(pkid);
        liveRoomApiSingleton.acceptAgainPK(req).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).subscribeWith(new HttpObserver() {

            @Override
            public void onResult(Object response) {
            }

            @Override
            public void printError(Object error) {
                if (error != null) {
                    ToastUtils.showShort(error.toString());
                }
            }
        });
    }

    /**
     * 发起PK 邀请成功
     */
    @SuppressLint("CheckResult")
    public void applyAgainPK(LiveRoomApiSingleton liveRoomApiSingleton, BaseViewModel baseViewModel, String pkid, LiveCallbacks.LiveActivityCallback callback) {
        PKAcceptReq req = new PKAcceptReq();
        req.setPkId(pkid);
        // doOnSubscribe(baseViewModel) passes the subscription's Disposable to the view model,
        // which is therefore used here as a Consumer of Disposable.
        liveRoomApiSingleton.applyAgainPK(req).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(baseViewModel).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // The dialog opens as soon as the request is subscribed and is closed in both
                // onResult and printError.
                baseViewModel.showDialog();
            }
        }).subscribeWith(new HttpObserver() {

            @Override
            public void onResult(Object response) {
                baseViewModel.dismissDialog();
                if (callback != null) {
                    // The callback gets the raw response with no type check, and the success toast
                    // is shown even when callback is null.
                    callback.onSuc(response);
                }
                ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.live_pk_invite_send_suc));
            }

            @Override
            public void printError(Object error) {
                baseViewModel.dismissDialog();
                if (error != null) {
                    ToastUtils.showShort(error.toString());
                }
            }
        });
    }


    /**
     * 拉去主播信息
     */
    @SuppressLint("CheckResult")
    public void getOpenInfo(LiveRoomApiSingleton liveRoomApiSingleton, BaseViewModel baseViewModel, LiveCallbacks.AnchorCallback callback) {
        liveRoomApiSingleton.onGetOpenInfo().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(baseViewModel).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                baseViewModel.showDialog();
            }
        }).subscribeWith(new HttpObserver() {

            @Override
            public void onResult(Object response) {
                baseViewModel.dismissDialog();
                // Only an AnchorInfo reaches the callback; a null or differently typed response
                // just closes the dialog.
                if (response != null && response instanceof AnchorInfo) {
                    AnchorInfo anchorInfo = (AnchorInfo) response;
                    if (callback != null) {
                        callback.onSuc(anchorInfo);
                    }
                }
            }

            @Override
            public void printError(Object error) {
                baseViewModel.dismissDialog();
                if (error != null) {
                    ToastUtils.showShort(error.toString());
                }
                // 错误码 1800073 时回调空的主播信息
                if (error instanceof ApiException) {
                    // For this code the toast above has already been shown, so the caller sees the
                    // message and also receives onSuc(null) and must accept a null argument. Any
                    // other code, or an error that is not an ApiException, produces only the
                    // toast.
                    if (((ApiException) error).getCode() == 1800073) {
                        if (callback != null) {
                            callback.onSuc(null);
                        }
                    }
                }
            }
        });
    }


    /**
     * 直播封面
     */
    @SuppressLint("CheckResult")
    public void getRoomCoverInfo(LiveRoomApiSingleton liveRoomApiSingleton, BaseViewModel baseViewModel, LiveCallbacks.AnchorResponseCallback callback) {
        // Same dialog handling as getOpenInfo but with no special error code: failures only toast
        // and the callback hears nothing.
        liveRoomApiSingleton.onMineAnchor().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(baseViewModel).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                baseViewModel.showDialog();
            }
        }).subscribeWith(new HttpObserver() {

            @Override
            public void onResult(Object response) {
                baseViewModel.dismissDialog();
                // The callback fires only for a LiveMyAnchorResponse result.
                if (response != null && response instanceof LiveMyAnchorResponse) {
                    LiveMyAnchorResponse anchorResponse = (LiveMyAnchorResponse) response;
                    if (callback != null) {
                        callback.onSuccess(anchorResponse);
                    }
                }
            }

            @Override
            public void printError(Object error) {
                baseViewModel.dismissDialog();
                if (error != null) {
                    ToastUtils.showShort(error.toString());
                }
            }
        });
    }


    /**
     * 判断当天是否展示
     */
    @SuppressLint("CheckResult")
    public void getShowTodayFlag(LiveRoomApiSingleton liveRoomApiSingleton, LiveCallbacks.VisibilityCallback callback) {
        // No view model here, and the subscribe hook is empty, so no dialog appears.
        liveRoomApiSingleton.getShowFlag().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribeWith(new HttpObserver() {
            @Override
            public void onResult(Object response) {
                if (response != null && response instanceof LiveShowFlagResponse) {
                    LiveShowFlagResponse liveShowFlagResponse = (LiveShowFlagResponse) response;
                    if (callback != null) {
                        // Only a flag of exactly 1 means visible; any other value hides. A null or
                        // empty name becomes an empty string, so a response with flag 0 and no
                        // name yields onVisibility(false, "").
                        boolean isVisibility = liveShowFlagResponse.getShowFlag() == 1;
                        String name = TextUtils.isEmpty(liveShowFlagResponse.getName()) ? "" : liveShowFlagResponse.getName();
                        callback.onVisibility(isVisibility, name);
                    }
                }
            }

            @Override
            public void printError(Object error) {
                if (error != null) {
                    ToastUtils.showShort(error.toString());
                }
            }
        });
    }

    /**
     * 踢人接口
     */
    @SuppressLint("CheckResult")
    public void kickOutJoinAnchor(LiveRoomApiSingleton liveRoomApiSingleton, String targetId) {
        // The request body is fixed to customType 5 and roleType 2 plus the given target. Both
        // result and error are ignored, so the caller gets no feedback either way.
        LiveLinkMicRequest request = new LiveLinkMicRequest();
        request.setCustomType(5);
        request.setRoleType(2);
        request.setTargetId(targetId);
        liveRoomApiSingleton.onLinkMicKicOut(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribeWith(new HttpObserver() {
            @Override
            public void onResult(Object response) {

            }

            @Override
            public void printError(Object error) {

            }
        });
    }

    /**
     * 上传封面
     */
    @SuppressLint("CheckResult")
    public void onUpLoadCover(LiveRoomApiSingleton liveRoomApiSingleton, BaseViewModel baseViewModel, List<String> paths, LiveCallbacks.StringCallback callback) {
        // paths must hold at least one entry: the first gives the suffix for the OSS config
        // request, while the whole list goes to the uploader.
        String imgPath = paths.get(0);
        HashMap<String, String> map = new HashMap<>();
        // Takes the text after the last dot: for a/b.jpg this is jpg. A path with no dot makes
        // lastIndexOf return -1, so the whole path becomes the suffix.
        String suffix = imgPath.substring(imgPath.lastIndexOf(".") + 1);
        map.put("suffix", suffix);
        liveRoomApiSingleton.onGetOssConfig(map).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(baseViewModel).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).subscribeWith(new HttpObserver() {

            @Override
            public void onResult(Object response) {
                if (response != null && response instanceof OssConfigResponse) {
                    OssConfigResponse ossConfigResponse = (OssConfigResponse) response;
                    // Second step: the access id, signature, key, policy and host from the config
                    // response are passed to OssUploader together with every path.
                    OssUploader.getInstance().onUpLoadFile(ossConfigResponse.getAccessid(), ossConfigResponse.getSignature(),
                            ossConfigResponse.getKey(), ossConfigResponse.getPolicy(),
                            ossConfigResponse.getHost(), paths, new UploadCallback() {
                                @Override
                                public void onNext(Object t) {

                                }

                                @Override
                                public void onComplete() {
                                    if (callback != null) {
                                        // The reported address is host, a slash and key, so host H
                                        // and key K yield H/K. It is built from the config
                                        // response, not from anything the upload returns.
                                        callback.onSuccess(ossConfigResponse.getHost() + "/" + ossConfigResponse.getKey());
                                    }
                                }

                                @Override
                                public void onError(String errorMsg) {
                                    // An upload failure with an empty message shows nothing, and
                                    // the callback is never told of any failure.
                                    if (!StringUtils.isEmpty(errorMsg)) {
                                        ToastUtils.showShort(errorMsg);
                                    }
                                }
                            });
                }
            }

            @Override
            public void printError(Object error) {
                if (error != null) {
                    ToastUtils.showShort(error.toString());
                }
            }
        });
    }

    /**
     * 更新主播信息
     */
    @SuppressLint("CheckResult")
    public void onUpdateAnchor(LiveRoomApiSingleton liveRoomApiSingleton, BaseViewModel baseViewModel, String roomImage, String roomName, LiveCallbacks.SuccessCallback callback) {
        // Both values go into the request exactly as given, with no null or empty check.
        RequestAnchorInfo anchorInfo = new RequestAnchorInfo();
        anchorInfo.setRoomImage(roomImage);
        anchorInfo.setRoomName(roomName);
        liveRoomApiSingleton.onUpdateRoomInfo(anchorInfo).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(baseViewModel).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribeWith(new HttpObserver() {
            @Override
            public void onResult(Object response) {
                // Any successful response triggers onSuc whatever its content; failures only
                // toast.
                if (callback != null) {
                    callback.onSuc();
                }
            }

            @Override
            public void printError(Object error) {
                if (error != null) {
                    ToastUtils.showShort(error.toString());
                }
            }
        });
    }

    /**
     * 拒绝再次申请
     */
    @SuppressLint("CheckResult")
    public void refusePk(LiveRoomApiSingleton liveRoomApiSingleton, String pkid, LiveCallbacks.LiveActivityCallback callback) {
        PKAcceptReq req = new PKAcceptReq();
        req.setPkId(pkid);
        liveRoomApiSingleton.refuseAgainPK(req).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribeWith(new HttpObserver() {

            @Override
            public void onResult(Object response) {
                // Success is announced by posting a new FragmentHolder on the default RxBus, so
                // subscribers to that event react to the refusal.
                RxBus.getDefault().post(new FragmentHolder());
            }

            @Override
            public void printError(Object error) {
                ToastUtils.showShort(error.toString());
            }
        });
    }

    @SuppressLint("CheckResult")
    public void sowing(LiveRoomApiSingleton liveRoomApiSingleton, String sscode, RoomEventListener.ObjectCallback callback) {
        // sscode becomes the stream name in the request that finishes the live session.
        RequestSowingInfo anchorInfo = new RequestSowingInfo();
        anchorInfo.setStreamName(sscode);
        liveRoomApiSingleton.onFinishLV(anchorInfo).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribeWith(new HttpObserver() {
            @Override
            public void onResult(Object response) {
                // callback must be non-null, because it is called without a check. onSuccess is
                // called only when the response is a ResponseFinishRoom. A failure is logged and
                // passed to onError.
                if (response != null && response instanceof ResponseFinishRoom) {
                    TXCLog.i(LogConstants.TAG, "API -> 结束直播成功");
                    callback.onSuccess(response);
                }
            }

            @Override
            public void printError(Object error) {
                TXCLog.i(LogConstants.TAG, "API -> 结束直播失败 ：：" + error.toString());
                // The code passed on is the ApiException code when the error is one, otherwise -1,
                // so any other error type reaches onError as -1 with its toString text.
                callback.onError(error instanceof ApiException ? ((ApiException) error).getCode() : -1, error.toString());
            }
        });
    }
}
