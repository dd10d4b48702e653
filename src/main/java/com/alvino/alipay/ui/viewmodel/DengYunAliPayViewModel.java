/*
 * Backs a payment result screen whose title, subtitle, price, order number and payment type are
 * bound as text, with a visibility flag that starts false. Three commands close the screen, open
 * the main screen, or open the order list through the router. Nothing here fills the text fields,
 * so they remain empty until another caller sets them.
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

public class DengYunAliPayViewModel extends BaseViewModel {

    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> subtitleText = new ObservableField<>("");
    public ObservableField<String> priceText = new ObservableField<>("");
    public ObservableField<String> orderNoText = new ObservableField<>("");
    public ObservableField<String> payTypeText = new ObservableField<>("");
    /**
     * Starts false, so anything bound to it is hidden until a caller sets it.
     */
    public ObservableField<Boolean> showResult = new ObservableField<>(false);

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
            // Opens the order list with selectedPosition 0, the same as the other result view
            // model.
            ARouter.getInstance().build("/shopping/orderListActivity")
                    .withInt("selectedPosition", 0)
                    .navigation();
        }
    });
    public DengYunAliPayViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Lets a caller supply a model; the one-argument constructor passes none.
     */
    public DengYunAliPayViewModel(@NonNull Application application, BaseModel model) {
        super(application, model);
    }

}
