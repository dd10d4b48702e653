/*
 * Keeps a warehouse order RecyclerView in step with CloudMineWarehouseListViewModel. The list, its
 * item spacing and its background color are registered in local slots 0 to 2. A change to one of
 * them sets its dirty bit, and executeBindings then redoes only the blocks whose masks include
 * that bit. A new view model hits both list masks; only a full invalidation also resets the layout
 * manager.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.alvino.cloud.BR;
import com.alvino.cloud.R;
import com.alvino.cloud.ui.viewmodel.CloudMineWarehouseListViewModel;
import com.alvino.cloud.ui.viewmodel.CloudWarehouseOrderItemViewModel;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds CloudMineWarehouseListViewModel to cloud_view_pager_warehouse_list. Dirty bits: 0x1
 * items, 0x2 itemSpacing, 0x4 backgroundColor, 0x8 a new view model, 0x10 a full invalidation.
 */
public class CloudViewPagerWarehouseListBinding extends CloudMineWarehouseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The refresh layout and state view are found by id at indices 2 and 3; the RecyclerView
        // at index 1 is not id-mapped.
        sViewsWithIds.put(R.id.bgr_order_list, 2);
        sViewsWithIds.put(R.id.ssv_state, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public CloudViewPagerWarehouseListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CloudViewPagerWarehouseListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 items, 1 itemSpacing, 2 backgroundColor.
        super(bindingComponent, root, 3
                , (BGARefreshLayout) bindings[2]
                , (SimpleMultiStateView) bindings[3]
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1 with 0x10, the only bit that also reapplies the linear
            // layout manager.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CloudMineWarehouseListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CloudMineWarehouseListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (BR._all) for slots 0 to 2 count. For example, an
        // itemSpacing change arrives on slot 1 and sets 1 << 1 = 0x2, so the next pass rebuilds
        // the decoration without resetting the adapter.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CloudMineWarehouseListViewModel viewModel = this.viewModel;
        ObservableList<CloudWarehouseOrderItemViewModel> items = null;
        ItemBinding<CloudWarehouseOrderItemViewModel> itemBinding = null;
        ObservableInt itemSpacing = null;
        ObservableInt backgroundColor = null;
        if (viewModel != null) {
            items = viewModel.items;
            itemBinding = viewModel.itemBinding;
            itemSpacing = viewModel.itemSpacing;
            backgroundColor = viewModel.backgroundColor;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // A new view model keeps the existing layout manager; only a full invalidation sets a
            // fresh linear one.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Re-registering on each pass moves the listeners to the current model's observables,
            // so fields of a replaced model no longer mark this binding dirty.
            updateRegistration(1, itemSpacing);
            updateRegistration(2, backgroundColor);
            // Builds a new decoration from the current spacing and color; a missing observable
            // counts as 0.
            com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.setLineManager(this.recyclerView,
                    com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations.both(
                            1, itemSpacing != null ? itemSpacing.get() : 0, backgroundColor != null ? backgroundColor.get() : 0));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // itemBinding is not observable, so it is picked up only with a new model or a full
            // invalidation, while items changes set 0x1 through this registration.
            updateRegistration(0, items);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null);
        }
    }
}
