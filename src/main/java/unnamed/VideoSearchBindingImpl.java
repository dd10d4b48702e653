/*
 * Binds a VideoSearchViewModel to a refresh layout that holds a two-column RecyclerView grid and a
 * state view. executeBindings reads the view model only for the bit groups set in mDirtyFlags: 0x1
 * marks the items list, 0x2 lineColor, 0x4 itemSpacing, 0x8 a new view model and 0x10 a full
 * rebind. A list change resets the adapter, and a colour or spacing change rebuilds the item
 * decoration. The layout manager is set only on a full rebind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoSearchViewModel;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class VideoSearchBindingImpl extends FragVideoSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the state view is found by id, at slot 2; the refresh layout and the list come from
        // slots 0 and 1.
        sViewsWithIds.put(R.id.ssv_state, 2);
    }

    /**
     * All bits set at first; invalidateAll in the constructor narrows it to 0x10 before the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * Returns false for any id but BR.viewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VideoSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // No observable uses 0x8 here; the 0x19 and 0x1e masks both contain it, so a new view
            // model refreshes the adapter and the decoration but not the layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets changes made during this pass request a
        // new one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoSearchViewModel viewModel = this.viewModel;
        ObservableInt viewModelLineColor = null;
        ObservableList<com.alvino.liveroom.videoplayback.viewModel.VideoSearchItemViewModel> viewModelItems = null;
        int viewModelLineColorInt0 = 0;
        ItemBinding viewModelItemBinding = null;
        ObservableInt viewModelItemSpacing = null;
        int viewModelItemSpacingInt0 = 0;
        ItemDecorations.ItemDecorationCreator recyclerViewItemDecorationJavaLangObjectBoolean = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs for a full rebind, a new view model or an items change (0x10 | 0x8 | 0x1).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Slot 0 ties list changes to onChangeViewModelObservableList; passing null
                    // when there is no view model drops the old listener.
                    updateRegistration(0, viewModelItems);
            }
                // Example: itemSpacing.set(16) sets 0x4; 0x4 & 0x1e is nonzero, so both ints are
                // re-read and ItemDecorations.both(2, 16, colour) is built, while 0x4 & 0x19 is
                // zero and the adapter stays as it is.
                if ((dirtyFlags & 0x1eL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lineColor
                            viewModelLineColor = viewModel.lineColor;
                            // read viewModel.itemSpacing
                            viewModelItemSpacing = viewModel.itemSpacing;
                        }
                        updateRegistration(1, viewModelLineColor);
                        updateRegistration(2, viewModelItemSpacing);

                        // A missing observable leaves the spacing or colour at 0, and the
                        // decoration is built anyway.
                        if (viewModelLineColor != null) {
                            // read viewModel.lineColor.get()
                            viewModelLineColorInt0 = viewModelLineColor.get();
                        }
                        if (viewModelItemSpacing != null) {
                            // read viewModel.itemSpacing.get()
                            viewModelItemSpacingInt0 = viewModelItemSpacing.get();
                        }
                    // read ItemDecorations.both(2,viewModel.itemSpacing.get(),viewModel.lineColor.get())
                    recyclerViewItemDecorationJavaLangObjectBoolean = ItemDecorations.both(2, viewModelItemSpacingInt0, viewModelLineColorInt0);
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Nothing but a full rebind sets 0x10, so the grid layout manager is installed once
            // per invalidateAll.
            BindingRecyclerViewAdapters.setLayoutManager(this.listView, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            RecyclerViewBindingAdapter.setLineManager(this.listView, recyclerViewItemDecorationJavaLangObjectBoolean);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The item binding and the list are updated together, under the same mask as the items
            // registration.
            BindingRecyclerViewAdapters.setAdapter(this.listView, viewModelItemBinding, viewModelItems, null, null, null);
        }
    }

    public VideoSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Clears the tags of the refresh layout and the list before setRootTag, then invalidateAll
     * queues the first full binding.
     */
    private VideoSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.alvino.mvvm.widget.state.SimpleMultiStateView) bindings[2]
            );
        this.refreshLayout.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR discards pending field bits; 0x10 alone still passes
                // every mask checked in executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 items, 1 line colour, 2 item
        // spacing; a true result has the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.alvino.liveroom.videoplayback.viewModel.VideoSearchItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelDividerColor((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDividerSize((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.alvino.liveroom.videoplayback.viewModel.VideoSearchItemViewModel> ViewModelItems, int fieldId) {
        // Only BR._all notifications set the bit; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerColor(android.databinding.ObservableInt ViewModelLineColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerSize(android.databinding.ObservableInt ViewModelItemSpacing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
