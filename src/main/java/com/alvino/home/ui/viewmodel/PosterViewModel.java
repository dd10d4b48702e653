/*
 * Backs a poster screen through click commands bound in its layout. styleClick posts 4 to
 * state.pageStyle, a single-shot event the view observes to change its page style.
 */
package com.alvino.home.ui.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseViewModel;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import org.jetbrains.annotations.NotNull;
import unnamed.SingleLiveEvent;

public class PosterViewModel extends BaseViewModel {

    public PosterViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public ActionCommand closeClick = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {

        }
    });
    public ActionCommand saveClick = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {

        }
    });
    public ActionCommand shareClick = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {

        }
    });

    public ActionCommand styleClick = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            state.pageStyle.setValue(4);
        }
    });


    /**
     * Created together with the view model. pageStyle holds no value until styleClick posts one.
     */
    public PosterState state = new PosterState();

    public class PosterState {
        /**
         * 动态绑定页面样式
         */
        public SingleLiveEvent<Integer> pageStyle = new SingleLiveEvent<>();
    }
}
