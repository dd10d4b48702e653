/*
 * Collects a real name and an identity number from two bound fields, checks both locally, and
 * posts them to the live-room model as a certification request. The text-changed commands write
 * into the same fields that the submit command reads, so the request carries whatever was last
 * typed. Submit checks the name first, then the identity number, and calls applyCertify only when
 * both pass. A successful response closes the screen, while a failure leaves it open with a toast.
 * A separate command opens the agreement page through the router.
 */
package com.alvino.liveroom.ui.viewModel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.label.ApplyCertifyInfo;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.IdentityVerifier;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.Action1;
import unnamed.LiveRoomApiService;
import unnamed.LiveRoomApiSingleton;
import unnamed.LiveRoomRepository;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.functions.Consumer;

/**
 * content：申请认证 viewModel
 */
public class ApplyCertificationViewModel extends BaseViewModel<LiveRoomApiSingleton> {



    /**
     * 身份证号
     */
    public ObservableField<String> idNumber = new ObservableField<>("");
    /**
     * 姓名
     */
    public ObservableField<String> realName  = new ObservableField<>("");

    /**
     * 关闭
     */
    public ActionCommand closeCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * 提交审核
     */
    public ActionCommand submitCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {

            // The verifier is built from the identity number before the name is checked, but it is
            // consulted only after the name check has passed.
            IdentityVerifier identityVerifier = new IdentityVerifier(idNumber.get());

            if (!IdentityVerifier.verifyName(realName.get())){
                ToastUtils.showLong("请输入正确的姓名");
                return;
            }
            // A non-zero result from isCorrect counts as a failure, and the toast shows the
            // verifier's own message rather than a fixed text.
            if (identityVerifier.isCorrect()!=0){
                ToastUtils.showLong(identityVerifier.getErrMsg());
                return;
            }
            applyCertify();
        }
    });

    /**
     * 身份证 changed
     */
    public ActionCommand<String> idNumberChangedCommand  = new ActionCommand<>(new Action1<String>() {
        @Override
        public void call(String value) {
            idNumber.set(value);
        }
    });
    /**
     * 姓名 changed
     */
    public ActionCommand<String> nameChangedCommand  = new ActionCommand<>(new Action1<String>() {
        @Override
        public void call(String value) {
            realName.set(value);
        }
    });
    /**
     * 用户协议
     */
    public ActionCommand agreementCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // The stored flag defaults to true when nothing was saved; it picks which of the two
            // base addresses the agreement page loads from, and the fragment appended to it names
            // the anchor agreement.
            boolean devRelease = SharedPrefsUtils.getInstance().getBoolean("common_dev_release", true);
            final String baseH5Url = devRelease ? "http://h5.mall.example/" : "http://devh5.mall.example/";

            ARouter.getInstance().build("/sign/userAgreement")
                    .withString("fileUrl", baseH5Url + "#/anchorAgreement")
                    .withString("titleName", AppContextHolder.getContext().getString(R.string.live_in_app_agreement_server))
                    .navigation();
        }
    });

    public ApplyCertificationViewModel(@NonNull Application application) {
        // The model is a singleton built over a repository that wraps the live-room API service
        // created by the shared client.
        super(application, LiveRoomApiSingleton.getInstance( LiveRoomRepository.getInstance(ApiClient.getInstance().create(LiveRoomApiService.class))));
    }

    public void applyCertify() {

        ApplyCertifyInfo info = new ApplyCertifyInfo();
        info.setName(realName.get());
        info.setIdentity(idNumber.get());

        // Passing the view model itself to doOnSubscribe hands it the subscription's Disposable;
        // the second consumer shows the loading dialog when the request starts.
        model.applyCertify(info)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {

                    @Override
                    public void onResult(Object data) {
                        dismissDialog();
                        if (data!=null){
                            ToastUtils.showLong(data.toString());
                        }
                        // The screen is closed on every successful result, whether or not the
                        // server sent a message to show.
                        finish();
                    }

                    @Override
                    public void printError(Object msg) {
                        // On failure the dialog is closed but the screen stays, so the user can
                        // correct the fields and submit again.
                        dismissDialog();
                        if (msg!=null)
                            ToastUtils.showShort(msg.toString());
                    }
                });
    }



}
