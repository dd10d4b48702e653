/*
 * Backs a payment result screen with bound title, subtitle and amount text, plus a visibility flag
 * that starts true. Three commands close the screen, open the main screen, or open the order list
 * through the router. Nothing here sets the text fields, so they stay empty unless another caller
 * fills them.
 */
package com.alvino.alipay.ui.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.base.BaseModel;
import com.alvino.mvvm.utils.AppContextHolder;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import com.alibaba.android.arouter.launcher.ARouter;

public class DengYunActPayViewModel extends BaseViewModel {

    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> subtitleText = new ObservableField<>("");
    /**
     * Starts true here, unlike the other result view model, where the same flag starts false.
     */
    public ObservableField<Boolean> showResult = new ObservableField<>(true);
    public ObservableField<String> amountText = new ObservableField<>("");

    public ActionCommand finishCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    public ActionCommand homeCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Navigates with the application context from AppContextHolder, since no activity is
            // held here.
            ARouter.getInstance().build("/main/Main")
                    .navigation(AppContextHolder.getContext());
        }
    });

    public ActionCommand orderListCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Opens the order list with selectedPosition 0.
            ARouter.getInstance().build("/shopping/orderListActivity")
                    .withInt("selectedPosition", 0)
                    .navigation();
        }
    });

    public DengYunActPayViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Lets a caller supply a model; the one-argument constructor passes none.
     */
    public DengYunActPayViewModel(@NonNull Application application, BaseModel model) {
        super(application, model);
    }
}
