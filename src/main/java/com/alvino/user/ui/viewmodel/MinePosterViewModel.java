/*
 * Loads the user's poster for a screen and hands it over through an event field. getPoster builds
 * an Rx chain on the repository's getPoster. Threading and error mapping are applied first. On
 * subscribe, the Disposable goes to the view model and a loading dialog is shown. The observer
 * closes that dialog on both the result path and the error path. A PosterEntity result is set on
 * uiChange.posterLoaded, which the screen observes. backCommand lets a bound layout close the
 * screen.
 */
package com.alvino.user.ui.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.PosterEntity;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.SingleLiveEvent;
import unnamed.UserRepository;
import unnamed.UserRepositoryImpl;
import unnamed.UserService;

/**
 * The share poster: loads the user's poster and hands it to the screen.
 */
public class MinePosterViewModel extends BaseViewModel<UserRepository> {

    public UiChange uiChange = new UiChange();

    public MinePosterViewModel(@NonNull Application application) {
        // The repository is built from shared instances wrapped around the API client's
        // UserService.
        super(application, UserRepository.getInstance(UserRepositoryImpl.getInstance(ApiClient.getInstance().create(UserService.class))));
    }

    public ActionCommand backCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    public void getPoster() {
        // doOnSubscribe(this) hands the subscription to the view model before the second
        // doOnSubscribe shows the dialog.
        model.getPoster()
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
                        // A result of any other type is dropped once the dialog is closed, so the
                        // screen gets no event.
                        if (o instanceof PosterEntity) {
                            uiChange.posterLoaded.setValue((PosterEntity) o);
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        // Shows the error's toString text in a short toast.
                        ToastUtils.showShort(error.toString());
                    }
                });
    }

    public class UiChange {
        /**
         * The screen observes this field to receive the loaded poster.
         */
        public SingleLiveEvent<PosterEntity> posterLoaded = new SingleLiveEvent<>();
    }
}
