/*
 * Binds a HomeGoodsListViewModel to a page that holds one RecyclerView, whose adapter is built
 * from the view model's item binding and item list. The constructor gives the list a vertical
 * LinearLayoutManager and calls invalidateAll, so a rebind is queued from the start. setViewModel
 * and invalidateAll raise dirty bits under the instance lock. executeBindings snapshots and clears
 * those bits, then installs the adapter. Bit 0x1 means a new view model and 0x2 means a full
 * invalidation.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvino.home.BR;
import com.alvino.home.ui.viewmodel.HomeGoodsListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds one home goods page (item_viewpager): a RecyclerView of the page's goods.
 */
public class ItemViewpagerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private HomeGoodsListViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public ItemViewpagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects a single view, the tagged RecyclerView in slot 0, and looks nothing
        // up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemViewpagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields, so onFieldChange never marks anything dirty. Only
        // setViewModel and invalidateAll can trigger a rebind.
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        // The layout manager is set in code because the binding assigns none; without one the
        // RecyclerView lays out no items.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((HomeGoodsListViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable HomeGoodsListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeGoodsListViewModel viewModel = mViewModel;
        // Mask 0x3 covers both bits. With a null view model the adapter is left as it was, so
        // clearing the view model does not empty the list.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ItemBinding.of(viewModel.itemBinding),
                    viewModel.items, null, null, null);
        }
    }
}
