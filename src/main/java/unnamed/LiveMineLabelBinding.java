/*
 * Binds a LiveMineLabelViewModel to a label-picking panel. The panel has a close image, a confirm
 * text whose background depends on an observable count, and a four-column RecyclerView of
 * LiveMineLabelItem entries. Setters and observable callbacks set bits in mDirtyFlags and request
 * a rebind. executeBindings snapshots and clears those bits under the lock, re-reads the affected
 * view-model fields, re-registers their observers and applies the results. Bits 0x1–0x8 match the
 * four observed fields by local id, 0x10 a new view model and 0x20 a full invalidation, which
 * every apply mask contains.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveMineLabelItem;
import com.alvino.liveroom.ui.viewModel.LiveMineLabelViewModel;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;

public class LiveMineLabelBinding extends LabelFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Two views without binding tags are found by id into slots 4 and 5; slots 0–3 come from
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.ll_title, 4);
        viewIds.put(R.id.tv_title, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 6-slot array that the private constructor casts into the typed fields.
     */
    public LiveMineLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private LiveMineLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, ids 0–3, that onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone reaches every apply block because each mask includes it; the grid
                // layout manager depends on this bit only.
                mDirtyFlags = 0x20L;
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
        // Any variable id other than viewModel is rejected by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((LiveMineLabelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveMineLabelViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 is in every mask except the layout-manager one, so a new view model refreshes
            // the commands, background, decoration and adapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are 0 spanCount, 1 divider colour, 2 items list and 3 divider size, matching
        // the updateRegistration slots in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableInt((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelItems((ObservableList<LiveMineLabelItem>) object, fieldId);
            case 3 :
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableInt(ObservableInt ViewModelObservableInt, int fieldId) {
        // Only the BR._all field id marks the view dirty. Any other id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which is part of mask 0x3a, so the decoration is rebuilt.
     */
    private boolean onChangeViewModelDividerColor(ObservableInt ViewModelDividerColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which is in mask 0x34, so the adapter is given the list again.
     */
    private boolean onChangeViewModelItems(ObservableList<LiveMineLabelItem> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which is also in mask 0x3a.
     */
    private boolean onChangeViewModelDividerSize(ObservableInt ViewModelDividerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a change made during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        ObservableList<LiveMineLabelItem> items = null;
        BindingCommand confirmCommand = null;
        Drawable nameTextBackground = null;
        BindingCommand closeCommand = null;
        ItemDecorations.ItemDecorationCreator line = null;
        LiveMineLabelViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x34: slot 2 is pointed at whatever list the view model now holds, or at null
            // when there is no view model.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        itemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        items = viewModel.items;
                    }
                updateRegistration(2, items);
            }
            // Mask 0x30: the commands are plain fields, not observables, so they are re-read only
            // for a new view model or a full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmCommand
                        confirmCommand = viewModel.confirmCommand;
                        // read viewModel.closeCommand
                        closeCommand = viewModel.closeCommand;
                    }
            }
            // Mask 0x31: spanCount only picks the confirm background here, since the grid column
            // count is fixed at 4. A missing observable reads as 0. Example: spanCount 0 selects
            // corners_green_radius_enable_4, and spanCount 3 selects corners_green_radius_4.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableInt viewModelSpanCount = null;

                    if (viewModel != null) {
                        // read viewModel.spanCount
                        viewModelSpanCount = viewModel.spanCount;
                    }
                updateRegistration(0, viewModelSpanCount);

                // read viewModelSpanCount.get()
                int viewModelSpanCountGet = viewModelSpanCount != null ? viewModelSpanCount.get() : 0;
                // read (viewModelSpanCount.get()) == (0)
                boolean viewModelSpanCountGetIsZero = (viewModelSpanCountGet) == (0);
                if ((dirtyFlags & 0x31L) != 0) {
                    if(viewModelSpanCountGetIsZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (viewModelSpanCount.get()) == (0) ? corners_green_radius_enable_4 : corners_green_radius_4
                    nameTextBackground = viewModelSpanCountGetIsZero ? getDrawableFromResource(nameText, R.drawable.corners_green_radius_enable_4) : getDrawableFromResource(nameText, R.drawable.corners_green_radius_4);
            }
            // Mask 0x3a: the colour from backgroundColor and the size from padding, each 0 when
            // absent, go into ItemDecorations.both(4, size, colour). For example, padding 8 and
            // colour 0 give both(4, 8, 0).
            if ((dirtyFlags & 0x3aL) != 0) {
                ObservableInt viewModelDividerColor = null;
                ObservableInt viewModelDividerSize = null;

                    if (viewModel != null) {
                        // read viewModel.dividerColor
                        viewModelDividerColor = viewModel.backgroundColor;
                        // read viewModel.dividerSize
                        viewModelDividerSize = viewModel.padding;
                    }
                updateRegistration(1, viewModelDividerColor);
                updateRegistration(3, viewModelDividerSize);

                int viewModelDividerColorGet = viewModelDividerColor != null ? viewModelDividerColor.get() : 0;
                int viewModelDividerSizeGet = viewModelDividerSize != null ? viewModelDividerSize.get() : 0;
                // read ItemDecorations.both(4, viewModelDividerSizeGet, viewModelDividerColorGet)
                line = ItemDecorations.both(4, viewModelDividerSizeGet, viewModelDividerColorGet);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x30L) != 0) {

                // The close command goes on the image and the confirm command on nameText.
                unnamed.BindingCommandAdapter.onClickCommand(this.imageView, closeCommand, (boolean) false);
                unnamed.BindingCommandAdapter.onClickCommand(this.nameText, confirmCommand, (boolean) false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // Applies the drawable chosen above by the spanCount-is-zero test.
                ViewBindingAdapter.setBackground(this.nameText, nameTextBackground);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // Set only on a full invalidation, with 4 columns whatever spanCount holds.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x3aL) != 0) {

                // Shares mask 0x3a with the decoration computation, so the line manager is
                // replaced whenever the colour, size or view model changes.
                RecyclerViewBindingAdapter.setLineManager(recyclerView, line);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // Unlike the add-goods binding, this passes the view model's ItemBinding straight
                // to the adapter with no conversion.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(recyclerView, itemBinding, items, null, null, null);
        }
    }
}
