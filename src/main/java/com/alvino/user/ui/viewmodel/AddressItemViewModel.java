/*
 * Binds one saved address to a row of the address list, holding the bean, its display fields and
 * three click commands. The constructor stores the bean and the parent, and fills name, mobile,
 * the default flag and the joined region text only when key is 0; refreshItem later refills all of
 * them from a new bean. Confirm posts the current bean on RxBus and closes the parent screen when
 * the parent's isRefreshing flag is set. Edit opens the update route with the bean, and delete
 * hands the bean's id to the parent's onConfirmDelete.
 */
package com.alvino.user.ui.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.alvino.mvvm.base.MultiItemViewModel;
import com.alvino.mvvm.entity.user.address.AddressBean;
import com.alvino.mvvm.utils.StringUtils;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.AddressSelection;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;

public class AddressItemViewModel extends MultiItemViewModel<UserAddressViewModel> {
    public ObservableField<AddressBean> addressBean = new ObservableField<>();
    public ObservableField<String> addressText = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableBoolean isDefault = new ObservableBoolean(false);

    public BindingCommand confirmCommand;
    public BindingCommand editCommand;
    public BindingCommand deleteCommand;

    /**
     * The same parent as the inherited viewModel, kept under its concrete type for
     * onConfirmDelete. It is assigned after the commands are built, which works because the
     * commands read it only when tapped.
     */
    private UserAddressViewModel addressViewModel;

    public AddressItemViewModel(UserAddressViewModel viewModel, int key, AddressBean addressBean) {
        super(viewModel);
        confirmCommand = new BindingCommand(new ActionCallback() {
            @Override
            public void call() {
                // Selection happens only while the parent's isRefreshing flag is true; otherwise a
                // tap does nothing. The bean is read at tap time, so a bean set by refreshItem
                // before the tap is the one posted.
                if (AddressItemViewModel.this.viewModel.isRefreshing.get()) {
                    RxBus.getDefault().post(new AddressSelection(5, AddressItemViewModel.this.addressBean.get()));
                    AddressItemViewModel.this.viewModel.finish();
                }
            }
        });
        editCommand = new BindingCommand(new ActionCallback() {
            @Override
            public void call() {
                // The update screen receives the current bean together with isUpdate=true.
                ARouter.getInstance().build("/user/address/update")
                        .withSerializable("addressBean", AddressItemViewModel.this.addressBean.get())
                        .withBoolean("isUpdate", true)
                        .navigation();
            }
        });
        deleteCommand = new BindingCommand(new ActionCallback() {
            @Override
            public void call() {
                addressViewModel.onConfirmDelete(AddressItemViewModel.this.addressBean.get().getId());
            }
        });
        this.addressBean.set(addressBean);
        this.addressViewModel = viewModel;
        // For any other key the display fields keep their initial values: name and mobile null,
        // addressText empty, isDefault false.
        if (key == 0) {
            this.name.set(addressBean.getName());
            this.mobile.set(addressBean.getMobile());
            this.isDefault.set(addressBean.isIsDefault());
            // Each non-empty region part gets a trailing space and the street gets none. So
            // province A, an empty city, district C and street D give "A C D", and all four empty
            // give "".
            String province = StringUtils.isEmpty(addressBean.getProvinceName()) ? "" : addressBean.getProvinceName() + " ";
            String city = StringUtils.isEmpty(addressBean.getCityName()) ? "" : addressBean.getCityName() + " ";
            String area = StringUtils.isEmpty(addressBean.getDistrictName()) ? "" : addressBean.getDistrictName() + " ";
            String street = StringUtils.isEmpty(addressBean.getStreetName()) ? "" : addressBean.getStreetName();
            this.addressText.set(province + city + area + street);
        }
    }

    /**
     * Replaces the bound bean and rebuilds every display field with the constructor's joining
     * rule, whatever key the row was created with.
     */
    public void refreshItem(AddressBean bean) {
        this.addressBean.set(bean);
        this.name.set(bean.getName());
        this.mobile.set(bean.getMobile());
        this.isDefault.set(bean.isIsDefault());
        String province = StringUtils.isEmpty(bean.getProvinceName()) ? "" : bean.getProvinceName() + " ";
        String city = StringUtils.isEmpty(bean.getCityName()) ? "" : bean.getCityName() + " ";
        String area = StringUtils.isEmpty(bean.getDistrictName()) ? "" : bean.getDistrictName() + " ";
        String street = StringUtils.isEmpty(bean.getStreetName()) ? "" : bean.getStreetName();
        // Name, mobile and region parts come from bean, which also replaces the stored addressBean;
        // the detail line shows addressBean's detail, as for a new row.
        this.addressText.set(province + city + area + street);
    }
}
