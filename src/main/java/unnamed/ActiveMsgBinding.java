/*
 * Binds a MsgActiveViewModel to a layout with a back image and a RecyclerView, pushing the back
 * command, item list, item binding and divider settings into those views. Setting the view model,
 * or a change in one of three observed fields (the list, bgColor, itemMargin), ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and reapplies only the views whose mask includes a set bit. Bit 0x10 comes from
 * invalidateAll, which the constructor calls, and it forces every branch, including the one that
 * sets the grid layout manager.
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
import com.alvino.msg.R;
import com.alvino.msg.ui.viewmodel.ActiveMsgItem;
import com.alvino.msg.ui.viewmodel.MsgActiveViewModel;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

public class ActiveMsgBinding extends MsgActiveBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views with no expressions to slots in the bindings array; slots 0 to 2
     * hold the root, the back image and the recycler view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.bgColor
        flag 2 (0x4L): viewModel.itemMargin
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    static {
        // Slots 3 to 9 must line up with the casts in the private constructor, so a change here
        // needs the same change there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shopping_linearlayout, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_edit, 5);
        sViewsWithIds.put(R.id.ssv_layout, 6);
        sViewsWithIds.put(R.id.bgr_msg_user, 7);
        sViewsWithIds.put(R.id.msv_scroll, 8);
        sViewsWithIds.put(R.id.ll_content, 9);
    }

    @Override
    public void setViewModel(@Nullable MsgActiveViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Every branch mask in executeBindings includes 0x8, so a new view model refreshes all
            // bound views except the layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // the layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((MsgActiveViewModel) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of ORing them; 0x10 alone matches every mask in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for the next executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ActiveMsgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActiveMsgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching cases 0 to 2 in onFieldChange and the ids
        // passed to updateRegistration.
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
        // The tags of the three bound views are cleared once they have been mapped.
        this.backImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass applies every view.
        invalidateAll();
    }

    private boolean onChangeViewModelObservableList(ObservableList<ActiveMsgItem> ViewModelObservableList, int fieldId) {
        // Only a BR._all notification marks the list dirty; any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerColor(ObservableInt ViewModelDividerColor, int fieldId) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given as the first argument to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<ActiveMsgItem>) object, fieldId);
            case 1 :
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MsgActiveViewModel viewModel = this.viewModel;
        int viewModelDividerColorGet = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<ActiveMsgItem> itemBinding = null;
        int viewModelDividerSizeGet = 0;
        ObservableList<ActiveMsgItem> viewModelObservableList = null;
        ItemDecorations.ItemDecorationCreator lineManager = null;
        ObservableInt viewModelDividerColor = null;
        ObservableInt viewModelDividerSize = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<ActiveMsgItem> adapter = null;
        BindingCommand viewModelBackCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers the list, the view model, or a full invalidate.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelObservableList = viewModel.items;
                        // read viewModel.itemBinding
                        itemBinding = viewModel.itemBinding;
                    }
                    // Re-registers slot 0 on the current list; with a null view model the list is
                    // null, which drops the listener from the previous list.
                    updateRegistration(0, viewModelObservableList);


                    // read adapter.toItemBinding(itemBinding)
                    adapter = me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                    }
            }
            // 0x1e covers either divider field, the view model or a full invalidate. For example,
            // a bgColor change sets only 0x2, so just this branch and the line manager apply run,
            // and the adapter is left alone. Both ints are read again even if only one changed.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bgColor
                        viewModelDividerColor = viewModel.bgColor;
                        // read viewModel.itemMargin
                        viewModelDividerSize = viewModel.itemMargin;
                    }
                    updateRegistration(1, viewModelDividerColor);
                    updateRegistration(2, viewModelDividerSize);


                    if (viewModelDividerColor != null) {
                        // read viewModel.bgColor.get()
                        viewModelDividerColorGet = viewModelDividerColor.get();
                    }
                    if (viewModelDividerSize != null) {
                        // read viewModel.itemMargin.get()
                        viewModelDividerSizeGet = viewModelDividerSize.get();
                    }

                    // read ItemDecorations.both(1, viewModel.itemMargin.get(), viewModel.bgColor.get())
                    lineManager = ItemDecorations.both(1, viewModelDividerSizeGet, viewModelDividerColorGet);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingCommandAdapter.onClickCommand(this.backImage, viewModelBackCommand, false);
        }
        // Runs only on 0x10, so the layout manager is set at construction and after invalidateAll,
        // not when the view model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            RecyclerViewBindingAdapter.setLineManager(this.recyclerView, lineManager);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, adapter, viewModelObservableList, null, null, null);
        }
    }
}
