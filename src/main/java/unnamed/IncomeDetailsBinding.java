/*
 * Data binding for a layout with a title bar, refresh layout, state view and a RecyclerView,
 * driven from an IncomeDetailsViewModel: its item binding and items set the adapter, and its
 * bgColor and padding observables build the item decoration. setViewModel, invalidateAll and the
 * observable callbacks routed through onFieldChange record changes as bits in dirtyFlags;
 * executeBindings reads and clears them under the object's lock, then reapplies only the affected
 * parts. Bits: 0x1 bgColor, 0x2 items, 0x4 padding, 0x8 view model, 0x10 full invalidation.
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

import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;
import com.alvino.user.R;
import com.alvino.user.BR;
import com.alvino.user.ui.viewmodel.IncomeDetailsItemViewModel;
import com.alvino.user.ui.viewmodel.IncomeDetailsViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class IncomeDetailsBinding extends IncomeDetailsBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIds;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sparseIds = new SparseIntArray();
        // Maps each view id to its slot in the array mapBindings fills; slot 0 is the root and
        // slot 1 the RecyclerView, which has no entry here.
        sparseIds.put(R.id.title_view, 2);
        sparseIds.put(R.id.bgr_order_list, 3);
        sparseIds.put(R.id.ssv_state, 4);
    }

    /**
     * Starts with every bit set, so the first pass applies everything.
     */
    private long dirtyFlags = -1;

    public IncomeDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sparseIds));
    }

    private boolean onChangeViewModelDividerColor(ObservableInt ViewModelDividerColor, int fieldId) {
        // Only a change reported with BR._all marks the value dirty; other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerSize(ObservableInt ViewModelDividerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<IncomeDetailsItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock, so a change arriving during binding sets fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IncomeDetailsViewModel viewModel = this.viewModel;
        int viewModelDividerColor = 0;
        int viewModelDividerSize = 0;
        ItemBinding<IncomeDetailsItemViewModel> viewModelItemBinding = null;
        ItemDecorations.ItemDecorationCreator viewModelOrderListItemDecoration = null;
        ObservableInt viewModelDividerColorJavaLangObjectNull = null;
        ObservableList<IncomeDetailsItemViewModel> viewModelItems = null;
        ObservableInt viewModelDividerSizeJavaLangObjectNull = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1a is items, view model or full invalidation: reread the item binding and list.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelItemBinding = viewModel.itemBinding;
                        viewModelItems = viewModel.items;
                    }
                    // Observes the current list as local field 1 so its changes reach
                    // onFieldChange; with a null view model it is given null.
                    updateRegistration(1, viewModelItems);
            }
            // 0x1d is bgColor, padding, view model or full invalidation.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        viewModelDividerColorJavaLangObjectNull = viewModel.bgColor;
                        viewModelDividerSizeJavaLangObjectNull = viewModel.padding;
                    }
                    updateRegistration(0, viewModelDividerColorJavaLangObjectNull);
                    updateRegistration(2, viewModelDividerSizeJavaLangObjectNull);


                    // A missing view model or observable leaves color and size at 0.
                    if (viewModelDividerColorJavaLangObjectNull != null) {
                        viewModelDividerColor = viewModelDividerColorJavaLangObjectNull.get();
                    }
                    if (viewModelDividerSizeJavaLangObjectNull != null) {
                        viewModelDividerSize = viewModelDividerSizeJavaLangObjectNull.get();
                    }


                viewModelOrderListItemDecoration = ItemDecorations.both(1, viewModelDividerSize, viewModelDividerColor);
            }
        }
        // The one-column grid layout manager is set only on a full invalidation, such as the one
        // the constructor triggers.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            RecyclerViewBindingAdapter.setLineManager(this.recyclerView, viewModelOrderListItemDecoration);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 alone suffices: every mask tested in executeBindings includes it, so every
            // part is reapplied.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((IncomeDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IncomeDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass reread both the list and the decoration values from the
            // new view model.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 bgColor, 1 items, 2 padding.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
        case 1 :
            return onChangeViewModelItems((ObservableList<IncomeDetailsItemViewModel>) object, fieldId);
        case 2 :
            return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
    }

    private IncomeDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields; the array holds 5 views, the three in the sparse map plus the
        // root and the RecyclerView.
        super(bindingComponent, root, 3
            , (BGARefreshLayout) bindings[3]
            , (SimpleMultiStateView) bindings[4]
            , (TitleBar) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

}
