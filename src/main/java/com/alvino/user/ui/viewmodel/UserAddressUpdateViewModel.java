/*
 * Backs the add-or-edit address form. initData seeds the observable fields from an existing bean,
 * and each text-change command stores its field and reruns checkInputContent. areaCommand opens
 * the area picker, whose type-4 RxBus result fills areaText, areaCode and addressField.
 * submitCommand validates again and requires a non-zero area code before onUpdateAddressRequest
 * sends the form. On success the fields are copied back into addressField, which is posted as type
 * 1 for a new address or type 2 for an edit, and the screen closes.
 */
package com.alvino.user.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.user.address.AddAddressRequest;
import com.alvino.mvvm.entity.user.address.AddressBean;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.user.R;

import io.reactivex.disposables.Disposable;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.Action1;
import unnamed.AddressApiService;
import unnamed.AddressRepository;
import unnamed.AddressModel;
import unnamed.AddressSelection;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import io.reactivex.functions.Consumer;

/**
 * 在该界面中维护地址信息，判断表单中的必填项字段内容合法有效
 * 1、收货人、手机号、收货地区不能为空。
 * 2、收货地址如果没有选择行政区域根据为默认值0、判定为没填写。
 * 3、详细地址内容长度小于5判定为不合法。
 * 4、是否默认地址不限制。
 */
public class UserAddressUpdateViewModel extends BaseViewModel<AddressModel> {
    /**
     * Holds the bean being edited or the one built by the area picker. Its id, when non-zero,
     * selects the server record the request targets, and onUpdateAddressRequest writes the form
     * values into it on success.
     */
    public ObservableField<AddressBean> addressField = new ObservableField<>();
    //新增地址或更新地址
    public ObservableBoolean isUpdate = new ObservableBoolean(false);
    //用户电话
    public ObservableField<String> mobile = new ObservableField<>("");
    //用户名称
    public ObservableField<String> name = new ObservableField<>("");
    //收获地区
    public ObservableField<String> areaText = new ObservableField<>("");
    //地域码
    public ObservableField<Long> areaCode = new ObservableField<>();
    //详细地址
    public ObservableField<String> detail = new ObservableField<>("");
    //是否默认地址
    public ObservableBoolean isDefault = new ObservableBoolean(false);
    /**
     * Icon resource that mirrors isDefault; initData and defaultToggleCommand keep the two in
     * step.
     */
    public ObservableInt defaultIcon = new ObservableInt(R.mipmap.car_icon_buy_no);
    //表单内容是否有效，是否可以提交
    public ObservableBoolean inputValid = new ObservableBoolean(false);

    //返回按钮的点击事件
    public ActionCommand backCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Runs on each edit of the name input. Storing the value first lets checkInputContent see it,
     * and the check refreshes inputValid; the returned message is ignored here.
     */
    public ActionCommand<String> nameChangeCommand = new ActionCommand<>(new Action1<String>() {
        @Override
        public void call(String n) {
            name.set(n);
            //检查数据正确性
            checkInputContent();
        }
    });

    /**
     * Same pattern for the phone number: store it, then refresh inputValid.
     */
    public ActionCommand<String> mobileChangeCommand = new ActionCommand<>(new Action1<String>() {
        @Override
        public void call(String m) {
            mobile.set(m);
            //检查数据正确性
            checkInputContent();
        }
    });

    /**
     * Same pattern for the detail text, where fewer than five characters keeps inputValid false.
     */
    public ActionCommand<String> detailChangeCommand = new ActionCommand<>(new Action1<String>() {
        @Override
        public void call(String d) {
            detail.set(d);
            //检查数据正确性
            checkInputContent();
        }
    });

