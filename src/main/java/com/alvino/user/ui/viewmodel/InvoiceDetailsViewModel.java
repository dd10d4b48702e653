/*
 * Shows the details of one invoice and switches to its image once the invoice has been issued.
 * refreshInvoice stores the id and fetches the invoice. A status of 2 publishes the image URLs and
 * raises invoiceReady, while any other status fills the buyer, price, content and time fields
 * through setInvoiceData. The commands raise UI events: reset signals resetEvent, close lowers
 * invoiceReady, and refresh re-fetches the stored id with the waiting toast turned on.
 */
package com.alvino.user.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.invoice.InvoiceBean;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.DateUtils;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.InvoiceApi;
import unnamed.InvoiceModel;
import unnamed.InvoiceRepository;
import unnamed.SingleLiveEvent;

/**
 * 开票详情  ViewModel
 */
public class InvoiceDetailsViewModel extends BaseViewModel<InvoiceModel> {

    //发票图片地址
    public ObservableField<String> imgUrls = new ObservableField<>("");

    //购买方名称
    public ObservableField<String> buyerName = new ObservableField<>("--");
    //购买方税号
    public ObservableField<String> buyerTaxNum = new ObservableField<>("--");
    //金额
    public ObservableField<String> price = new ObservableField<>("--");
    //开票内容
    public ObservableField<String> content = new ObservableField<>("--");
    //开票时间
    public ObservableField<String> invoiceTime = new ObservableField<>("--");
    /*开票id*/
    public ObservableField<String> invoiceId = new ObservableField<>();
    /**
     * Set by refreshCommand so that a not-yet-issued result shows a waiting toast; nothing resets
     * it, so later calls to refreshInvoice also show the toast.
     */
    private boolean manualRefresh = false;

    public InvoiceDetailsViewModel(@NonNull Application application) {
        super(application, InvoiceModel.getInstance(InvoiceRepository.getInstance(ApiClient.getInstance().create(InvoiceApi.class))));
    }

    /**
     * ui对应的状态
     */
    public InvoiceUiState uiState = new InvoiceUiState();

    //点击了重置
    public ActionCommand resetCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            uiState.resetEvent.setValue(true);
        }
    });
    public ActionCommand closeCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Publishes false on invoiceReady, the opposite of the value sent when an issued
            // invoice arrives.
            uiState.invoiceReady.setValue(false);
        }
    });

    // 更新发票状态
    public ActionCommand refreshCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // The id comes from an earlier refreshInvoice call; when none was stored, the user
            // only gets a busy toast.
            if (!TextUtils.isEmpty(invoiceId.get())) {
                manualRefresh = true;
                refreshInvoice(invoiceId.get());
            } else {
                ToastUtils.showShort("系统繁忙！");
            }
        }
    });

    @SuppressLint("CheckResult")
    public void refreshInvoice(String invoiceId) {
        // The id is stored first so that refreshCommand can request the same invoice again.
        this.invoiceId.set(invoiceId);
        model.refreshInvoice(invoiceId).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())                                             // 网络错误的异常转换
                .doOnSubscribe(this).doOnSubscribe(disposable -> {

        })
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        // Results that are not an InvoiceBean are dropped without any UI change.
                        if (result != null && result instanceof InvoiceBean) {
                            InvoiceBean invoice = (InvoiceBean) result;
                            // 已开票
                            if (invoice.getStatus() == 2) {
                                // An issued invoice only swaps in the image; the text fields keep
                                // their earlier values.
                                imgUrls.set(invoice.getImgUrls());
                                uiState.invoiceReady.setValue(true);
                            } else {
                                if (manualRefresh) {
                                    ToastUtils.showShort("正在开票中，请稍等");
                                }
                                setInvoiceData(invoice);
                            }

                        }
                    }

                    @Override
                    public void printError(Object msg) {
                        // Errors leave every field and event unchanged and only show the message,
                        // if there is one.
                        dismissDialog();
                        if (msg != null) {
                            ToastUtils.showShort(msg.toString());
                        }
                    }
                });
    }

    public class InvoiceUiState {
        public SingleLiveEvent<Boolean> loadingState = new SingleLiveEvent<>();
        //数据刷新完毕
        public SingleLiveEvent<Boolean> dataReady = new SingleLiveEvent<>();
        //重置按钮 状态
        public SingleLiveEvent<Boolean> resetEvent = new SingleLiveEvent<>();
        /**
         * True when an issued invoice's images are available, false when the close command fires.
         */
        public SingleLiveEvent<Boolean> invoiceReady = new SingleLiveEvent<>();
    }

    public void setInvoiceData(InvoiceBean invoice) {
        uiState.dataReady.setValue(true);
        buyerName.set(invoice.getBuyerName());
        buyerTaxNum.set(invoice.getBuyerTaxNum());
        // Price arrives in hundredths: 1234 becomes 12.34 before NumberUtils formats it as text.
        price.set(NumberUtils.formatDoubleDec((invoice.getPrice() * 1.0) / 100.0) + "");
        // Only content code 1 has a label; any other code shows an empty string instead of the
        // default dashes.
        content.set(invoice.getContent() == 1 ? "教育" : "");
        invoiceTime.set(DateUtils.getMillon(invoice.getInvoiceTime()));
    }
}
