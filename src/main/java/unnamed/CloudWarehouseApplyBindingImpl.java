/*
 * Binds a cloud-warehouse apply view model to a layout of one image header, several text views and
 * three click commands. Changes arrive through setViewModel or through two observable fields that
 * the binding registers on. Each change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock, then refreshes only
 * the views whose inputs are marked. Bit 0x1 tracks the title field, 0x2 the applyInfo field, 0x4
 * the view model reference and 0x8 a full invalidation.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alvino.cloud.BR;
import com.alvino.cloud.R;
import com.alvino.cloud.ui.viewmodel.DengYunCloudViewModel;

public class CloudWarehouseApplyBindingImpl extends CloudFragmentResultBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression get fixed slots in the bindings array:
     * search_top at 9 and iv_status_img at 10. This is why mapBindings is asked for 11 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_top, 9);
        sViewsWithIds.put(R.id.iv_status_img, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView integralSumText;
    @NonNull
    private final android.widget.TextView countText;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    private final android.widget.TextView serialNumberText;
    @NonNull
    private final android.widget.LinearLayout clickableLayout;
    @NonNull
    private final android.widget.TextView actionText;

    public CloudWarehouseApplyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 11 views indexed by
        // slot; the private constructor then takes each view out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CloudWarehouseApplyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable local fields this binding can register on,
        // matching ids 0 and 1 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Clearing the tags that mapBindings used to locate each view frees the tag slot for other
        // use.
        this.firstImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.integralSumText = (android.widget.TextView) bindings[2];
        this.integralSumText.setTag(null);
        this.countText = (android.widget.TextView) bindings[3];
        this.countText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[5];
        this.dateText.setTag(null);
        this.serialNumberText = (android.widget.TextView) bindings[6];
        this.serialNumberText.setTag(null);
        this.clickableLayout = (android.widget.LinearLayout) bindings[7];
        this.clickableLayout.setTag(null);
        this.actionText = (android.widget.TextView) bindings[8];
        this.actionText.setTag(null);
        setRootTag(root);
        // The first bind is only scheduled here, not run. Marking everything dirty makes the first
        // executeBindings refresh every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is used because 0x8 falls inside every mask in
                // executeBindings, so this bit alone forces all three branches to run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised. Any other id returns false so the caller
        // knows nothing was set, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((DengYunCloudViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DengYunCloudViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes all three branches of executeBindings run, since a new view model can
            // change the title, the commands and the apply info at once.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the title field and 1 for
        // the applyInfo field. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBean((android.databinding.ObservableField<com.alvino.mvvm.entity.cloud.CloudWarehouseApplyResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoney(android.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        // Only a whole-value change (BR._all), which is what ObservableField.set reports, marks
        // the title bit; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBean(android.databinding.ObservableField<com.alvino.mvvm.entity.cloud.CloudWarehouseApplyResponse> ViewModelBean, int fieldId) {
        // Same rule as for the title field, but it sets bit 0x2 so that only the apply-info texts
        // are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock. A change that arrives while views
        // are being set then records fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMoneyGet = null;
        java.lang.String localizedString = null;
        com.alvino.cloud.ui.viewmodel.DengYunCloudViewModel viewModel = this.viewModel;
        int viewModelBeanGetWarehouseAmount = 0;
        ActionCommand viewModelWarehouseCommand = null;
        long viewModelBeanGetCreateTime = 0;
        ActionCommand viewModelCloseCommand = null;
        java.lang.String localizedString1 = null;
        java.lang.String viewModelBeanGetSerialNumber = null;
        java.lang.String localizedString2 = null;
        int viewModelBeanGetAmountGet = 0;
        android.databinding.ObservableField<java.lang.String> viewModelMoney = null;
        com.alvino.mvvm.entity.cloud.CloudWarehouseApplyResponse viewModelBeanGet = null;
        ActionCommand viewModelIntegralCommand = null;
        android.databinding.ObservableField<com.alvino.mvvm.entity.cloud.CloudWarehouseApplyResponse> viewModelBean = null;

        // 0xf is the union of all flag bits; if none is set, nothing is read from the view model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is title, view model or full invalidation (0x1|0x4|0x8), so a change to
            // applyInfo alone (0x2) skips this read.
            if ((dirtyFlags & 0xdL) != 0) {

                    // The field registered as local field 0 is viewModel.title; with a null view
                    // model it stays null.
                    if (viewModel != null) {
                        // read viewModel.money
                        viewModelMoney = viewModel.title;
                    }
                    // Registering moves the listener to the current field, so a replaced or null
                    // field stops sending changes to this binding.
                    updateRegistration(0, viewModelMoney);


                    if (viewModelMoney != null) {
                        // read viewModel.money.get()
                        viewModelMoneyGet = viewModelMoney.get();
                    }
            }
            // Commands depend only on the view model reference, so they are re-read on 0x4 or 0x8
            // but not when either observable field changes.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.warehouseCommand
                        viewModelWarehouseCommand = viewModel.warehouseCommand;
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.closeCommand;
                        // read viewModel.integralCommand
                        viewModelIntegralCommand = viewModel.integralCommand;
                    }
            }
            // 0xe covers applyInfo, view model and full invalidation (0x2|0x4|0x8).
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.applyInfo
                        viewModelBean = viewModel.applyInfo;
                    }
                    updateRegistration(1, viewModelBean);


                    if (viewModelBean != null) {
                        // read viewModel.applyInfo.get()
                        viewModelBeanGet = viewModelBean.get();
                    }


                    // With no view model, no field or an empty field, the amounts and createTime
                    // stay 0 and the serial number stays null. The strings below are still built
                    // from those defaults.
                    if (viewModelBeanGet != null) {
                        // read viewModel.applyInfo.get().warehouseAmount
                        viewModelBeanGetWarehouseAmount = viewModelBeanGet.getWarehouseAmount();
                        // read viewModel.applyInfo.get().createTime
                        viewModelBeanGetCreateTime = viewModelBeanGet.getCreateTime();
                        // read viewModel.applyInfo.get().serialNumber
                        viewModelBeanGetSerialNumber = viewModelBeanGet.getSerialNumber();
                        // read viewModel.applyInfo.get().integralAmount
                        viewModelBeanGetAmountGet = viewModelBeanGet.getIntegralAmount();
                    }


                    // read DateUtils.getMillon2(viewModel.applyInfo.get().createTime)
                    localizedString1 = com.alvino.mvvm.utils.DateUtils.getMillon2(viewModelBeanGetCreateTime);
                    // read @string/live_integral_sum
                    localizedString = integralSumText.getResources().getString(R.string.live_integral_sum, viewModelBeanGetAmountGet);
                    // read @string/live_num_to_string with viewModel.applyInfo.get().warehouseAmount / 100
                    localizedString2 = countText.getResources().getString(R.string.live_num_to_string, viewModelBeanGetWarehouseAmount / 100);
            }
        }
        // Click listeners are rebound only when the view model reference changed or everything was
        // invalidated, matching the read of the commands above.
        if ((dirtyFlags & 0xcL) != 0) {

            CommandBindingAdapter.onClickCommand(this.firstImage, viewModelCloseCommand, false);
            CommandBindingAdapter.onClickCommand(this.clickableLayout, viewModelIntegralCommand, false);
            CommandBindingAdapter.onClickCommand(this.actionText, viewModelWarehouseCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.integralSumText, localizedString);
            // countText shows warehouseAmount divided by 100 with integer division, so an amount
            // of 250 displays as 2.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, localizedString2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, localizedString1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serialNumberText, viewModelBeanGetSerialNumber);
        }
        // The title is set in its own branch, so a change to applyInfo alone leaves it untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelMoneyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.money
        flag 1 (0x2L): viewModel.applyInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
