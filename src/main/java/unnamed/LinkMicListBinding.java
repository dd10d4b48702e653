/*
 * Binds a refreshable RecyclerView to a LiveLinkMicListViewModel. On a full rebind it installs a
 * one-column grid layout manager. It also installs a line decoration built from the view model's
 * topMargin and backgroundColor values, and an adapter fed by its itemBinding and items list.
 * Changes arrive through setViewModel or through the three observable slots registered in
 * executeBindings, and each sets its own bit in dirtyFlags. executeBindings copies and clears the
 * flags under the lock, reads only the inputs whose masks match, then applies each view update
 * under the same mask it was computed with.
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

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveLinkMicListItemViewModel;
import com.alvino.liveroom.ui.viewModel.LiveLinkMicListViewModel;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

public class LinkMicListBinding extends FragmentLinkMicListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();


    static {
        // Only the state view needs an id lookup, into slot 2. Slots 0 and 1 are found through
        // their layout tags.
        VIEW_ID_INDEXES.put(R.id.ssv_state, 2);
    }

    /**
     * All bits stay set until invalidateAll in the constructor replaces them.
     */
    private long dirtyFlags = -1;

    public LinkMicListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, VIEW_ID_INDEXES));
    }

    private LinkMicListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable field slots: 0 is backgroundColor, 1 is items, 2 is
        // topMargin.
        super(bindingComponent, root, 3
                , (BGARefreshLayout) bindings[0]
                , (SimpleMultiStateView) bindings[2]
                , (RecyclerView) bindings[1]
        );
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit, and it is the only bit that sets the layout manager.
            dirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id BR.viewModel is accepted. Any other id returns false and
        // leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((LiveLinkMicListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveLinkMicListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is covered by both the adapter mask 0x1a and the decoration mask 0x1d, but not
            // by 0x10. A new view model therefore leaves the layout manager as it is.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelItems((ObservableList<LiveLinkMicListItemViewModel>) object, fieldId);
            case 2:
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDividerColor(ObservableInt dividerColor, int fieldId) {
        // Only changes reported with field id BR._all mark the binding dirty.
        // Other ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableList<LiveLinkMicListItemViewModel> items, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDividerSize(ObservableInt dividerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        LiveLinkMicListViewModel viewModel = this.viewModel;
        // viewModel.dividerColor
        ObservableInt dividerColor = null;
        // viewModel.items
        ObservableList<LiveLinkMicListItemViewModel> items = null;
        // line decoration built from dividerSize and dividerColor
        com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations.ItemDecorationCreator lineManager = null;
        // viewModel.dividerSize
        ObservableInt dividerSize = null;
        // viewModel.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding<LiveLinkMicListItemViewModel> viewModelItemBinding = null;

        // Bits: 0x1 is color, 0x2 items, 0x4 size, 0x8 view model, 0x10 full rebind. 0x1f is any
        // of them.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1a is items, view model or full rebind, so a color or size change on its own skips
            // this read.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                if (viewModel != null) {
                    // read viewModel.items
                    items = viewModel.items;
                }
                // Re-registering slot 1 keeps list change events for the current items list going
                // to onChangeViewModelItems.
                updateRegistration(1, items);
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.dividerColor
                    dividerColor = viewModel.backgroundColor;
                    // read viewModel.dividerSize
                    dividerSize = viewModel.topMargin;
                }
                updateRegistration(0, dividerColor);
                updateRegistration(2, dividerSize);


                // A missing observable reads as 0, so a null view model gives a decoration built
                // from size 0 and color 0.
                int dividerColorGet = 0;
                int dividerSizeGet = 0;
                if (dividerColor != null) {
                    // read viewModel.dividerColor.get()
                    dividerColorGet = dividerColor.get();
                }
                if (dividerSize != null) {
                    // read viewModel.dividerSize.get()
                    dividerSizeGet = dividerSize.get();
                }
                // read ItemDecorations.both(1, viewModel.dividerSize.get(), viewModel.dividerColor.get())
                lineManager = ItemDecorations.both(1, dividerSizeGet, dividerColorGet);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only after invalidateAll, including the first pass that the constructor starts.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            RecyclerViewBindingAdapter.setLineManager(this.recyclerView, lineManager);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, items, null, null, null);
        }
    }
}
