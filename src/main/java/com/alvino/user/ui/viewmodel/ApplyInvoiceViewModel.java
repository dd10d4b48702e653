/*
 * Invoice application form for a course order. Text-change commands write the buyer fields, and
 * the name and tax-number changes rerun checkInputContent, which refreshes nameValid and
 * taxNumberValid. getCourseData fills courseId, orderNo, courseImage, priceText and price from the
 * server. submitCommand checks the flag that fits the invoice type, then applyInvoice builds an
 * ApplyInvoiceEntity and posts it. On success the invoice details page opens and this screen
 * finishes. applyInvoice quietly does nothing until getCourseData has filled orderNo and
 * priceText.
 */
package com.alvino.user.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.invoice.ApplyInvoiceEntity;
import com.alvino.mvvm.entity.invoice.CourseEntity;
import com.alvino.mvvm.entity.invoice.InvoiceBean;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;

import unnamed.Action1;
import unnamed.BindingCommand;
import unnamed.InvoiceApi;
import unnamed.InvoiceRepository;
import unnamed.InvoiceModel;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 【申请发票】
 */
public class ApplyInvoiceViewModel extends BaseViewModel<InvoiceModel> {
    public ObservableBoolean isSpecialInvoice = new ObservableBoolean(false); //是否专票
    public ObservableField<String> buyerName = new ObservableField<>();//抬头名
    public ObservableField<String> taxNumber = new ObservableField<>();//纳税识别号
    public ObservableField<String> bankName = new ObservableField<>("");//开户银行
    public ObservableField<String> bankAccount = new ObservableField<>("");//银行账号
    public ObservableField<String> buyerAddress = new ObservableField<>("");//注册地址
    public ObservableField<String> buyerTel = new ObservableField<>("");//注册电话

    //课程信息
    public ObservableField<String> courseId = new ObservableField<>();//课程id
    public ObservableField<String> orderNo = new ObservableField<>();//课程订单号
    public ObservableField<String> courseImage = new ObservableField<>();//课程头像
    public ObservableField<String> priceText = new ObservableField<>();//价格
    /**
     * Raw amount from the course data. priceText shows it divided by 100.
     */
    public ObservableLong price = new ObservableLong();//价格

    /**
     * Both flags start false and change only inside checkInputContent.
     */
    public ObservableBoolean taxNumberValid = new ObservableBoolean();//纳税识别号是否有效
    public ObservableBoolean nameValid = new ObservableBoolean();//抬头是否有效

    public ApplyInvoiceViewModel(@NonNull Application application) {
        super(application, InvoiceModel.getInstance(InvoiceRepository.getInstance(
                ApiClient.getInstance().create(InvoiceApi.class))));
    }

    //提交申请发票
    public BindingCommand submitCommand = new BindingCommand<>(() -> {

        // A special invoice needs taxNumberValid, which can only be true once the name has passed
        // too. An ordinary invoice needs only nameValid. On failure, checkInputContent runs again
        // to get the message. For example, an ordinary invoice with an empty name shows
        // "请输入发票抬头！".
        if (isSpecialInvoice.get()) {
            if (!taxNumberValid.get()) {
                ToastUtils.showShort(checkInputContent());
                return;
            }
        } else {
            if (!nameValid.get()) {
                ToastUtils.showShort(checkInputContent());
                return;
            }
        }
        applyInvoice();
    });

