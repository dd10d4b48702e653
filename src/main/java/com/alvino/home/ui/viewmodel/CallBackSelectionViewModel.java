/*
 * Backs a screen that shows a single coupon and lets the user claim it or open a share page.
 * Coupon fields reach the bindable text fields in one of two ways: getOfficerCoupon fetches them
 * from the server, or setCouponData copies them from a bean the caller already has. Both paths
 * also set received and couponId, which getCouponCommand and getCouponTarget later read. Claiming
 * only works after one of them has stored a coupon id. A successful claim flips received so the
 * command will not send the request again.
 */
package com.alvino.home.ui.viewmodel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.alvino.home.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.home.OfficerCouponBean;
import com.alvino.mvvm.entity.search.GoodsGetCouponReq;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DateUtils;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.HomeApiProxy;
import unnamed.MallApiImpl;
import org.jetbrains.annotations.NotNull;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShopApi;
import io.reactivex.functions.Consumer;

public class CallBackSelectionViewModel extends BaseViewModel<HomeApiProxy> {

    //提示
    public ObservableField<SpannableString> tipText = new ObservableField<>();

    public ObservableField<String> minPointText = new ObservableField<>();

    public ObservableField<String> amountText = new ObservableField<>();

    public ObservableField<String> useTypeText = new ObservableField<>();

    public ObservableField<String> validPeriodText = new ObservableField<>();

    /**
     * True once the coupon counts as taken, either from the server's receiveFlag or after a
     * successful claim in getCouponTarget.
     */
    public ObservableBoolean received = new ObservableBoolean();

    /**
     * Written only by getOfficerCoupon's result handler and by setCouponData; while it is null or
     * empty, getCouponTarget shows a toast and sends nothing.
     */
    private String couponId;

    public ActionCommand shareCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            //跳转分享
            String baseURL = "";
            // The stored flag defaults to true, so the release base address is used unless false
            // has been saved; false picks the test base address.
            if (SharedPrefsUtils.getInstance().getBoolean("common_dev_release", true)) {//正式环境
                baseURL = "http://h5.mall.example/";
            } else {//测试环境
                baseURL = "http://devh5.mall.example/";
            }
            // The share route is appended to whichever base address was chosen above.
            String targetUrl = baseURL + "#/selection";
            // Opens the share web view route with a fixed title and the built page address as
            // extras.
            ARouter.getInstance().build("/share/share/ShareWebViewAct")
                    .withString("titleContent", "选品官").withString("loadUrl",targetUrl).navigation();
        }
    });

    public ActionCommand getCouponCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Ignores taps once received is true, so a claimed coupon is not requested twice.
            if (!received.get()){
                getCouponTarget();
            }
        }
    });

    public CallBackSelectionViewModel(@NonNull @NotNull Application application) {
        // The API proxy is built by wrapping the Retrofit-created ShopApi in MallApiImpl and then
        // in HomeApiProxy.
        super(application, HomeApiProxy.getInstance(MallApiImpl.getInstance(ApiClient.getInstance().create(ShopApi.class))));
        SpannableString spanString = new SpannableString("感谢您的支持~！\n系统将审核您提交的商品信息\n商品上架后，您将获得一份专属优惠券\n请留意手机短信");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(AppContextHolder.getContext().getResources().getColor(R.color.default_text_red_3));
        // Colours the characters at indices 35 through 39 of the tip; the end index 40 is
        // exclusive, and the tip text must be at least 40 characters long.
        spanString.setSpan(colorSpan, 35, 40, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipText.set(spanString);
    }

    public void getCouponTarget() {
        // Guards against claiming before any coupon data has been loaded or set.
        if (StringUtils.isEmpty(couponId)) {
            ToastUtils.showShort("优惠券ID不存在！");
            return;
        }
        GoodsGetCouponReq goodsGetCouponReq = new GoodsGetCouponReq();
        goodsGetCouponReq.setCouponId(couponId);
        model.getCouponTarget(goodsGetCouponReq)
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
                    public void onResult(Object t) {
                        ToastUtils.showShort("领取成功");
                        // Marking the coupon received here also disables getCouponCommand for the
                        // rest of this view model's life.
                        received.set(true);
                    }

                    @Override
                    public void printError(Object error) {
                        ToastUtils.showShort(error.toString());
                    }

                });
    }

    public void getOfficerCoupon() {
        model.getOfficerCoupon()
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
                    public void onResult(Object t) {
                        // Results of any other type are dropped silently, so the fields keep their
                        // previous values.
                        if (t != null && t instanceof OfficerCouponBean) {
                            OfficerCouponBean officerCouponBean = (OfficerCouponBean) t;

                            // Values arrive in hundredths; for example minPoint 1999 becomes 1999
                            // / 100.00 = 19.99. The double divisor makes this a floating division,
                            // so the fraction is kept rather than truncated to 19.
                            minPointText.set("满" + NumberUtils.formatDoubleDec2(officerCouponBean.getMinPoint() / 100.00) + "可用");
                            amountText.set(NumberUtils.formatDoubleDec2(officerCouponBean.getAmount() / 100.00));
                            // useType 0 maps to the first label and 1 to the second; every other
                            // value, negatives included, falls through to the third.
                            useTypeText.set(officerCouponBean.getUseType() == 0 ? "全场通用" : officerCouponBean.getUseType() == 1 ? "指定分类" : "单品");
                            validPeriodText.set(DateUtils.getMillon3(officerCouponBean.getStartTime()) + "-" + DateUtils.getMillon3(officerCouponBean.getEndTime()));

                            // A receiveFlag of 0 means not yet taken; any other value marks the
                            // coupon as received.
                            received.set(officerCouponBean.getReceiveFlag() != 0);
                            couponId = officerCouponBean.getId();

                        }
                    }

                    @Override
                    public void printError(Object error) {
                        ToastUtils.showShort(error.toString());
                    }

                });
    }

    /**
     * Fills the same fields with the same formatting as getOfficerCoupon's result handler, from a
     * bean the caller supplies, so a change to the formatting must be made in both places.
     */
    public void setCouponData(OfficerCouponBean officerCouponBean) {

        minPointText.set("满" + NumberUtils.formatDoubleDec2(officerCouponBean.getMinPoint() / 100.00) + "可用");
        amountText.set(NumberUtils.formatDoubleDec2(officerCouponBean.getAmount() / 100.00));
        useTypeText.set(officerCouponBean.getUseType() == 0 ? "全场通用" : officerCouponBean.getUseType() == 1 ? "指定分类" : "单品");
        validPeriodText.set(DateUtils.getMillon3(officerCouponBean.getStartTime()) + "-" + DateUtils.getMillon3(officerCouponBean.getEndTime()));

        received.set(officerCouponBean.getReceiveFlag() != 0);

        couponId = officerCouponBean.getId();
    }
}
