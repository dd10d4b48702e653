/*
 * Runs the selection-officer form. Three text fields (SKU name, sort name and type name) and an
 * optional remark are filled through change commands. Each change re-runs checkInputContent, which
 * sets canSubmit. Submission is also blocked while the daily remaining count held in surplus is
 * zero or less. getOfficerCount loads that count from the API. postOfficer sends the three fields.
 * On a coupon reply it lowers the count by one, publishes the coupon through couponEvent, and
 * clears the fields.
 */
package com.alvino.home.ui.viewmodel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alvino.home.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.home.OfficerCouponBean;
import com.alvino.mvvm.entity.home.OfficerSelectBean;
import com.alvino.mvvm.entity.home.SurplusBean;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.Action1;
import org.jetbrains.annotations.NotNull;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.MallApiImpl;
import unnamed.HomeApiProxy;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.ShopApi;

/**
 * ================================================
 * 选品官
 * ================================================
 */
public class SelectionOfficerViewModel extends BaseViewModel<HomeApiProxy> {

    public ObservableField<String> skuName = new ObservableField<>("");
    public ObservableField<String> sortName = new ObservableField<>("");
    public ObservableField<String> typeName = new ObservableField<>("");
    public ObservableBoolean hasRemark = new ObservableBoolean();
    public ObservableField<String> remark = new ObservableField<>("");
    /**
     * The remaining count is kept as a string and parsed with Integer.parseInt wherever it is
     * checked or lowered. It starts at "0", so submit stays off until getOfficerCount supplies a
     * positive value.
     */
    public ObservableField<String> surplus = new ObservableField<>("0");
    /**
     * checkInputContent is the only place that sets this flag, and submitCommand reads it as its
     * guard.
     */
    public ObservableBoolean canSubmit = new ObservableBoolean(false);
    /**
     * Each field command stores the new text and then re-validates, so canSubmit always reflects
     * the latest input.
     */
    public ActionCommand<String> skuNameChangeCommand = new ActionCommand<>(new Action1<String>() {
        @Override
        public void call(String s) {
            skuName.set(s);
            checkInputContent();
        }
    });
    public ActionCommand<String> sortNameChangeCommand = new ActionCommand<>(new Action1<String>() {
        @Override
        public void call(String s) {
            sortName.set(s);
            checkInputContent();
        }
    });
    public ActionCommand<String> typeNameChangeCommand = new ActionCommand<>(new Action1<String>() {
        @Override
        public void call(String s) {
            typeName.set(s);
            checkInputContent();
        }
    });

    public ActionCommand<String> remarkChangeCommand = new ActionCommand<>(new Action1<String>() {
        @Override
        public void call(String s) {
            remark.set(s);
            // hasRemark is written only when it actually changes, which avoids needless change
            // notifications. The remark does not affect canSubmit.
            if (s.length() > 0) {
                if (!hasRemark.get()) {
                    hasRemark.set(true);
                }
            } else {
                if (hasRemark.get()) {
                    hasRemark.set(false);
                }
            }
            checkInputContent();
        }
    });

    public ActionCommand openSelectionCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            String url;
            // The common_dev_release preference, true when missing, picks the release web host for
            // the selection page.
            if (SharedPrefsUtils.getInstance().getBoolean("common_dev_release", true)) {
                url = "http://h5.app.example/";
            } else {
                url = "http://devh5.app.example/";
            }
            ARouter.getInstance().build("/share/share/ShareWebViewAct")
                    .withString("titleContent", "选品官")
                    .withString("loadUrl", url + "#/selection")
                    .navigation();
        }
    });

    public ActionCommand submitCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // This guard blocks a submit while canSubmit is false, even if the view leaves the
            // button active.
            if (!canSubmit.get()) {
                return;
            }
            postOfficer(new OfficerSelectBean(skuName.get(), sortName.get(), typeName.get()));
        }
    });

    /**
     * The holder is one public field that the screen observes for the coupon returned by a
     * successful submit.
     */
    public CouponEventHolder couponEvent = new CouponEventHolder();

    public SelectionOfficerViewModel(@NonNull @NotNull Application application) {
        super(application, HomeApiProxy.getInstance(MallApiImpl.getInstance(ApiClient.getInstance().create(ShopApi.class))));
    }

    /**
     * canSubmit is cleared first, so every early return leaves submit disabled. The checks run in
     * order and return the first failing hint. For example, an empty sort name returns the sort
     * hint even when the type name is also empty. An empty string means the form is valid.
     */
    public String checkInputContent() {
        canSubmit.set(false);
        if (TextUtils.isEmpty(skuName.get())) {
            return AppContextHolder.getContext().getString(R.string.home_sku_name_hint);
        } else if (TextUtils.isEmpty(sortName.get())) {
            return AppContextHolder.getContext().getString(R.string.home_sort_name_hint);
        } else if (TextUtils.isEmpty(typeName.get())) {
            return AppContextHolder.getContext().getString(R.string.home_type_name_hint);
        } else if (Integer.parseInt(surplus.get()) <= 0) {
            return AppContextHolder.getContext().getString(R.string.home_no_day_have_submit);
        }
        canSubmit.set(true);
        return "";
    }

    public void getOfficerCount() {
        // The request runs on the schedulers set by RxUtils, errors pass through its exception
        // transformer, and the subscription is handed to this view model's own Consumer.
        model.getOfficerCount()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver() {

                    @Override
                    public void onResult(Object object) {
                        // A null result or a reply of another type is ignored, so surplus keeps
                        // its previous value.
                        if (object == null) {
                            return;
                        }
                        if (object instanceof SurplusBean) {
                            SurplusBean surplusBean = (SurplusBean) object;
                            surplus.set(String.valueOf(surplusBean.getSurplus()));
                            // Validation re-runs because a new count can enable or disable submit
                            // even when no field has changed.
                            checkInputContent();
                        }
                    }

                    @Override
                    public void printError(Object object) {
                        // Errors are only shown as a short toast, and the count is not changed.
                        ToastUtils.showShort(object.toString());
                    }
                });
    }

    /**
     * synchronized covers only building and subscribing the request. The reply arrives later,
     * outside the lock.
     */
    public synchronized void postOfficer(OfficerSelectBean bean) {
        model.postOfficerSelection(bean)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver() {

                    @Override
                    public void onResult(Object object) {
                        if (object == null) {
                            return;
                        }
                        if (object instanceof OfficerCouponBean) {
                            OfficerCouponBean couponBean = (OfficerCouponBean) object;
                            // The count is lowered locally instead of being fetched again. For
                            // example, "3" becomes "2", and at "1" the next check fails on the
                            // zero-or-less rule.
                            surplus.set(String.valueOf(Integer.parseInt(surplus.get()) - 1));
                            // A SingleLiveEvent delivers the coupon as a one-off event rather than
                            // as state kept for later observers.
                            couponEvent.coupon.setValue(couponBean);
                            // The three required fields are cleared, but the remark and hasRemark
                            // are left unchanged.
                            skuName.set("");
                            sortName.set("");
                            typeName.set("");
                            // Re-validating after the clear returns the SKU hint and switches
                            // submit off.
                            checkInputContent();
                        }
                    }

                    @Override
                    public void printError(Object object) {
                        ToastUtils.showShort(object.toString());
                    }
                });
    }

    /**
     * The holder is an inner class, so each holder is tied to its SelectionOfficerViewModel and
     * groups the one-off events the screen observes.
     */
    public class CouponEventHolder {
        public SingleLiveEvent<OfficerCouponBean> coupon = new SingleLiveEvent<>();
    }
}
