/*
 * Binds a LiveTaskViewModel to a layout of a root LinearLayout around a RecyclerView. The root
 * receives the view model's close command as a click handler. The list receives a one-column grid
 * layout manager, an item decoration built from the view model's span count, divider size and
 * divider color, and an adapter over its items. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reapplies
 * only the groups they touch, and registers on each observable it reads so later changes return
 * through onFieldChange.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.alvino.liveav.BR;
import com.alvino.liveroom.ui.viewModel.LiveTaskGroupItemViewModel;
import com.alvino.liveroom.ui.viewModel.LiveTaskViewModel;

public class LiveTaskBindingImpl extends LiveTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;

    public LiveTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the layout: slot 0 holds the root LinearLayout
        // and slot 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LiveTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is how many observables this binding can track, matching localFieldId 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.taskList.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first executeBindings pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x20 is part of every mask tested in executeBindings,
            // so that bit alone forces a full rebind and earlier bits need not be kept.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewModel is the only variable in this layout; any other id returns false and nothing
        // changes.
        if (BR.viewModel == variableId) {
            setViewModel((LiveTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveTaskViewModel ViewModel) {
        // A null view model is accepted; the next pass then binds zeros and nulls and drops
        // registrations on the old observables.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelColumnsObservable((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelItems((ObservableList<LiveTaskGroupItemViewModel>) object, fieldId);
            case 3:
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDividerColor(ObservableInt ViewModelDividerColor, int fieldId) {
        // Only whole-object change notifications set the flag; any other field id is reported as
        // no change.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelColumnsObservable(ObservableInt ViewModelColumnsObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableList<LiveTaskGroupItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDividerSize(ObservableInt ViewModelDividerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives while
            // bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableInt viewModelColumnsObservableObservableInt = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<LiveTaskGroupItemViewModel> viewModelItemBinding = null;
        android.databinding.ObservableInt viewModelDividerColorObservableInt = null;
        com.alvino.liveroom.ui.viewModel.LiveTaskViewModel viewModel = this.mViewModel;
        com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations.ItemDecorationCreator viewModelColumnsCreate = null;
        android.databinding.ObservableList<LiveTaskGroupItemViewModel> viewModelItems = null;
        android.databinding.ObservableInt viewModelDividerSizeObservableInt = null;
        BindingCommand viewModelTaskOnClickCommand = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x3b is every bit except items (0x4). Example: a divider size change sets only 0x8.
            // 0x8 & 0x3b is nonzero, so the decoration is rebuilt, while 0x8 & 0x34 and 0x8 & 0x30
            // are both 0, so the adapter and click handler stay as they are.
            if ((dirtyFlags & 0x3bL) != 0) {
                if (viewModel != null) {
                    // read viewModel.dividerColor
                    viewModelDividerColorObservableInt = viewModel.dividerColor;
                    // read viewModel.columnsObservable
                    viewModelColumnsObservableObservableInt = viewModel.spanCount;
                    // read viewModel.dividerSize
                    viewModelDividerSizeObservableInt = viewModel.dividerSize;
                }
                // Registering again on each pass moves the listeners to the current view model's
                // observables; passing null releases that slot.
                updateRegistration(0, viewModelDividerColorObservableInt);
                updateRegistration(1, viewModelColumnsObservableObservableInt);
                updateRegistration(3, viewModelDividerSizeObservableInt);

                // A missing observable counts as 0, so a null view model yields a decoration of
                // zero columns, zero size and color 0.
                int viewModelDividerColorInt = viewModelDividerColorObservableInt != null ? viewModelDividerColorObservableInt.get() : 0;
                // columns, divider size, divider color
                viewModelColumnsCreate = com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations.both(viewModelColumnsObservableObservableInt != null ? viewModelColumnsObservableObservableInt.get() : 0, viewModelDividerSizeObservableInt != null ? viewModelDividerSizeObservableInt.get() : 0, viewModelDividerColorInt);
            }
            // 0x30 means the view model was replaced or everything was invalidated; the command is
            // not observable, so no other bit affects it.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.onClickCommand
                viewModelTaskOnClickCommand = viewModel.closeCommand;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Slot 2 makes list changes arrive through onChangeViewModelItems and set bit 0x4.
                updateRegistration(2, viewModelItems);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.rootLayout, viewModelTaskOnClickCommand, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The layout manager depends on no view model value, so it is set only on a full
            // invalidate (0x20).
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.taskList, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.setLineManager(this.taskList, viewModelColumnsCreate);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // When the view model is null, a null item binding and null items are passed through.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.taskList, viewModelItemBinding, viewModelItems, null, null, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dividerColor
        flag 1 (0x2L): viewModel.columnsObservable
        flag 2 (0x3L): viewModel.items
        flag 3 (0x4L): viewModel.dividerSize
        flag 4 (0x5L): viewModel
        flag 5 (0x6L): null
    flag mapping end*/
}