    //申请发票
    @SuppressLint("CheckResult")
    public void applyInvoice() {
        ApplyInvoiceEntity applyInvoiceEntity = new ApplyInvoiceEntity();
        // Type 2 sends the tax number and the bank, address and phone fields. Type 1 sends only
        // the shared fields set below.
        if (isSpecialInvoice.get()) {
            applyInvoiceEntity.setBuyerTaxNum(taxNumber.get());
            applyInvoiceEntity.setType(2);
            applyInvoiceEntity.setBuyerAccount(bankAccount.get());
            applyInvoiceEntity.setBuyerAddress(buyerAddress.get());
            applyInvoiceEntity.setBuyerBankName(bankName.get());
            applyInvoiceEntity.setBuyerTel(buyerTel.get());
        } else {
            applyInvoiceEntity.setType(1);
        }
        applyInvoiceEntity.setBuyerName(buyerName.get());
        applyInvoiceEntity.setContent("1");
        applyInvoiceEntity.setCourseId(courseId.get());
        // Both early returns happen without any message. They fire when the course data has not
        // loaded.
        if (TextUtils.isEmpty(orderNo.get())) {
            return;
        }
        applyInvoiceEntity.setOrderNo(orderNo.get());
        // priceText only shows that the course price has loaded. The value sent is the raw price.
        if (TextUtils.isEmpty(priceText.get())) {
            return;
        }
        applyInvoiceEntity.setPrice(String.valueOf(price.get()));

        model.applyInvoice(applyInvoiceEntity)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this).doOnSubscribe(disposable -> {

        }).subscribeWith(new HttpObserver() {
            @Override
            public void onResult(Object o) {
                dismissDialog();
                // Only an InvoiceBean result continues. Its serial number is replaced with the
                // order number before it is passed to the details page.
                if (o != null && o instanceof InvoiceBean) {
                    InvoiceBean invoiceBean = (InvoiceBean) o;
                    invoiceBean.setInvoiceSerialNum(orderNo.get());
                    ARouter.getInstance().build("/user/invoice/details")
                            .withSerializable("invoice", invoiceBean)
                            .navigation();
                    finish();
                }
            }

            @Override
            public void printError(Object o) {
                dismissDialog();
                if (o != null) {
                    ToastUtils.showShort(o.toString());

                }
            }
        });
    }

    //对输入信息进行验证
    public String checkInputContent() {
        // Both flags are reset first, so an early return leaves the failed one, and every later
        // one, false. Checks run in order: name, tax number present, tax number length 6–20. For
        // example, name "A" with tax number "12345" returns the length message, with nameValid
        // true and taxNumberValid false. An empty string means everything passed.
        nameValid.set(false);
        taxNumberValid.set(false);
        String nameValidTips = "请输入发票抬头！";
        String taxNumberValidTips = "请输入纳税人识别号";
        String taxNumberInValidTips = "纳税人识别号长度为6-20位";
        if (android.text.TextUtils.isEmpty(buyerName.get())) {
            return nameValidTips;
        }
        nameValid.set(true);
        if (android.text.TextUtils.isEmpty(taxNumber.get())) {
            return taxNumberValidTips;
        }
        if (taxNumber.get().length() < 6 || taxNumber.get().length() > 20) {
            return taxNumberInValidTips;
        }
        taxNumberValid.set(true);
        return "";
    }

    //根据课程id获取课程信息
    @SuppressLint("CheckResult")
    public void getCourseData(String courseId) {
        model.courseDetail(courseId)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this).doOnSubscribe(disposable -> {

        }).subscribeWith(new HttpObserver() {
            @Override
            public void onResult(Object o) {
                dismissDialog();

                if (o != null && o instanceof CourseEntity) {
                    CourseEntity courseEntity = (CourseEntity) o;
                    courseEntity.setHeadUrl(courseEntity.getImage());
                    courseEntity.setOrderNo(courseEntity.getSerialNumber());
                    // The qualified name is needed because the courseId parameter shadows the
                    // field.
                    ApplyInvoiceViewModel.this.courseId.set(courseId);
                    orderNo.set(courseEntity.getSerialNumber());
                    courseImage.set(courseEntity.getImage());
                    // For example, a price of 12345 gives 123.45, which is formatted by
                    // NumberUtils and prefixed with ￥.
                    priceText.set("￥" + NumberUtils.formatDoubleDec(courseEntity.getPrice() / 100.0));
                    price.set(courseEntity.getPrice());
                }
            }

            @Override
            public void printError(Object o) {
                dismissDialog();
                if (o != null) {
                    ToastUtils.showShort(o.toString());
                }
            }
        });
    }

    /**
     * Only the name and tax-number commands rerun validation. The bank, address and phone commands
     * below just store their text.
     */
    public BindingCommand<String> buyerNameChanged = new BindingCommand<>(new Action1<String>() {
        @Override
        public void call(String s) {
            buyerName.set(s);
            checkInputContent();
        }
    });
    public BindingCommand<String> taxNumberChanged = new BindingCommand<>(new Action1<String>() {
        @Override
        public void call(String s) {
            taxNumber.set(s);
            checkInputContent();
        }
    });
    public BindingCommand<String> bankNameChanged = new BindingCommand<>(new Action1<String>() {
        @Override
        public void call(String s) {
            bankName.set(s);
        }
    });
    public BindingCommand<String> bankAccountChanged = new BindingCommand<>(new Action1<String>() {
        @Override
        public void call(String s) {
            bankAccount.set(s);
        }
    });
    public BindingCommand<String> buyerAddressChanged = new BindingCommand<>(new Action1<String>() {
        @Override
        public void call(String s) {
            buyerAddress.set(s);
        }
    });
    public BindingCommand<String> buyerTelChanged = new BindingCommand<>(new Action1<String>() {
        @Override
        public void call(String s) {
            buyerTel.set(s);
        }
    });

}
