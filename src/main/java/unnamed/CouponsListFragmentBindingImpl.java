/*
 * Binds a coupon list screen's view model to a refresh layout, a multi-state view and a
 * RecyclerView. Changes are tracked as bits in dirtyFlags: 0x1 divider color
 * (viewModel.backgroundColor), 0x2 items, 0x4 divider size (viewModel.itemSpacing), 0x8 view
 * model, 0x10 full refresh. Observable fields report through onFieldChange, while setViewModel and
 * invalidateAll set bits and request a rebind; executeBindings later reads and clears the bits and
 * reapplies only the view properties whose bits are set. Every method that touches dirtyFlags does
 * so under the instance lock.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alvino.shopping.R;
import com.alvino.shopping.BR;

public class CouponsListFragmentBindingImpl extends CouponsListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Only ssv_state is looked up by id, landing at index 2 of the three-slot bindings array.
        viewsWithIds.put(R.id.ssv_state, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with just the
     * full-refresh bit 0x10.
     */
    private long dirtyFlags = -1L;

    public CouponsListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private CouponsListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields tracked, matching local ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout) bindings[0]
            , (com.alvino.mvvm.widget.state.SimpleMultiStateView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 divider color, 1
        // items, 2 divider size. A true result means the field marked itself dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDividerColor((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.alvino.shopping.ui.viewmodel.CouponItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelDividerSize((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDividerColor(android.databinding.ObservableInt ViewModelDividerColor, int fieldId) {
        // Only a change reported under BR._all marks the field dirty. Any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.alvino.shopping.ui.viewmodel.CouponItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerSize(android.databinding.ObservableInt ViewModelDividerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, since every mask tested in
                // executeBindings includes it.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id leaves state untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.alvino.shopping.ui.viewmodel.CouponsListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.shopping.ui.viewmodel.CouponsListFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes both the item and divider branches rerun, because the view model
            // reference itself changed.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while binding runs sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.alvino.shopping.ui.viewmodel.CouponsListFragmentViewModel viewModel = this.viewModel;
        int viewModelDividerColorGet = 0;
        android.databinding.ObservableList<com.alvino.shopping.ui.viewmodel.CouponItemViewModel> viewModelItems = null;
        android.databinding.ObservableInt viewModelDividerColor = null;
        int viewModelDividerSizeGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.alvino.shopping.ui.viewmodel.CouponItemViewModel> viewModelItemBinding = null;
        android.databinding.ObservableInt viewModelDividerSize = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1a covers items, view model and full refresh. For example, if only itemSpacing
            // changed, flags are 0x4: 0x4 & 0x1a is 0, so the adapter is left alone, while 0x4 &
            // 0x1d is 4, so only the divider decoration is rebuilt.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Registers the list under local id 1 so its later changes come back through
                    // onFieldChange and set bit 0x2.
                    updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundColor
                        viewModelDividerColor = viewModel.backgroundColor;
                        // read viewModel.itemSpacing
                        viewModelDividerSize = viewModel.itemSpacing;
                    }
                    // Both observables are registered together because they share the 0x1d branch;
                    // with a null view model, color and size fall back to 0.
                    updateRegistration(0, viewModelDividerColor);
                    updateRegistration(2, viewModelDividerSize);


                    if (viewModelDividerColor != null) {
                        // read viewModel.backgroundColor.get()
                        viewModelDividerColorGet = viewModelDividerColor.get();
                    }
                    if (viewModelDividerSize != null) {
                        // read viewModel.itemSpacing.get()
                        viewModelDividerSizeGet = viewModelDividerSize.get();
                    }
            }
        }
        // The single-column grid layout manager is set only on a full refresh, not on ordinary
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
        }
        // Size and color feed one ItemDecorations.both call, so a change to either rebuilds the
        // decoration with both values.
        if ((dirtyFlags & 0x1dL) != 0) {

            com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.setLineManager(this.recyclerView, com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations.both(1, viewModelDividerSizeGet, viewModelDividerColorGet));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null);
        }
    }
}
