/*
 * Drives the anchor-application form: two-way bound fields hold name, identity number, three ID
 * photo URLs and an optional invite code, and every edit re-runs setCommitEnable, which validates
 * the fields, copies them into the shared applyInfo and toggles commitEnabled. On load,
 * getApplyInfo prefers the server's saved record and falls back to a per-user draft in shared
 * preferences. saveViewData writes that draft back when the screen stops or closes. Photo uploads
 * go through onUpOssInfo, OssConfigSubscriber and OssUploadCallback, which post the resulting URL
 * to uploadHandler. A valid commit sends applyInfo to the server, posts a sticky AnchorApplyEvent
 * and closes the screen.
 */
package com.alvino.liveroom.ui.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.label.ApplyCertifyInfo;
import com.alvino.mvvm.entity.liveroom.InviterResponse;
import com.alvino.mvvm.entity.liveroom.LiveAnchorApplyInfo;
import com.alvino.mvvm.entity.liveroom.UserInfoResponse;
import com.alvino.mvvm.entity.user.UserCertifyInfo;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import io.reactivex.disposables.Disposable;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.Action1;
import unnamed.AnchorApplyEvent;
import unnamed.LiveRoomApiService;
import unnamed.LiveRoomApiSingleton;
import unnamed.LiveRoomRepository;
import unnamed.RxBus;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.UserManager;

public class LiveApplyAnchorViewModel extends BaseViewModel<LiveRoomApiSingleton> {

    /**
     * Becomes true only when setCommitEnable passes every check; commitCommand does nothing while
     * it is false.
     */
    public ObservableBoolean commitEnabled = new ObservableBoolean(false);

    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> identity = new ObservableField<>("");
    public ObservableField<String> inviteCode = new ObservableField<>("");
    public ObservableField<String> inviterNickname = new ObservableField<>("");
    public ObservableField<String> inviteRemind = new ObservableField<>("");
    public ObservableField<String> frontImage = new ObservableField<>("");
    public ObservableField<String> backImage = new ObservableField<>("");
    public ObservableField<String> personImage = new ObservableField<>("");

    /**
     * The view watches imageTypeEvent to learn which photo slot the user tapped. The codes 1, 2
     * and 3 are the same ones uploadHandler and OssUploadCallback map to the front, back and
     * person images.
     */
    public ImageTypeHolder imageTypeHolder = new ImageTypeHolder();

