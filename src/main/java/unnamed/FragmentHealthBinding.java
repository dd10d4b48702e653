/*
 * Binds a RecyclerView to a HealthViewModel's item list. setViewModel and onFieldChange only set
 * dirty bits and request a rebind. executeBindings then copies and clears those bits under the
 * lock, reads items and itemBinding from the current model, re-points slot 0 to the list and
 * pushes both to the adapter. The layout manager is installed only on a full invalidation, which
 * the constructor triggers.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.alvino.work.BR;
import com.alvino.work.ui.viewmodel.HealthViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import com.alvino.health.ui.viewmodel.HealthItemViewModel;

/**
 * Binding for fragment_health: a two-column grid of the view model's items, each drawn with
 * item_grid_health. Local field 0 is the items list.
 */
public class FragmentHealthBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected HealthViewModel mViewModel;

    /**
     * 0x1 the items list changed, 0x2 a new view model, 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentHealthBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no include or id map, mapBindings collects only the 2 tagged views: the root at
        // index 0 and the list at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentHealthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; only slot 0, the items list, is ever registered.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first executeBindings installs both the layout manager and the adapter.
        invalidateAll();
    }

    @Nullable
    public HealthViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable HealthViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR-ed rather than assigned, so a pending list change or full invalidation survives.
            // 0x2 alone still passes the 0x7 masks, so the next pass rereads items and re-points
            // slot 0 to the new model's list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((HealthViewModel) variable);
            return true;
        }
        // Any id other than BR.viewModel is ignored and reported as not set.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 0x4 alone already matches every mask in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId is not checked, so any change notice from the list in slot 0, whole or partial,
        // marks it dirty.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        HealthViewModel viewModel = mViewModel;
        ObservableList<HealthItemViewModel> items = null;
        ItemBinding<HealthItemViewModel> itemBinding = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                items = viewModel.items;
                itemBinding = viewModel.itemBinding;
            }
            // Runs even with a null model, so the listener leaves an old model's list and that
            // list no longer marks this binding dirty.
            updateRegistration(0, items);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // A list change (0x1) or new model (0x2) keeps the current layout manager; only 0x4
            // replaces it.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model, both items and itemBinding are null here and are passed to the
            // adapter as such.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null);
        }
    }
}
