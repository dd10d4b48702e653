/*
 * Holds one column of areas for the address picker as a bindable list of AddressAreaItemViewModel
 * rows, plus the divider width and background color for the list view. refreshData replaces the
 * area list and the address, then rebuilds every row, so all rows share one address reference.
 * setSelected marks the row whose area code matches.
 */
package com.alvino.user.ui.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;

import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.address.AreaBean;
import com.alvino.mvvm.entity.user.address.AddressBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.user.BR;
import com.alvino.user.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class AddressAreaListViewModel extends ItemViewModel {

    ObservableField<List<AreaBean>> areaList = new ObservableField<>();
    /**
     * One dp converted to pixels once, when the view model is created.
     */
    public ObservableInt dividerWidth = new ObservableInt(DensityUtils.dp2px(1.0F));
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_10_white));
    public ObservableList<AddressAreaItemViewModel> items = new ObservableArrayList<>();
    public OnItemBind<AddressAreaItemViewModel> itemBinding = new OnItemBind<AddressAreaItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, AddressAreaItemViewModel item) {
            // Every item uses the same layout, bound through BR.viewModel.
            itemBinding.set(BR.viewModel, R.layout.item_address_area);
        }
    };
    public AddressBean address;
    private UserAddressSelectedViewModel viewModel;


    public AddressAreaListViewModel(UserAddressSelectedViewModel viewModel, List<AreaBean> areas) {
        super(viewModel);
        this.viewModel = viewModel;
        areaList.set(areas);
        // The constructor passes a null address, so rows built here create their own AddressBean
        // on a level-3 click.
        refreshData(areas, 1000, null);
    }

    /**
     * Clears and rebuilds every row from areaList, so previous rows and their selected flags are
     * dropped.
     */
    private void setAreaItems(long delay) {
        items.clear();
        for (AreaBean bean : areaList.get()) {
            // Each row receives the current address field, so it must be assigned before this loop
            // runs.
            AddressAreaItemViewModel itemViewModel = new AddressAreaItemViewModel(viewModel, bean, address);
            items.add(itemViewModel);
        }
    }

    public void refreshData(List<AreaBean> areas, long delayTime, AddressBean address) {
        areaList.set(areas);
        // The address is stored before setAreaItems so the new rows get it rather than the
        // previous one.
        this.address = address;
        setAreaItems(delayTime);
    }


    /**
     * Every row is reset: only rows with an equal code become selected. For example, with codes
     * 110000 and 120000 and an areaCode of 120000, only the second row is selected; with no match,
     * all rows end up unselected.
     */
    public void setSelected(long areaCode) {
        for (AddressAreaItemViewModel model : items) {
            model.setSelected(model.area.get().getCode() == areaCode);
        }
    }
}
