/*
 * Edits the user's self-introduction: typed text is mirrored into synopsis, and saving sends it to
 * the repository's edit call together with the current nickname and headImage, closing the screen
 * on success. An empty synopsis is never sent. nickname and headImage start as null and nothing
 * here sets them, so the caller must fill them before saving or the request carries nulls.
 */
package com.alvino.user.ui.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.user.request.UserEditInfo;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import unnamed.Action1;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import io.reactivex.functions.Consumer;
import unnamed.UserRepository;
import unnamed.UserRepositoryImpl;
import unnamed.UserService;

public class ModifySynopsisViewModel extends BaseViewModel<UserRepository> {
    public ObservableField<String> synopsis = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> headImage = new ObservableField<>();
    public ObservableInt state = new ObservableInt(1);


    public ModifySynopsisViewModel(@NonNull Application application) {
        super(application,UserRepository.getInstance(UserRepositoryImpl.getInstance(ApiClient.getInstance().create(UserService.class))));
    }

    /**
     * Bound to the text field's change callback, this keeps synopsis equal to the latest text.
     */
    public ActionCommand<String> textChangeCommand = new ActionCommand(new Action1<String>() {
        @Override
        public void call(String s) {
            synopsis.set(s);

        }
    });

    public ActionCommand closeCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    public ActionCommand saveCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // An empty synopsis skips the save silently, with no message to the user.
            if(StringUtils.isEmpty(synopsis.get()))return;
            onEditUserInfo(synopsis.get());
        }
    });

    /**
     * Sends the stored nickname and head image along with the new introduction, since all three go
     * in one edit request.
     */
    public void onEditUserInfo(String content){
        UserEditInfo userEditInfo = new UserEditInfo();
        userEditInfo.setHeadImage(headImage.get());
        userEditInfo.setNickname(nickname.get());
        userEditInfo.setIntroduce(content);
        model.onEditUserInfo(userEditInfo)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)//请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        // The screen closes only after the server accepts; on error it stays open
                        // with a toast so the user can retry.
                        finish();

                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        if (error  != null) {
                            ToastUtils.showShort(error.toString());
                        }
                    }

                });


    }
}