    //提交按钮
    public ActionCommand submitCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Runs the full check again, so a form never edited since initData still gets a
            // message for its first empty field.
            String errorStr = checkInputContent();
            if (!TextUtils.isEmpty(errorStr)) {
                ToastUtils.showShort(errorStr);
                return;
            }
            // A zero area code counts as no area picked, even when areaText is filled, and blocks
            // the request with the area hint.
            if (areaCode != null && areaCode.get() != 0) {
                onUpdateAddressRequest();
            } else {
                ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.user_address_area_hint));
            }
        }
    });

    //启动地址选择的点击事件
    public ActionCommand areaCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Opens the picker screen; its result comes back through addressSubscription, not as a
            // return value.
            ARouter.getInstance()
                    .build("/user/address/area/selected")
                    .navigation();
        }
    });

    //设置默认地址
    public ActionCommand defaultToggleCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Flips the flag first, then derives the icon from the new value.
            isDefault.set(!isDefault.get());
            defaultIcon.set(isDefault.get() ? R.mipmap.car_icon_buy_yes : R.mipmap.car_icon_buy_no);
        }
    });

    public UserAddressUpdateViewModel(Application application) {
        super(application, AddressModel.getInstance(AddressRepository.getInstance(ApiClient.getInstance().create(AddressApiService.class))));
        //注册面板中被选中的地址选择项RxBus
        addSubscribe(addressSubscription);
    }

    /**
     * 检查数据表单内容是否有效
     */
    public String checkInputContent() {
        // Checks in this order: name, mobile, area text, detail. It returns the hint for the first
        // failure, or an empty string when all pass. inputValid is cleared first so any early
        // return leaves it false; only reaching the end sets it true. For example, a detail of
        // "Room" (4 characters) returns the detail hint even when every other field is filled.
        inputValid.set(false);
        if (TextUtils.isEmpty(name.get())) {
            return AppContextHolder.getContext().getString(R.string.user_address_name_hint);
        }

        if (TextUtils.isEmpty(mobile.get())) {
            return AppContextHolder.getContext().getString(R.string.user_address_phone_hint);
        }

        if (TextUtils.isEmpty(areaText.get())) {
            return AppContextHolder.getContext().getString(R.string.user_address_area_hint);
        }

        if (TextUtils.isEmpty(detail.get()) || detail.get().length() < 5) {
            return AppContextHolder.getContext().getString(R.string.user_address_detail_hint);
        }
        inputValid.set(true);
        return "";
    }

    /**
     * 初始化数据，设置到界面中
     *
     * @param addressBean 地址数据
     * @param update      是否为编辑地址
     */
    public void initData(AddressBean addressBean, boolean update) {
        // A null bean copies nothing, so a new address keeps the empty defaults and only isUpdate
        // is set.
        if (addressBean != null) {
            name.set(addressBean.getName());
            mobile.set(addressBean.getMobile());
            areaCode.set(addressBean.getAreaCode());
            // Joins the non-empty area names, adding a space after each of the first three. For
            // example, province A, city B, an empty district and street D give "A B D"; the street
            // gets no trailing space.
            String province = StringUtils.isEmpty(addressBean.getProvinceName()) ? "" : addressBean.getProvinceName() + " ";
            String city = StringUtils.isEmpty(addressBean.getCityName()) ? "" : addressBean.getCityName() + " ";
            String district = StringUtils.isEmpty(addressBean.getDistrictName()) ? "" : addressBean.getDistrictName() + " ";
            String street = StringUtils.isEmpty(addressBean.getStreetName()) ? "" : addressBean.getStreetName();
            areaText.set(province + city + district + street);
            detail.set(addressBean.getDetail());
            isDefault.set(addressBean.isIsDefault());
            defaultIcon.set(isDefault.get() ? R.mipmap.car_icon_buy_yes : R.mipmap.car_icon_buy_no);
            addressField.set(addressBean);
        }
        isUpdate.set(update);
    }

    /**
     * 开始向服务器请求新增收货地址或编辑收货地址的操作
     */
    @SuppressLint("CheckResult")
    public void onUpdateAddressRequest() {
        AddAddressRequest request = new AddAddressRequest();
        request.setAreaCode(areaCode.get());
        request.setName(name.get());
        request.setMobile(mobile.get());
        request.setDetail(detail.get());
        request.setIsDefault(isDefault.get());
        // The id is sent only for a stored address; a missing bean or an id of 0 leaves it unset.
        if (addressField.get() != null && addressField.get().getId() != 0) {
            request.setId(addressField.get().getId());
        }
        // The second argument is true when adding and false when editing.
        model.onUpdateAddress(request, !isUpdate.get())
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
                    public void onResult(Object data) {
                        dismissDialog();
                        // Expects addressField to hold a bean here, set by initData or by the
                        // picker result. Its area fields come from that bean and the rest from the
                        // form.
                        addressField.get().setName(name.get());
                        addressField.get().setMobile(mobile.get());
                        addressField.get().setDetail(detail.get());
                        addressField.get().setIsDefault(isDefault.get());
                        //对收货地址新增或编辑过后，将消息返回通过RxBus
                        RxBus.getDefault().post(new AddressSelection(isUpdate.get() ? 2 : 1, addressField.get()));
                        finish();
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        ToastUtils.showShort(error.toString());
                    }
                });
    }

    //接收地址选择面板返回的地址
    private Disposable addressSubscription = RxBus.getDefault().toObservable(AddressSelection.class)
            .subscribe(new Consumer<AddressSelection>() {
                @Override
                public void accept(AddressSelection event) throws Exception {
                    // Rebuilds the area text the same way initData does. When editing, the
                    // picker's new bean takes the old id so the later request still targets the
                    // stored record, and it then replaces addressField. inputValid is not
                    // rechecked here, so it only changes on the next field edit or submit.
                    if (event.getType() == 4) {
                        AddressBean bean = event.getAddressBean();
                        String province = StringUtils.isEmpty(bean.getProvinceName()) ? "" : bean.getProvinceName() + " ";
                        String city = StringUtils.isEmpty(bean.getCityName()) ? "" : bean.getCityName() + " ";
                        String district = StringUtils.isEmpty(bean.getDistrictName()) ? "" : bean.getDistrictName() + " ";
                        String street = StringUtils.isEmpty(bean.getStreetName()) ? "" : bean.getStreetName();
                        areaText.set(province + city + district + street);
                        areaCode.set(bean.getAreaCode());
                        if (isUpdate.get()) {
                            bean.setId(addressField.get().getId());
                        }
                        addressField.set(bean);
                    }
                }
            });
}
