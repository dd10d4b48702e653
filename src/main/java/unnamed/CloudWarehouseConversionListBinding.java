/*
 * Binds a conversion list screen: it keeps a bit set of pending changes and, when a rebind runs,
 * copies the view model's item list, item binding, divider color and divider size into the
 * RecyclerView. setViewModel, invalidateAll and the three observable callbacks only set bits and
 * request a rebind. executeBindings takes and clears the bits under a lock and reapplies only the
 * parts whose bits are set, registering on the current observables so their later changes return
 * through onFieldChange.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alvino.cloud.BR;
import com.alvino.cloud.R;
import com.alvino.cloud.ui.viewmodel.CloudWarehouseConversionListViewModel;

public class CloudWarehouseConversionListBinding extends CloudConversionWarehouseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views located by id during mapping, each with the binding array index it lands in; index
        // 0 is the root and index 1 the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.bgr_order_list, 3);
        sViewsWithIds.put(R.id.ssv_state, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Pending-change bits: 0x1 divider color, 0x2 item list, 0x4 divider size, 0x8 view model,
     * 0x10 full refresh; it starts with every bit set.
     */
    private long mDirtyFlags = -1L;

    public CloudWarehouseConversionListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five views of the root into an array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CloudWarehouseConversionListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved, one for each observable handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout) bindings[3]
            , (com.alvino.mvvm.widget.state.SimpleMultiStateView) bindings[4]
            , (com.alvino.mvvm.widget.bar.TitleBar) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Binding tags on the root and the RecyclerView are cleared, and setRootTag then
        // associates the root with this binding.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full refresh bit; because 0x10 is in every mask
                // executeBindings tests, every branch runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        
        // Only the viewModel variable is accepted; any other id returns false, and a value of the
        // wrong type fails the cast.
        if (BR.viewModel == variableId) {
            
            setViewModel((CloudWarehouseConversionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CloudWarehouseConversionListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is inside both the 0x1a and 0x1d masks, so a new view model redoes both the
            // adapter and the divider.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * 监听属性改变时会被调用
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 divider color, 1 item list, 2 divider
        // size; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDividerColor((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.alvino.cloud.ui.viewmodel.GoodsItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelDividerSize((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDividerColor(android.databinding.ObservableInt ViewModelDividerColor, int fieldId) {
        // Only a whole-object change counts; any other field id leaves the flags untouched and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.alvino.cloud.ui.viewmodel.GoodsItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerSize(android.databinding.ObservableInt ViewModelDividerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving mid-bind sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDividerColorGet = 0;
        int viewModelDividerSizeGet = 0;
        com.alvino.cloud.ui.viewmodel.CloudWarehouseConversionListViewModel viewModel = this.viewModel;
        android.databinding.ObservableInt viewModelDividerColor = null;
        android.databinding.ObservableList<com.alvino.cloud.ui.viewmodel.GoodsItemViewModel> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        android.databinding.ObservableInt viewModelDividerSize = null;
        com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations.LineManagerFactory viewModelLineManager = null;
        // With a null view model every read stays null and both ints stay 0, and these values are
        // still passed to the adapters below.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                // Re-registers local id 1 on the current list, so the binding follows the new list
                // in place of any earlier one.
                updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 0x1dL) != 0) {

                    // The divider color is taken from backgroundColor and the divider size from
                    // itemSpacing.
                    if (viewModel != null) {
                        // read viewModel.dividerColor
                        viewModelDividerColor = viewModel.backgroundColor;
                        // read viewModel.dividerSize
                        viewModelDividerSize = viewModel.itemSpacing;
                    }
                updateRegistration(0, viewModelDividerColor);
                updateRegistration(2, viewModelDividerSize);

                if (viewModelDividerColor != null) {
                    viewModelDividerColorGet = viewModelDividerColor.get();
                }
                if (viewModelDividerSize != null) {
                    viewModelDividerSizeGet = viewModelDividerSize.get();
                }
                // Example: a size of 1 and a color of 0xFF000000 give both(2, 1, 0xFF000000); a
                // null observable contributes 0.
                viewModelLineManager = com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations.both(2, viewModelDividerSizeGet, viewModelDividerColorGet);
            }
        }
        // The two-column grid layout manager is set only on a full refresh, not when the view
        // model or its fields change.
        if ((dirtyFlags & 0x10L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x1dL) != 0) {

                com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.setLineManager(this.recyclerView, viewModelLineManager);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // A change to the divider color alone sets 0x1, which misses 0x1a, so the adapter
                // is not reset for it.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null);
        }
    }
}
