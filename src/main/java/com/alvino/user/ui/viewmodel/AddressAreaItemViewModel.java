/*
 * Item view model for one area row in the address picker. It holds the area bean, a bindable
 * selected flag and the address being built. A click on an area whose level is not 3 posts an
 * AddressSelection with code 3 and the area on RxBus. A click on a level-3 area writes the area's
 * name and code into the address, posts an AddressSelection with code 4 carrying it, and closes
 * the picker through the parent UserAddressSelectedViewModel.
 */
package com.alvino.user.ui.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.address.AreaBean;
import com.alvino.mvvm.entity.user.address.AddressBean;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.AddressSelection;
import unnamed.RxBus;

public class AddressAreaItemViewModel extends ItemViewModel {

    public ObservableField<AreaBean> area = new ObservableField<>();
    public ObservableBoolean selected = new ObservableBoolean(false);
    public AddressBean address;
    private UserAddressSelectedViewModel selectViewModel;

    public AddressAreaItemViewModel(UserAddressSelectedViewModel viewModel, AreaBean bean, AddressBean address) {
        super(viewModel);
        area.set(bean);
        this.address = address;
        // Reads the parent held by ItemViewModel back as the concrete picker type, so the click
        // handler can call finish() on it.
        selectViewModel = (UserAddressSelectedViewModel) this.viewModel;
    }

    public void setSelected(boolean selected) {
        this.selected.set(selected);
    }

    public ActionCommand clickCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Any level other than 3 only posts the area onward; the address is left untouched and
            // the picker stays open.
            if (area.get().getLevel() != 3) {
                AreaBean areaBean = area.get();
                RxBus.getDefault().post(new AddressSelection(3, null, areaBean));
            } else {
                AreaBean areaBean = area.get();
                // The address takes the street name and area code. With none, a new AddressBean
                // is created to carry the chosen area.
                if(null == address){
                    address = new AddressBean();
                }
                // The address reference is the one handed in by the list view model, so when it is
                // not null its name and code are set on that same shared instance.
                address.setStreetName(areaBean.getName());
                address.setAreaCode(areaBean.getCode());
                RxBus.getDefault().post(new AddressSelection(4, address));
                selectViewModel.finish();
            }

        }
    });
}
