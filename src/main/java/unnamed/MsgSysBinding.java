/*
 * Concrete data binding that ties a MsgSysViewModel to the system-message screen's back icon and
 * its RecyclerView. dirtyFlags is a bitmask: 0x1 items list, 0x2 bgColor, 0x4 itemMargin, 0x8
 * viewModel, 0x10 full invalidation. setViewModel and changes reported by the registered
 * observables set bits and ask for a rebind. executeBindings then takes and clears the bits under
 * the lock and reapplies only the outputs whose masks match. It also registers the view model's
 * observables under local ids 0 to 2, which onFieldChange maps back to bits.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvino.msg.BR;
import com.alvino.msg.ui.viewmodel.MsgSysViewModel;
import com.alvino.msg.ui.viewmodel.SysMsgItem;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MsgSysBinding extends MsgSysFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Maps each plain view id to its slot in the bindings array passed to the private
        // constructor; slots 0, 1 and 2 (root, icon and recyclerView) are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alvino.msg.R.id.shopping_linearlayout, 3);
        sViewsWithIds.put(com.alvino.msg.R.id.tv_title, 4);
        sViewsWithIds.put(com.alvino.msg.R.id.tv_edit, 5);
        sViewsWithIds.put(com.alvino.msg.R.id.ssv_layout, 6);
        sViewsWithIds.put(com.alvino.msg.R.id.bgr_sys_msg, 7);
        sViewsWithIds.put(com.alvino.msg.R.id.msv_scroll, 8);
        sViewsWithIds.put(com.alvino.msg.R.id.ll_content, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // Control Flags
    private long dirtyFlags = -1;
    public MsgSysBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, one slot for each index 0 to 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MsgSysBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable fields are tracked: items, bgColor and itemMargin. They match
        // localFieldId 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (BGARefreshLayout) bindings[7]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[9]
            , (ScrollView) bindings[8]
            , (LinearLayout) bindings[3]
            , (SimpleMultiStateView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[2]
            );
        // Clears the tags on the views this binding updates; setRootTag links the root to this
        // binding, and invalidateAll queues the first full bind.
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x10 alone is enough: every mask tested in
                // executeBindings includes 0x10.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // dirtyFlags starts at -1, so this already reports pending work before the first
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, telling the caller that variable is not
     * part of this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MsgSysViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MsgSysViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in masks 0x19, 0x18 and 0x1e, so every value taken from the view model is
            // read again on the next pass.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 items, 1 bgColor, 2 itemMargin;
        // an unknown id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<SysMsgItem>) object, fieldId);
            case 1 :
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<SysMsgItem> ViewModelObservableList, int fieldId) {
        // Any fieldId other than BR._all is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDividerColor(ObservableInt ViewModelDividerColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDividerSize(ObservableInt ViewModelDividerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that comes in during this pass
        // sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MsgSysViewModel viewModel = this.viewModel;
        ObservableList viewModelObservableList = null;
        OnItemBind<SysMsgItem> viewModelItemBinding = null;
        ActionCommand viewModelBackCommand = null;
        ItemDecorations.ItemDecorationCreator viewModelLineManager = null;

        // 0x1f covers all five bits; with none set, nothing is read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is items, viewModel and full invalidation: e.g. setViewModel gives 0x8, and 0x8
            // & 0x19 is non-zero, so the list and itemBinding are read again.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        viewModelItemBinding = viewModel.itemBinding;
                        viewModelObservableList = viewModel.items;
                    }
                    // Registers the list under local id 0 so its changes reach onFieldChange; it
                    // is called with null too when there is no view model.
                    updateRegistration(0, viewModelObservableList);
            }
            // backCommand is a plain field, not an observable, so it is read only when the view
            // model changes or on full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        viewModelBackCommand = viewModel.backCommand;
                    }
            }
            // 0x1e is color, size, viewModel and full invalidation; a change to either one
            // rebuilds the decoration with both current values.
            if ((dirtyFlags & 0x1eL) != 0) {
                    ObservableInt viewModelDividerColor = null;
                    ObservableInt viewModelDividerSize = null;
                    if (viewModel != null) {
                        viewModelDividerColor = viewModel.bgColor;
                        viewModelDividerSize = viewModel.itemMargin;
                    }
                    updateRegistration(1, viewModelDividerColor);
                    updateRegistration(2, viewModelDividerSize);

                    // A missing view model or observable gives 0 for both size and color.
                    int dividerColor = viewModelDividerColor != null ? viewModelDividerColor.get() : 0;
                    int dividerSize = viewModelDividerSize != null ? viewModelDividerSize.get() : 0;
                    // line decoration built from the divider size and color
                    viewModelLineManager = ItemDecorations.both(1, dividerSize, dividerColor);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            CommandBindingAdapter.onClickCommand(this.icon, viewModelBackCommand, false);
        }
        // The one-column grid depends on no variable, so it is set only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            RecyclerViewBindingAdapter.setLineManager(this.recyclerView, viewModelLineManager);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The adapter is set again whenever the list or the view model changes, with the item
            // binding that was read in the same pass.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelObservableList, null, null, null);
        }
    }
}
