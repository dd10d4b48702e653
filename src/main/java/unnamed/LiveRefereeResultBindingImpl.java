/*
 * Binds a LiveRefereeResultViewModel to a layout with header and footer layouts, an empty view and
 * a one-column RecyclerView grid. setViewModel and the change callbacks for the three observed
 * view-model fields set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, and for each group of views it pushes new values only when a bit that group
 * reads is set. Bits 0x1, 0x2 and 0x4 stand for backgroundColor, items and topPadding, 0x8 for a
 * new view model and 0x10 for a full rebind.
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
import android.widget.LinearLayout;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveRefereeResultItemViewModel;
import com.alvino.liveroom.ui.viewModel.LiveRefereeResultViewModel;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class LiveRefereeResultBindingImpl extends FragmentReviewMarkListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the refresh layout and state view at slots 4 and 5 of the bindings array, so
     * mapBindings leaves them at those indices for the constructor to cast.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgr_referee_result_list, 4);
        sViewsWithIds.put(R.id.ssv_state, 5);
    }

    // views
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final LinearLayout footerLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 alone;
     * every read and write of it happens under the lock on this.
     */
    private long mDirtyFlags = -1L;

    /**
     * Accepts only BR.viewModel; any other id returns false, so the caller knows the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LiveRefereeResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveRefereeResultViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Bit 0x8 is part of every grouped mask in executeBindings except the 0x10 layout-manager
        // check, so a new view model re-reads all its fields and re-registers its observables.
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a change that arrives while the
        // views are being updated sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveRefereeResultViewModel viewModel = this.viewModel;
        ObservableInt viewModelBackgroundColor = null;
        ObservableList<LiveRefereeResultItemViewModel> viewModelItems = null;
        ActionCommand viewModelEmptyCommand = null;
        ItemBinding viewModelItemBinding = null;
        ActionCommand viewModelRefreshCommand = null;
        int viewModelTopPaddingInt0 = 0;
        int viewModelBackgroundColorInt0 = 0;
        ObservableInt viewModelTopPadding = null;
        ItemDecorations.ItemDecorationCreator recyclerViewItemDecorationJavaLangObjectBoolean = null;

        // 0x1f is the union of all five bits; with none set, nothing is read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Runs even when viewModel is null, so the listener moves from any previous
                    // list to the current one, or is dropped; slot 1 routes later list changes to
                    // onChangeViewModelItems.
                    updateRegistration(1, viewModelItems);
            }
                // Example: backgroundColor.set(...) marks 0x1; 0x1 & 0x1d is nonzero, so both ints
                // are re-read and a new decoration is built, while 0x1 & 0x1a and 0x1 & 0x18 are
                // zero, so the adapter and the click commands are left alone.
                if ((dirtyFlags & 0x1dL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.backgroundColor
                            viewModelBackgroundColor = viewModel.backgroundColor;
                            // read viewModel.topPadding
                            viewModelTopPadding = viewModel.topPadding;
                        }
                        updateRegistration(0, viewModelBackgroundColor);
                        updateRegistration(2, viewModelTopPadding);

                        // A missing observable leaves its int at 0, and the decoration is still
                        // built with that zero.
                        if (viewModelBackgroundColor != null) {
                            // read viewModel.backgroundColor.get()
                            viewModelBackgroundColorInt0 = viewModelBackgroundColor.get();
                        }
                        if (viewModelTopPadding != null) {
                            // read viewModel.topPadding.get()
                            viewModelTopPaddingInt0 = viewModelTopPadding.get();
                        }
                    // read ItemDecorations.both(1,viewModel.topPadding.get(),viewModel.backgroundColor.get())
                    recyclerViewItemDecorationJavaLangObjectBoolean = ItemDecorations.both(1, viewModelTopPaddingInt0, viewModelBackgroundColorInt0);
                }


            // The commands are plain fields, not observables, so only a new view model or a full
            // rebind refreshes them.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.emptyCommand
                        viewModelEmptyCommand = viewModel.emptyCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The refresh command serves both the header and the empty view; the footer gets the
            // empty command.
            CommandBindingAdapter.onClickCommand(this.headerLayout, viewModelRefreshCommand, false);
            CommandBindingAdapter.onClickCommand(this.footerLayout, viewModelEmptyCommand, false);
            CommandBindingAdapter.onClickCommand(this.emptyView, viewModelRefreshCommand, false);
        }
        // Nothing but invalidateAll sets 0x10, so the grid layout manager is installed once per
        // full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.listView, LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            RecyclerViewBindingAdapter.setLineManager(this.listView, recyclerViewItemDecorationJavaLangObjectBoolean);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The item binding and the list are read together under the 0x1a mask and handed to
            // the adapter together.
            BindingRecyclerViewAdapters.setAdapter(this.listView, viewModelItemBinding, viewModelItems, null, null, null);
        }
    }

    /**
     * mapBindings fills a 6-slot array: slots 0 to 3 are cast by index in the next constructor,
     * and slots 4 and 5 are the id-mapped views.
     */
    public LiveRefereeResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveRefereeResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (com.alvino.mvvm.widget.state.SimpleMultiStateView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        // The header is slot 0 and the footer slot 2; slot 1 goes to the parent as the empty view
        // and slot 3 as the list.
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[2];
        this.footerLayout.setTag(null);
        this.emptyView.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending field bits are replaced by 0x10; that is
                // enough because every mask checked in executeBindings contains 0x10.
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
        // Slot ids match the first argument of each updateRegistration call: 0 background colour,
        // 1 items, 2 top padding. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDividerColor((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.alvino.liveroom.ui.viewModel.LiveRefereeResultItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelDividerSize((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDividerColor(android.databinding.ObservableInt ViewModelBackgroundColor, int fieldId) {
        // Only whole-value notifications (BR._all) mark the bit; any other field id returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.alvino.liveroom.ui.viewModel.LiveRefereeResultItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerSize(android.databinding.ObservableInt ViewModelTopPadding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
