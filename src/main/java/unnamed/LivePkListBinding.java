/*
 * Binds a LivePkListViewModel to a RecyclerView whose divider decoration, click command and layout
 * manager come from the view model. Three ObservableInt fields of the view model are registered
 * under local ids 0 to 2. A change to any of them reaches onFieldChange, which sets that field's
 * dirty bit and triggers a rebind. setViewModel and invalidateAll set higher bits. executeBindings
 * takes and clears the mask under the lock, then rereads and reapplies only the parts whose bits
 * overlap it.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LivePkListViewModel;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class LivePkListBinding extends AbstractLivePkListBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_state, 2);
        sViewsWithIds.put(R.id.ssv_state, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mRoot;
    /**
     * Dirty bits: 0x1 is backgroundColor, 0x2 is layoutMode, 0x4 is dividerHeight, 0x8 means the
     * view model was replaced, and 0x10 means a full invalidate. 0x1f covers all five bits and
     * 0x18 covers the last two.
     */
    private long mDirtyFlags = -1L;

    public LivePkListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is the RecyclerView located by its binding tag, and 2 and 3
        // come from the ID table.
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LivePkListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching local ids 0 to 2 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[2]
                , (android.support.v7.widget.RecyclerView) bindings[1]
                , (com.alvino.mvvm.widget.state.SimpleMultiStateView) bindings[3]
        );
        mRoot = (LinearLayout) bindings[0];
        mRoot.setTag(null);
        // The root and the list were found by binding tags, and both tags are cleared here once
        // the views are held.
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, so the first pass installs the layout manager. Later passes
            // install it again only after another invalidateAll.
            mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((LivePkListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LivePkListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 makes the next pass reread all three observables and the refresh command. The
            // layout manager is left alone because 0x10 stays clear.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDividerColor((android.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelColumnsObservable((android.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelDividerSize((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * This handler and the two after it follow one rule: only a BR._all notification sets the bit
     * and returns true. Any other field id is ignored and triggers no rebind.
     */
    private boolean onChangeViewModelDividerColor(android.databinding.ObservableInt ViewModelDividerColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelColumnsObservable(android.databinding.ObservableInt ViewModelColumnsObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDividerSize(android.databinding.ObservableInt ViewModelDividerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change arriving during this pass sets
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableInt viewModelDividerColor = null;
        int viewModelDividerColorGet = 0;
        android.databinding.ObservableInt viewModelDividerSize = null;
        int viewModelColumnsObservableGet = 0;
        android.databinding.ObservableInt viewModelColumnsObservable = null;
        LivePkListViewModel viewModel = this.viewModel;
        ItemDecorations.ItemDivider androidDatabindingViewAdapterRecyclerViewItemDecorationDecorationViewModelColumnsObservableGetViewModelDividerColorGetViewModelDividerSizeGet = null;
        int viewModelDividerSizeGet = 0;
        ActionCommand viewModelRefreshCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) { // 有改变

            // RV滚动线条颜色、RV排列方式、RV滚动线条粗细
            if (viewModel != null) {
                viewModelDividerColor = viewModel.backgroundColor;
                viewModelColumnsObservable = viewModel.layoutMode;
                viewModelDividerSize = viewModel.dividerHeight;
            }
            // Re-registering on each pass moves the listeners onto the current view model's
            // fields. A null, as when there is no view model, drops the previous listener for that
            // slot.
            updateRegistration(0, viewModelDividerColor);
            updateRegistration(1, viewModelColumnsObservable);
            updateRegistration(2, viewModelDividerSize);

            if (viewModelDividerColor != null) {
                viewModelDividerColorGet = viewModelDividerColor.get();
            }
            if (viewModelColumnsObservable != null) {
                viewModelColumnsObservableGet = viewModelColumnsObservable.get();
            }
            if (viewModelDividerSize != null) {
                viewModelDividerSizeGet = viewModelDividerSize.get();
            }
            // Example: layoutMode 1, dividerHeight 2 and backgroundColor c give
            // ItemDecorations.both(1, 2, c). With no view model all three stay 0, and both(0, 0,
            // 0) is still built and applied.
            androidDatabindingViewAdapterRecyclerViewItemDecorationDecorationViewModelColumnsObservableGetViewModelDividerColorGetViewModelDividerSizeGet = ItemDecorations.both(viewModelColumnsObservableGet, viewModelDividerSizeGet, viewModelDividerColorGet);

            // The command is read only when the view model changed or everything was invalidated.
            // A divider-only mask such as 0x4 leaves it null, and it also skips the click setup
            // below, so the root keeps its earlier click binding.
            if ((dirtyFlags & 0x18L) != 0) {

                // 刷新触发事件
                if (viewModel != null) {
                    viewModelRefreshCommand = viewModel.refreshCommand;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // Passes the command read above, which is null when the view model is null.
            CommandBindingAdapter.onClickCommand(this.mRoot, viewModelRefreshCommand, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Applies a vertical, non-reversed linear layout, and only on a full invalidate.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear(1, false));
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            RecyclerViewBindingAdapter.setLineManager(this.recyclerView, androidDatabindingViewAdapterRecyclerViewItemDecorationDecorationViewModelColumnsObservableGetViewModelDividerColorGetViewModelDividerSizeGet);
        }
    }
}
