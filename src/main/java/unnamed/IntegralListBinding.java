/*
 * Binds an integral-record list screen: a RecyclerView inside a refresh layout gets its layout
 * manager, divider decoration and adapter from the view model. dirtyFlags uses 0x1 for bgColor,
 * 0x2 for items, 0x4 for padding, 0x8 for a new view model and 0x10 for invalidateAll. Three masks
 * decide what to redo: 0x10 resets the layout manager, 0x1d rebuilds the decoration and 0x1a
 * resets the adapter. Observable changes arrive through onFieldChange by registration slot, which
 * executeBindings keeps current with updateRegistration.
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

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeMineDetailIntegralListViewModel;
import com.alvino.home.ui.viewmodel.IntegralRecordItemViewModel;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class IntegralListBinding extends HomeIntegralDetailListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // The state view has an id but no binding expressions, so it is found by id and placed at
        // index 2 of the mapped views.
        viewIds.put(R.id.ssv_state, 2);
    }

    private long dirtyFlags = -1L;

    public IntegralListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    private IntegralListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 local fields: slot 0 for bgColor, slot 1 for items and slot 2 for padding.
        // Views map as 0 refresh layout, 1 recycler, 2 state view.
        super(bindingComponent, root, 3
                , (BGARefreshLayout) bindings[0]
                , (SimpleMultiStateView) bindings[2]
                , (RecyclerView) bindings[1]
        );
        // Only the views with bound attributes carry binding tags that need clearing. The state
        // view was found by id.
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to all three masks, so invalidateAll redoes the layout manager, the
                // decoration and the adapter.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for any other type. A null value clears the view
            // model.
            setViewModel((HomeMineDetailIntegralListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeMineDetailIntegralListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in 0x1a and 0x1d but not in 0x10. A new view model resets the adapter and
            // the decoration but keeps the layout manager.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls in executeBindings: 0 is
                // bgColor, 1 is items, 2 is padding.
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableList<IntegralRecordItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDividerColor(ObservableInt ViewModelDividerColor, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    // Bit 0x1 is only in mask 0x1d, so a color change rebuilds the decoration
                    // without resetting the adapter.
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<IntegralRecordItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    // Bit 0x2 is only in mask 0x1a, so a list replacement resets the adapter
                    // alone. Other field ids return false.
                    dirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerSize(ObservableInt ViewModelDividerSize, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    // Bit 0x4 matches only mask 0x1d, so the decoration is rebuilt with the new
                    // size.
                    dirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so changes during this pass schedule
            // another one instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeMineDetailIntegralListViewModel viewModel = this.viewModel;
        ItemDecorations.ItemDecorationCreator viewModelDividerColorAndViewModelDividerSize = null;
        int viewModelDividerSizeGet = 0;
        int viewModelDividerColorAndViewModelDividerSizeGet = 0;
        android.databinding.ObservableList<com.alvino.home.ui.viewmodel.IntegralRecordItemViewModel> viewModelItems = null;
        ItemBinding<com.alvino.home.ui.viewmodel.IntegralRecordItemViewModel> viewModelItemBinding = null;
        android.databinding.ObservableInt viewModelDividerColor = null;
        android.databinding.ObservableInt viewModelDividerSize = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                // Example: items changing sets 0x2, and 0x2 & 0x1a is nonzero, so the list is
                // reread. Since 0x2 & 0x1d is 0, the decoration block is skipped.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Re-registering moves the listener to the current items list, or drops slot 1
                    // when the view model is null.
                    updateRegistration(1, viewModelItems);
                }
                if ((dirtyFlags & 0x1dL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bgColor
                        viewModelDividerColor = viewModel.bgColor;
                        // read viewModel.padding
                        viewModelDividerSize = viewModel.padding;
                    }
                    // Both observables are re-registered together because either slot firing sets
                    // a bit inside the same 0x1d mask.
                    updateRegistration(0, viewModelDividerColor);
                    updateRegistration(2, viewModelDividerSize);


                    // A missing observable leaves its value at 0, so the decoration is still built
                    // from zeros.
                    if (viewModelDividerColor != null) {
                        // read viewModel.bgColor.get()
                        viewModelDividerColorAndViewModelDividerSizeGet = viewModelDividerColor.get();
                    }
                    if (viewModelDividerSize != null) {
                        // read viewModel.padding.get()
                        viewModelDividerSizeGet = viewModelDividerSize.get();
                    }

                    // The creator is rebuilt from the current padding and bgColor values whenever
                    // any 0x1d bit is set.
                    viewModelDividerColorAndViewModelDividerSize = ItemDecorations.both( 1, viewModelDividerSizeGet, viewModelDividerColorAndViewModelDividerSizeGet);
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only on invalidateAll, including the initial all-bits state. It gives a
            // one-column grid.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            RecyclerViewBindingAdapter.setLineManager(this.recyclerView, viewModelDividerColorAndViewModelDividerSize);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The three trailing nulls leave the remaining adapter options at their defaults.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null);
        }
    }
}
