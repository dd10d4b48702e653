/*
 * Binds an order list view model to a refresh layout and a RecyclerView. Setting the view model,
 * or a change in one of its three observables, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, reads the model and re-registers the
 * observables. It then pushes only the affected adapter, item decoration or layout manager into
 * the RecyclerView. Every read or write of the flags is synchronized on the binding.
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

import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;
import com.alvino.shopping.R;
import com.alvino.shopping.BR;
import com.alvino.shopping.ui.viewmodel.OrderItemViewModel;
import com.alvino.shopping.ui.viewmodel.OrderListFragmentViewModel;

public class OrderListFragmentBindingImpl extends OrderListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; ssv_state lands at slot 2 of the mapped
     * view array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ssv_state, 2);
    }

    public OrderListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from root: the refresh layout at slot 0, the
        // RecyclerView at slot 1 and the state view at slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (BGARefreshLayout) bindings[0]
            , (SimpleMultiStateView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        // Clears the layout tags on the two bound views and tags the root with this binding, then
        // invalidateAll schedules the first full bind.
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, but it falls inside both masks 0x1a and 0x1d, so the next
                // executeBindings redoes every step. It is also the only bit that sets the layout
                // manager.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrderListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderListFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x1a and 0x1d, so a new model rebuilds the adapter and the
            // item decoration but not the layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 for backgroundColor,
        // 1 for orderItems and 2 for itemSpacing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableList<OrderItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDividerColor(ObservableInt ViewModelDividerColor, int fieldId) {
        // Only a BR._all notification marks the bit; any other field id returns false and causes
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<OrderItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerSize(ObservableInt ViewModelDividerSize, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives while binding runs
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults that apply when the view model or an observable is null: color and size 0, with
        // the item binding and the list null.
        int viewModelDividerColorGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<OrderItemViewModel> viewModelItemBinding = null;
        int viewModelDividerSizeGet = 0;
        ItemDecorations.ItemDecorationCreator recyclerViewSetLineManagerViewModelDividerColorViewModelDividerSize = null;
        ObservableInt viewModelDividerColor = null;
        ObservableList<OrderItemViewModel> viewModelItems = null;
        ObservableInt viewModelDividerSize = null;
        OrderListFragmentViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.orderItems
                        viewModelItems = viewModel.orderItems;
                    }
                // Points local field 1 at the current orderItems, so later list changes reach
                // onChangeViewModelItems.
                updateRegistration(1, viewModelItems);
            }
            // Reached on bits 0x1, 0x4, 0x8 or 0x10. A backgroundColor change alone (0x1) rebuilds
            // the decoration but skips the adapter branch, since 0x1 & 0x1a is 0.
            if ((dirtyFlags & 0x1dL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.backgroundColor
                            viewModelDividerColor = viewModel.backgroundColor;
                            // read viewModel.itemSpacing
                            viewModelDividerSize = viewModel.itemSpacing;
                        }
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
                    // read ItemDecorations.both(1, viewModel.itemSpacing.get(), viewModel.backgroundColor.get())
                    recyclerViewSetLineManagerViewModelDividerColorViewModelDividerSize = ItemDecorations.both(1, viewModelDividerSizeGet, viewModelDividerColorGet);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Runs only after invalidateAll, since no other path sets 0x10.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0x1dL) != 0) {
                RecyclerViewBindingAdapter.setLineManager(this.recyclerView, recyclerViewSetLineManagerViewModelDividerColorViewModelDividerSize);
        }
        // Bits 0x2, 0x8 or 0x10 rebind the adapter with the current item binding and list. A
        // change in either observable int leaves the adapter untouched.
        if ((dirtyFlags & 0x1aL) != 0) {
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
