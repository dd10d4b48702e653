/*
 * Binds a list screen's view model to a close image and a RecyclerView. The image runs a finish
 * command, the list shows the view model's items through its item binding, and a divider
 * decoration is built from two observable ints. The three observable fields report through
 * onFieldChange, each setting its own bit in mDirtyFlags, while setViewModel and invalidateAll set
 * two more. executeBindings takes and clears the bits under the lock and recomputes only the
 * affected outputs; the layout manager is installed only on a full invalidation.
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
import com.alvino.liveroom.ui.viewModel.LiveRecordItem;
import com.alvino.liveroom.ui.viewModel.LiveRecordViewModel;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;

public class LiveRecordBinding extends LiveavLiveroomFragRecordListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views without binding expressions take slots 3 to 7. Slots 0 to 2 hold the tagged root,
        // image and list, for 8 slots in all.
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_commit, 5);
        sViewsWithIds.put(R.id.bgr_order_list, 6);
        sViewsWithIds.put(R.id.ssv_state, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LiveRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LiveRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.alvino.mvvm.widget.state.SimpleMultiStateView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (RecyclerView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the image, the root and the list.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidation so that the first pass installs the layout
        // manager and writes everything else.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask in executeBindings, and it is the only bit that
                // selects the layout manager step.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false and leaves the binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.alvino.liveroom.ui.viewModel.LiveRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveRecordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in the 0x1a, 0x1d and 0x18 masks, so a new view model re-reads the items,
            // the decoration inputs and the finish command, but does not replace the layout
            // manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 both hold ObservableInt: slot 0 is read from backgroundColor and slot 2
        // from itemSpacing. Slot 1 is the item list.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableList<LiveRecordItem>) object, fieldId);
            case 2 :
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDividerColor(ObservableInt ViewModelDividerColor, int fieldId) {
        // Only field id BR._all sets a bit; any other id returns false and causes no rebind. The
        // two handlers below follow the same rule with bits 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<LiveRecordItem> ViewModelItems, int fieldId) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that lands during the pass
        // sets a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemDecorations.ItemDecorationCreator lineManagerDividerSizeBackgroundColor = null;
        ActionCommand viewModelFinishCommand = null;
        int viewModelDividerColorGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<LiveRecordItem> viewModelItemBinding = null;
        ObservableInt viewModelDividerSize = null;
        ObservableList<LiveRecordItem> viewModelItems = null;
        int viewModelDividerSizeGet = 0;
        ObservableInt viewModelDividerColor = null;
        com.alvino.liveroom.ui.viewModel.LiveRecordViewModel viewModel = this.viewModel;

        // 0x1f covers all five bits; if none is set, nothing is recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1a means the items changed, the view model changed, or a full refresh. The item
            // binding is not observable, so only a new view model refreshes it, but a list change
            // re-reads both values.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(1, viewModelItems);
            }
            // 0x1d joins color, size, view model and full refresh. The decoration needs both ints,
            // so a change to either one re-reads and re-registers both.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dividerColor
                        viewModelDividerColor = viewModel.backgroundColor;
                        // read viewModel.dividerSize
                        viewModelDividerSize = viewModel.itemSpacing;
                    }
                    // Registering after the read keeps slots 0 and 2 on the objects the current
                    // view model holds. With no view model both registrations are dropped and the
                    // ints stay 0.
                    updateRegistration(0, viewModelDividerColor);
                    updateRegistration(2, viewModelDividerSize);


                    if (viewModelDividerColor != null) {
                        // read viewModel.dividerColor.get()
                        viewModelDividerColorGet = viewModelDividerColor.get();
                    }


                    if (viewModelDividerSize != null) {
                        // read viewModel.dividerSize.get()
                        viewModelDividerSizeGet = viewModelDividerSize.get();
                    }
            }
            // The finish command is a plain field, so only a new view model or a full refresh
            // reloads it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finishCommand
                        viewModelFinishCommand = viewModel.finishCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // For example, setting itemSpacing to 2 sets bit 0x4, which passes 0x1d. The creator
            // is then rebuilt as both(1, 2, current color) and handed to setLineManager below.
            lineManagerDividerSizeBackgroundColor = ItemDecorations.both(1, viewModelDividerSizeGet, viewModelDividerColorGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no view model the image gets a null command.
            CommandBindingAdapter.onClickCommand(this.imageView, viewModelFinishCommand, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only under 0x10, so the one-span grid layout manager is set on the first
            // pass and after invalidateAll, not on each view model change.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // It uses the same 0x1d mask as the creator above, so the decoration passed here is
            // always the one built in this pass.
            RecyclerViewBindingAdapter.setLineManager(this.recyclerView, lineManagerDividerSizeBackgroundColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Items and item binding share the 0x1a mask, so they always reach the adapter
            // together; both are null when there is no view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dividerColor
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.dividerSize
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
