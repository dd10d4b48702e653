/*
 * Binds a refresh layout, a multi-state view and a RecyclerView to a
 * UserMineCumulativeListViewModel. The list gets its adapter from the view model's items and
 * itemBinding, and a divider decoration built from its backgroundColor and paddingPx.
 * setViewModel, invalidateAll and the three observed fields only set a bit in mDirtyFlags and ask
 * for a rebind. executeBindings then takes and clears the bits under a lock and redoes only the
 * parts whose masks they hit. The one-column grid layout manager is set only on a full rebind.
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
import com.alvino.user.R;
import com.alvino.user.BR;
import com.alvino.user.ui.viewmodel.UserMineCumulativeListViewModel;

public class UserFragmentCumulativteListBinding extends UserCumulativeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The state view has an id but no bound expression, so mapBindings finds it through this
        // id and stores it at index 2.
        sViewsWithIds.put(R.id.ssv_state, 2);
    }

    // one bit per observed field, 0x8 for the view model, 0x10 for a full rebind
    private long mDirtyFlags = -1L;

  
    public UserFragmentCumulativteListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: index 0 is the refresh layout, 1 the RecyclerView and 2 the
        // state view. The private constructor passes them to the superclass as refresh layout,
        // state view, RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserFragmentCumulativteListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (BGARefreshLayout) bindings[0]
            , (SimpleMultiStateView) bindings[2]
            , (RecyclerView) bindings[1]
        );
        // The state view, reached through its id, keeps its tag; only the two views with bound
        // attributes are cleared here.
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10, which selects the layout manager,
                // decoration and adapter blocks alike.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((UserMineCumulativeListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserMineCumulativeListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the decoration and adapter masks but not in the layout-manager test, so a
            // new view model rebuilds both without resetting the layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n sets bit 1 << n: 0 backgroundColor, 1 items, 2 paddingPx. Only fieldId
        // BR._all counts as a change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableList<Object>) object, fieldId);
            case 2 :
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDividerColor(ObservableInt ViewModelDividerColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<Object> ViewModelItems, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        android.databinding.ObservableList viewModelItems = null;
        int viewModelDividerSizeGet = 0;
        com.alvino.user.ui.viewmodel.UserMineCumulativeListViewModel viewModel = this.viewModel;
        android.databinding.ObservableInt viewModelDividerSize = null;
        int viewModelDividerColor = 0;
        ItemDecorations.ItemDecorationCreator recyclerviewUserRecyclerviewLineManager = null;
        android.databinding.ObservableInt viewModelDividerColor_ = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d is full rebind, view model, paddingPx and backgroundColor. Example: paddingPx
            // changes to 2 and sets 0x4; 0x4 & 0x1d is nonzero, so both ints are reread and a new
            // decoration is built, while 0x4 & 0x1a is 0 and the adapter is left alone.
            if ((dirtyFlags & 0x1dL) != 0) {
                    if (viewModel != null) {
                        viewModelDividerColor_ = viewModel.backgroundColor;
                        viewModelDividerSize = viewModel.paddingPx;
                    }
                    updateRegistration(0, viewModelDividerColor_);
                    updateRegistration(2, viewModelDividerSize);


                    if (viewModelDividerSize != null) {
                        viewModelDividerSizeGet = viewModelDividerSize.get();
                    }
                    if (viewModelDividerColor_ != null) {
                        viewModelDividerColor = viewModelDividerColor_.get();
                    }


                    // A missing view model or field leaves size and color at 0, and the decoration
                    // is still built and applied with those zeros.
                    recyclerviewUserRecyclerviewLineManager = ItemDecorations.both(1,viewModelDividerSizeGet,viewModelDividerColor);
            }
            // itemBinding is read here but never registered, so replacing it on the same view
            // model takes effect only after items changes, a new view model arrives or a full
            // rebind runs.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        viewModelItemBinding = viewModel.itemBinding;
                        viewModelItems = viewModel.items;
                    }
                    // Local id 1 watches the items list; per onFieldChange, only a BR._all
                    // notification marks it dirty.
                    updateRegistration(1, viewModelItems);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full rebind, normally the first pass from the constructor, so data
            // changes never recreate the layout manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            RecyclerViewBindingAdapter.setLineManager(this.recyclerView, recyclerviewUserRecyclerviewLineManager);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null);
        }
    }
}
