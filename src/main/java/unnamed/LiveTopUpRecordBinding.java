/*
 * Binds a LiveTopUpRecordViewModel to a screen with a title bar, a back image, a refresh layout, a
 * state view and a record list. The back image receives backCommand as a click handler. The list
 * receives a one-column grid layout manager, a decoration built from one column plus the view
 * model's divider height and color, and an adapter over its items. State is tracked in
 * mDirtyFlags: bit 0x1 is divider color, 0x2 items, 0x4 divider size, 0x8 the view model and 0x10
 * a full invalidate. Setters and callbacks only set bits, and executeBindings consumes them.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveTopUpRecordItem;
import com.alvino.liveroom.ui.viewModel.LiveTopUpRecordViewModel;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

public class LiveTopUpRecordBinding extends TopUpRecordListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expressions are found by id and placed in slots 3 to 7. Slot 0
        // holds the root, and slots 1 and 2 hold the back image and list, found through their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_commit, 5);
        sViewsWithIds.put(R.id.bgr_top_up_list, 6);
        sViewsWithIds.put(R.id.ssv_state, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public LiveTopUpRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LiveTopUpRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 tracked observables match localFieldId 0 to 2. The views are taken from slots 6, 1, 3,
        // 7, 5, 4 and 2: refresh layout, back image, title bar, state view, commit text, title
        // text and list.
        super(bindingComponent, root, 3
                , (BGARefreshLayout) bindings[6]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[3]
                , (SimpleMultiStateView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[2]
        );
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recordList.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is included in every mask in executeBindings, so setting only this bit still
            // rebinds every group.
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
            // Ids other than viewModel return false so callers know this layout ignores them.
            setViewModel((LiveTopUpRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveTopUpRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 reaches every group, since all masks in executeBindings include it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 come from updateRegistration calls; an unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelItems((ObservableList<LiveTopUpRecordItem>) object, fieldId);
            case 2:
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDividerColor(ObservableInt ViewModelDividerColor, int fieldId) {
        // Only whole-object notifications (BR._all) mark the flag; other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableList<LiveTopUpRecordItem> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDividerSize(ObservableInt ViewModelDividerSize, int fieldId) {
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
            // Taking and zeroing the flags under the lock means a change made while this pass runs
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.OnItemBind<LiveTopUpRecordItem> viewModelItemBinding = null;
        android.databinding.ObservableInt viewModelDividerColorObservableInt = null;
        com.alvino.liveroom.ui.viewModel.LiveTopUpRecordViewModel viewModel = this.mViewModel;
        com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations.ItemDecorationCreator viewModelDividerCreate = null;
        android.databinding.ObservableList<LiveTopUpRecordItem> viewModelItems = null;
        android.databinding.ObservableInt viewModelDividerSizeObservableInt = null;
        BindingCommand viewModelOnBackClickCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1a is items, view model or full invalidate. Example: an items change sets 0x2. 0x2
            // & 0x1a is nonzero, so items are reread and the adapter is reset, but 0x2 & 0x1d is
            // 0, so the decoration is left alone.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // A null view model leaves items null, and this releases slot 1.
                updateRegistration(1, viewModelItems);
            }
            // 0x1d is divider color, divider size, view model or full invalidate.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.dividerColor
                    viewModelDividerColorObservableInt = viewModel.dividerColor;
                    // read viewModel.dividerSize
                    viewModelDividerSizeObservableInt = viewModel.dividerHeight;
                }
                updateRegistration(0, viewModelDividerColorObservableInt);
                updateRegistration(2, viewModelDividerSizeObservableInt);

                int viewModelDividerColorInt = viewModelDividerColorObservableInt != null ? viewModelDividerColorObservableInt.get() : 0;
                // one column, divider size, divider color
                viewModelDividerCreate = com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations.both(1, viewModelDividerSizeObservableInt != null ? viewModelDividerSizeObservableInt.get() : 0, viewModelDividerColorInt);
            }
            // backCommand is a plain field, so only a new view model or a full invalidate (0x18)
            // rereads it.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.onBackClickCommand
                viewModelOnBackClickCommand = viewModel.backCommand;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.imageView, viewModelOnBackClickCommand, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The layout manager uses no view model value, so only a full invalidate sets it.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recordList, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.setLineManager(this.recordList, viewModelDividerCreate);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // toItemBinding wraps the view model's OnItemBind callback in the ItemBinding that
            // setAdapter takes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recordList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, null, null, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dividerColor
        flag 1 (0x2L): viewModel.items
        flag 2 (0x3L): viewModel.dividerSize
        flag 3 (0x4L): viewModel
        flag 4 (0x5L): null
    flag mapping end*/
}