    public ActionCommand finishCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // The draft is saved before finish() so that a half-filled form can be restored by
            // getViewData next time.
            saveViewData();
            finish();
        }
    });

    public ActionCommand commitCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            if (!commitEnabled.get()) {
                return;
            }
            //提交
            String errorMsg = setCommitEnable(true);
            if (!StringUtils.isEmpty(errorMsg)) {//提交失败
                ToastUtils.showShort(errorMsg);
                return;
            }
            onCommitApplyInfo();
        }
    });
    public ActionCommand agreementCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            String host = "http://h5.liveshop.example/";
            // The preference defaults to true, so the release host is used unless the flag was
            // explicitly stored as false.
            if (!SharedPrefsUtils.getInstance().getBoolean("common_dev_release", true)) {
                host = "http://devh5.liveshop.example/";
            }
            ARouter.getInstance().build("/mvvmbase/common/webViewAct").withString("titleContent", AppContextHolder.getContext().getString(R.string.live_apply_input_agreement_title)).withString("loadUrl", host + "#/anchorAgreement").navigation();
        }
    });

    public ActionCommand selectFrontCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Only tells the view which slot to fill. The upload itself starts later through
            // onUpOssInfo with this same code.
            imageTypeHolder.imageTypeEvent.setValue(1);
        }
    });

    public ActionCommand selectBackCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            imageTypeHolder.imageTypeEvent.setValue(2);
        }
    });

    public ActionCommand selectPersonCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            imageTypeHolder.imageTypeEvent.setValue(3);
        }
    });

    public ActionCommand<String> nameChangedCommand = new ActionCommand<>(new Action1<String>() {
        @Override
        public void call(String s) {
            // Skipping unchanged text avoids re-validating when the binding echoes back the value
            // just set, for example during initViewData.
            if (s.equals(name.get())) {
                return;
            }
            name.set(s);
            // Runs validation silently, so commitEnabled follows the form state without showing a
            // toast on each keystroke.
            setCommitEnable(false);
        }
    });

    public ActionCommand<String> identityChangedCommand = new ActionCommand<>(new Action1<String>() {
        @Override
        public void call(String s) {
            if (s.equals(identity.get())) {
                return;
            }
            identity.set(s);
            setCommitEnable(false);
        }
    });

    public ActionCommand<String> inviteCodeChangedCommand = new ActionCommand<>(new Action1<String>() {
        @Override
        public void call(String s) {
            if (s.equals(inviteCode.get())) {
                return;
            }
            // Everything from the first "(" onward is dropped. For example, "123456(abc)" is
            // stored as "123456".
            if (s.contains("(")) {
                inviteCode.set(s.substring(0, s.indexOf("(")));
            } else {
                inviteCode.set(s);
            }
            // Only a code of exactly six characters triggers a lookup. isInteger also accepts a
            // leading sign, so "+12345" passes and is sent as is, while "12a456" only shows the
            // hint toast.
            if (!StringUtils.isEmpty(inviteCode.get()) && inviteCode.get().length() == 6) {
                if (isInteger(inviteCode.get())) {
                    getUserInfoByCode();
                } else {
                    ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.live_apply_input_label_invite_hint2));
                }
            }
        }
    });

    /**
     * Shared form model. It is replaced by the server record or the cached draft, refilled by
     * setCommitEnable and saveViewData, and is the exact object onCommitApplyInfo submits.
     */
    private LiveAnchorApplyInfo applyInfo = new LiveAnchorApplyInfo();

    public class ImageTypeHolder {
        public SingleLiveEvent<Integer> imageTypeEvent = new SingleLiveEvent<>();
    }

    @SuppressLint("HandlerLeak")
    Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any dialog left open by the upload flow is closed here, whatever the outcome.
            dismissDialog();
            String url = (String) msg.obj;
            if (msg.arg1 == 1) {
                frontImage.set(url);
            } else if (msg.arg1 == 2) {
                backImage.set(url);
            } else if (msg.arg1 == 3) {
                personImage.set(url);
            } else {
                ToastUtils.showShort("图片上传失败，请稍后重试");
            }
        }
    };

    private boolean isInteger(String str) {
        // Matches an optional sign followed by zero or more digits, so the empty string also
        // matches.
        Pattern pattern = Pattern.compile("^[-+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }

    public LiveApplyAnchorViewModel(@NonNull Application application) {
        super(application, LiveRoomApiSingleton.getInstance(LiveRoomRepository.getInstance(ApiClient.getInstance().create(LiveRoomApiService.class))));
    }

    @SuppressLint("CheckResult")
    public void applyCertify() {
        // Only name and identity are sent for certification. A success goes straight on to submit
        // the full application.
        ApplyCertifyInfo info = new ApplyCertifyInfo();
        info.setName(name.get());
        info.setIdentity(identity.get());
        model.applyCertify(info).compose(RxUtils.schedulersTransformer()) // 线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换
                .doOnSubscribe(LiveApplyAnchorViewModel.this) // 请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(); // 显示进度条
                    }
                }).subscribeWith(new HttpObserver<Object>() {
            @Override
            public void onResult(Object o) {
                dismissDialog();
                onCommitApplyInfo();
            }

            @Override
            public void printError(Object data) {
                dismissDialog(); // 请求失败结束界面刷新
                if (data == null) {
                    return;
                }
                ToastUtils.showShort(data.toString());

            }
        });

    }

    @SuppressLint("CheckResult")
    public void certifyConfig(final String elCode) {
        // Checks the user's current certification state first. If the account is already an
        // anchor, an error toast is shown and nothing is submitted; otherwise onUserInfo runs and
        // then the submission.
        model.certifyConfig()
                .compose(RxUtils.schedulersTransformer()) // 线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换
                .doOnSubscribe(LiveApplyAnchorViewModel.this) // 请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(); // 显示进度条
                    }
                }).subscribeWith(new HttpObserver<Object>() {
            @Override
            public void onResult(Object o) {
                dismissDialog();
                // Any other result type only closes the dialog, with no toast and no submit.
                if (o instanceof UserCertifyInfo) {
                    UserCertifyInfo info = (UserCertifyInfo) o;
                    if (info.isAnchor()) {
                        ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.live_apply_error));
                    } else {
                        onUserInfo(elCode);
                    }
                }
            }

            @Override
            public void printError(Object data) {
                dismissDialog(); // 请求失败结束界面刷新
                if (data == null) {
                    return;
                }
                ToastUtils.showShort(data.toString());

            }
        });

    }

    @SuppressLint("CheckResult")
    public void getApplyInfo() {
        model.getAnchorApplyRecord()
                .compose(RxUtils.schedulersTransformer()) // 线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换
                .doOnSubscribe(LiveApplyAnchorViewModel.this) // 请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(); // 显示进度条
                    }
                }).subscribeWith(new HttpObserver<Object>() {
            @Override
            public void onResult(Object o) {
                dismissDialog();
                if (o != null) {
                    if (o instanceof LiveAnchorApplyInfo) {
                        applyInfo = ((LiveAnchorApplyInfo) o);
                        // A record whose five text fields are all empty counts as no application
                        // yet, so the locally cached draft is loaded instead. The invite code is
                        // not part of this check.
                        if (StringUtils.isEmpty(applyInfo.getBackImage()) && StringUtils.isEmpty(applyInfo.getFrontImage()) && StringUtils.isEmpty(applyInfo.getIdentity()) && StringUtils.isEmpty(applyInfo.getName()) && StringUtils.isEmpty(applyInfo.getPersonImage())) {
                            //获取历史缓存的数据
                            getViewData();
                        } else {
                            initViewData();
                        }
                    }
                } else {
                    getViewData();
                }
            }

            @Override
            public void printError(Object data) {
                dismissDialog(); // 请求失败结束界面刷新
                // When the error carries no data, there is no toast and the cached draft is not
                // loaded either, so the form stays empty.
                if (data != null) {
                    ToastUtils.showShort(data.toString());
                    getViewData();
                }
            }
        });

    }

    @SuppressLint("CheckResult")
    public void getUserInfoByCode() {
        Map<String, String> options = new HashMap<>();
        // The code is sent as currently stored, already cut at any "(" by
        // inviteCodeChangedCommand.
        options.put("inviteCode", inviteCode.get());
        model.getUserInfoByCode(options)
                .compose(RxUtils.schedulersTransformer()) // 线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换
                .doOnSubscribe(LiveApplyAnchorViewModel.this) // 请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    // This lookup shows no progress dialog, and its handlers never call
                    // dismissDialog.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribeWith(new HttpObserver<Object>() {
            @Override
            public void onResult(Object o) {
                // 请求成功
                if (o != null && o instanceof InviterResponse) {
                    InviterResponse response = (InviterResponse) o;
                    // On success, inviteRemind is replaced by a formatted string holding the code
                    // and the inviter's nickname. On failure, inviteRemind keeps its previous
                    // text.
                    inviterNickname.set(response.getNickname());
                    inviteRemind.set(AppContextHolder.getContext().getString(R.string.live_apply_input_label_invite_remind, inviteCode.get(), inviterNickname.get()));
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

    public void getViewData() {
        // The key includes the current user's id, so each account on the device keeps its own
        // draft. A missing key gives "" and leaves the form unchanged.
        String apiModel = SharedPrefsUtils.getInstance().getString("live_live_anchor_apply_info" + UserManager.getUserInfo().getId(), "");
        if (!StringUtils.isEmpty(apiModel)) {
            try {
                applyInfo = new Gson().fromJson(apiModel, LiveAnchorApplyInfo.class);
                initViewData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void initViewData() {
        if (applyInfo != null) {
            name.set(applyInfo.getName());
            identity.set(applyInfo.getIdentity());
            frontImage.set(applyInfo.getFrontImage());
            backImage.set(applyInfo.getBackImage());
            personImage.set(applyInfo.getPersonImage());
            // Spaces are removed so a code stored as "123 456" becomes "123456" and can pass the
            // six-character lookup check.
            inviteCode.set(!StringUtils.isEmpty(applyInfo.getInviteCode()) ? applyInfo.getInviteCode().replace(" ", "") : "");
            // Until the lookup answers, the remind text shows the bare code. Unlike
            // inviteCodeChangedCommand, no digit check is done before the lookup here.
            inviteRemind.set(inviteCode.get());
            if (!StringUtils.isEmpty(inviteCode.get()) && inviteCode.get().length() == 6) {
                getUserInfoByCode();
            }
        }
        // Runs even when applyInfo is null, so commitEnabled always reflects the fields as they
        // now stand.
        setCommitEnable(false);
    }

    @SuppressLint("CheckResult")
    public void onCommitApplyInfo() {
        // Sends applyInfo as last filled by setCommitEnable, so callers must validate first, as
        // commitCommand does.
        model.onAnchorApply(applyInfo)
                .compose(RxUtils.schedulersTransformer()) // 线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换
                .doOnSubscribe(LiveApplyAnchorViewModel.this) // 请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(); // 显示进度条
                    }
                }).subscribeWith(new HttpObserver<Object>() {
            @Override
            public void onResult(Object o) {
                dismissDialog();
                // 请求成功
                ToastUtils.showShort("提交成功");
                // Posted as a sticky event, so a subscriber that registers after this screen
                // closes still receives it.
                RxBus.getDefault().postSticky(new AnchorApplyEvent());
                finish();
            }

            @Override
            public void printError(Object data) {
                dismissDialog(); // 请求失败结束界面刷新
                if (data != null) {
                    ToastUtils.showShort(data.toString());
                }
            }
        });

    }

    @Override
    public void onStop() {
        super.onStop();
        // Saving on every stop keeps the draft current if the process is killed while in the
        // background.
        saveViewData();
    }

    @SuppressLint("CheckResult")
    public void onUpOssInfo(List<String> files, int index) {
        // Only the first file sets the suffix, and an empty list throws here. "photo.jpg" gives
        // "jpg"; a name with no dot gives the whole name, because lastIndexOf returns -1 and
        // substring then starts at 0.
        String file = files.get(0);
        String suffix = file.substring(file.lastIndexOf(".") + 1);
        Map<String, String> options = new HashMap<>();
        options.put("suffix", suffix);
        model.onGetOssConfig(options)
                .compose(RxUtils.schedulersTransformer()) // 线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换
                .doOnSubscribe(LiveApplyAnchorViewModel.this) // 请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(); // 显示进度条
                    }
                }).subscribeWith(new OssConfigSubscriber(LiveApplyAnchorViewModel.this, files, index));


    }

    @SuppressLint("CheckResult")
    public void onUserInfo(String elCode) {
        model.onUserInfo()
                .compose(RxUtils.schedulersTransformer()) // 线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换
                .doOnSubscribe(LiveApplyAnchorViewModel.this) // 请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(); // 显示进度条
                    }
                }).subscribeWith(new HttpObserver<Object>() {
            @Override
            public void onResult(Object o) {
                dismissDialog();
                // 请求成功
                if (o != null && o instanceof UserInfoResponse) {
                    UserInfoResponse response = (UserInfoResponse) o;
                    onCommitApplyInfo();
                }
            }

            @Override
            public void printError(Object data) {
                dismissDialog(); // 请求失败结束界面刷新
                if (data != null) {
                    ToastUtils.showShort(data.toString());
                }
            }
        });

    }

    public void saveViewData() {
        if (applyInfo != null) {
            applyInfo.setIdentity(identity.get());
            applyInfo.setPersonImage(personImage.get());
            applyInfo.setBackImage(backImage.get());
            applyInfo.setFrontImage(frontImage.get());
            applyInfo.setName(name.get());
            // Spaces are stripped from the code before it is stored. This throws if inviteCode
            // holds null.
            applyInfo.setInviteCode(inviteCode.get().replaceAll(" ", ""));
            String apiModel = applyInfo.toJson();
            SharedPrefsUtils.getInstance().put("live_live_anchor_apply_info" + UserManager.getUserInfo().getId(), apiModel);
        }
    }

    public String setCommitEnable(boolean isShowToast) {
        // Checks run in a fixed order: name, identity, front, back, person photo, then invite
        // code. Only the first failure is reported. For example, with a name but no identity, the
        // result is the identity message when isShowToast is true, otherwise "".
        if (StringUtils.isEmpty(name.get())) {
            commitEnabled.set(false);
            return isShowToast ? AppContextHolder.getContext().getString(R.string.live_apply_input_label_name_error) : "";
        }
        if (StringUtils.isEmpty(identity.get())) {
            commitEnabled.set(false);
            return isShowToast ? AppContextHolder.getContext().getString(R.string.live_apply_input_label_car_number_error) : "";
        }
        if (StringUtils.isEmpty(frontImage.get())) {
            commitEnabled.set(false);
            return isShowToast ? AppContextHolder.getContext().getString(R.string.live_apply_input_label_pt_direct_error) : "";
        }
        if (StringUtils.isEmpty(backImage.get())) {
            commitEnabled.set(false);
            return isShowToast ? AppContextHolder.getContext().getString(R.string.live_apply_input_label_pt_obverse_error) : "";
        }
        if (StringUtils.isEmpty(personImage.get())) {
            commitEnabled.set(false);
            return isShowToast ? AppContextHolder.getContext().getString(R.string.live_apply_input_label_pt_hand_error) : "";
        }

        // An empty code is allowed. A code of one to five characters fails, but this branch leaves
        // commitEnabled and applyInfo as they were.
        if (!StringUtils.isEmpty(inviteCode.get()) && inviteCode.get().length() < 6) {
            return isShowToast ? AppContextHolder.getContext().getString(R.string.live_apply_input_label_invite_hint) : "";
        }
        // After a null record from getApplyInfo, applyInfo may be null, so it is recreated before
        // the fields are copied in.
        if (applyInfo == null) {
            applyInfo = new LiveAnchorApplyInfo();
        }
        applyInfo.setIdentity(identity.get());
        applyInfo.setPersonImage(personImage.get());
        applyInfo.setBackImage(backImage.get());
        applyInfo.setFrontImage(frontImage.get());
        applyInfo.setName(name.get());
        applyInfo.setInviteCode(inviteCode.get().replaceAll(" ", ""));
        // An empty return means success. Callers treat any non-empty string as the message to
        // show.
        commitEnabled.set(true);
        return "";
    }

}
