/*
 * Binds a LiveReportCauseViewModel to a layout with a root LinearLayout, a ClearEditText, an
 * action TextView and a RecyclerView. The view model's observable fields are registered in six
 * slots. When one fires, onFieldChange maps its slot to a bit in dirtyFlags, and setViewModel and
 * invalidateAll set bits of their own. executeBindings then takes and clears the flags under the
 * lock. It rereads only the view-model values whose bits are set and refreshes only the views
 * whose masks overlap those bits.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class LiveReportCauseBindingImpl extends LiveReportCauseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEW_ID_MAP = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.alvino.mvvm.widget.edittext.ClearEditText contentEdit;
    @NonNull
    private final android.widget.TextView actionText;
    /**
     * Bits of pending work: 0x1 spanCount, 0x2 remark, 0x4 causeItems, 0x8 reason, 0x10
     * dividerColor, 0x20 dividerSize, 0x40 a new view model, 0x80 full invalidation. The field
     * starts at -1 (every bit set) until the constructor's invalidateAll replaces it with 0x80.
     */
    private long dirtyFlags = -1;

    public LiveReportCauseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's four views into the array that the private constructor
        // indexes: 0 root layout, 1 RecyclerView, 2 edit text, 3 action text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }

    private LiveReportCauseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange and the
        // slot numbers passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 6
                , (android.support.v7.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The views' tags are cleared once the views are mapped. setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.contentEdit = (com.alvino.mvvm.widget.edittext.ClearEditText) bindings[2];
        this.contentEdit.setTag(null);
        this.actionText = (android.widget.TextView) bindings[3];
        this.actionText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The first pass is scheduled with only 0x80 set. That bit lies inside every mask, so
        // every block runs once, including the grid layout manager, which no other bit triggers.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are updating sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelDataToString = null;
        android.graphics.drawable.Drawable viewModelDataIsEmptyViewModelDataGetColorHelperDifference = null;
        int viewModelDataIsEmptyViewModelDataGetColorHelperDifferenceViewModelDataIsEmptyViewModelDataGetColorIntGetColorContextColorDefaultLineViewModelDataIsEmptyViewModelDataGetColorContextColorWhiteViewModelDataIsEmptyViewModelDataGetColorHelperDifferenceViewModelDataIsEmptyViewModelDataGetColorIntGetColorContextColorDefaultLineViewModelDataIsEmptyViewModelDataGetColorContextColorWhite = 0;
        boolean viewModelDataIsEmpty = false;
        com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations.ItemDecorationCreator itemDecoration = null;
        int viewModelDividerColorGet = 0;
        android.databinding.ObservableInt viewModelColumns = null;
        android.databinding.ObservableInt viewModelDividerSize = null;
        int viewModelDividerSizeGet = 0;
        android.databinding.ObservableInt viewModelDividerColor = null;
        int viewModelColumns2 = 0;
        // mViewModel is read once. Every field read below checks it for null, so a null view model
        // leaves the objects null and the ints 0.
        com.alvino.liveroom.ui.viewModel.LiveReportCauseViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.alvino.liveroom.ui.viewModel.LiveReportCauseItem> viewModelItemBinding = null;
        android.databinding.ObservableList<com.alvino.liveroom.ui.viewModel.LiveReportCauseItem> viewModelObservableList = null;
        android.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelData = null;
        BindingCommand viewModelClickCommand = null;
        BindingCommand viewModelSubmitCommand = null;
        BindingCommand<java.lang.String> viewModelTextChangedCommand = null;

        // 0xff covers all eight input bits. Each block below rereads only the values tied to its
        // mask, and the second half of the method applies them with the same masks.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xf1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.columnsObservable
                        viewModelColumns = viewModel.spanCount;
                        // read viewModel.dividerColor
                        viewModelDividerColor = viewModel.dividerColor;
                        // read viewModel.dividerSize
                        viewModelDividerSize = viewModel.dividerSize;
                    }
                    // Each updateRegistration ties an observable to the slot that onFieldChange
                    // switches on: slot 0 is spanCount, slot 4 dividerColor, slot 5 dividerSize.
                    updateRegistration(0, viewModelColumns);
                    updateRegistration(4, viewModelDividerColor);
                    updateRegistration(5, viewModelDividerSize);


                    if (viewModelColumns != null) {
                        // read viewModel.columnsObservable.get()
                        viewModelColumns2 = viewModelColumns.get();
                    }
                    if (viewModelDividerColor != null) {
                        // read viewModel.dividerColor.get()
                        viewModelDividerColorGet = viewModelDividerColor.get();
                    }
                    if (viewModelDividerSize != null) {
                        // read viewModel.dividerSize.get()
                        viewModelDividerSizeGet = viewModelDividerSize.get();
                    }
                // The decoration needs all three values, so a change to any one of them (bit 0x1,
                // 0x10 or 0x20) rebuilds it. Example: with a null view model the call is
                // ItemDecorations.both(0, 0, 0).
                itemDecoration = ItemDecorations.both(viewModelColumns2, viewModelDividerSizeGet, viewModelDividerColorGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.causeItems;
                    }
                    // Only the list gets a slot. itemBinding is a plain field, so a change to it
                    // alone sets no bit and is picked up only on the next pass through this block.
                    updateRegistration(2, viewModelObservableList);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.remark;
                    }
                    // Slot 1 watches remark. After a set() on it, bit 0x2 reruns this block and
                    // the setText below.
                    updateRegistration(1, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            // submitCommand, closeCommand and remarkCommand are plain fields with no slots, so
            // only bits 0x40 and 0x80 refresh them.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.closeCommand;
                        // read viewModel.textChangedCommand
                        viewModelTextChangedCommand = viewModel.remarkCommand;
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.reason;
                    }
                    // Slot 3 watches reason. Its text decides the action button's styling below.
                    updateRegistration(3, viewModelData);


                    if (viewModelData != null) {
                        // read viewModel.data.get()
                        viewModelDataToString = viewModelData.get();
                    }


                    // TextUtils.isEmpty treats null and a zero-length string alike, so a missing
                    // reason is styled the same as an empty one.
                    if((dirtyFlags & 0xc8L) != 0) {
                        // read viewModel.data.get().isEmpty()
                        viewModelDataIsEmpty = android.text.TextUtils.isEmpty(viewModelDataToString);
                        if((dirtyFlags & 0xc8L) != 0) {
                            if(viewModelDataIsEmpty) {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x400L;
                            }
                        }
                        // read viewModel.data.get().isEmpty() ? @color/default_line : @color/white
                        viewModelDataIsEmptyViewModelDataGetColorHelperDifferenceViewModelDataIsEmptyViewModelDataGetColorIntGetColorContextColorDefaultLineViewModelDataIsEmptyViewModelDataGetColorContextColorWhiteViewModelDataIsEmptyViewModelDataGetColorHelperDifferenceViewModelDataIsEmptyViewModelDataGetColorIntGetColorContextColorDefaultLineViewModelDataIsEmptyViewModelDataGetColorContextColorWhite = ((viewModelDataIsEmpty) ? (ViewDataBinding.getColorFromResource(actionText, R.color.default_line)) : (ViewDataBinding.getColorFromResource(actionText, R.color.white)));
                        // read viewModel.data.get().isEmpty() ? @drawable/corners_red_radius_4_1 : @drawable/corners_red_radius_4
                        viewModelDataIsEmptyViewModelDataGetColorHelperDifference = ((viewModelDataIsEmpty) ? (ViewDataBinding.getDrawableFromResource(actionText, R.drawable.corners_red_radius_4_1)) : (ViewDataBinding.getDrawableFromResource(actionText, R.drawable.corners_red_radius_4)));
                    }
            }
        }

        // closeCommand is attached to clicks on the whole root layout, remarkCommand becomes the
        // edit field's text-change listener, and submitCommand handles clicks on the action text.
        if ((dirtyFlags & 0xc0L) != 0) {

            BindingCommandAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
            CommandBindingAdapter.addTextChangedListener(this.contentEdit, viewModelTextChangedCommand);
            BindingCommandAdapter.onClickCommand(this.actionText, viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so a rebind with an unchanged remark leaves the edit field as it is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, viewModelContentGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Example: a null or empty reason gives default_line text on corners_red_radius_4_1,
            // while any text gives white text on corners_red_radius_4. Both resources are resolved
            // through actionText's context.
            this.actionText.setTextColor(viewModelDataIsEmptyViewModelDataGetColorHelperDifferenceViewModelDataIsEmptyViewModelDataGetColorIntGetColorContextColorDefaultLineViewModelDataIsEmptyViewModelDataGetColorContextColorWhiteViewModelDataIsEmptyViewModelDataGetColorHelperDifferenceViewModelDataIsEmptyViewModelDataGetColorIntGetColorContextColorDefaultLineViewModelDataIsEmptyViewModelDataGetColorContextColorWhite);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.actionText, viewModelDataIsEmptyViewModelDataGetColorHelperDifference);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Only bit 0x80 sets this fixed three-column grid. A change to spanCount does not
            // reach the layout manager; spanCount only feeds the divider decoration.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0xf1L) != 0) {

            RecyclerViewBindingAdapter.setLineManager(this.recyclerView, itemDecoration);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Rebinds the adapter with the item layout binding and the observed causeItems list.
            // The three nulls leave the remaining adapter options unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is waiting for the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, because 0x80 alone already lies inside every mask, so
            // any earlier bits would add nothing.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.alvino.liveroom.ui.viewModel.LiveReportCauseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.liveroom.ui.viewModel.LiveReportCauseViewModel viewModel) {
        // The field is stored before bit 0x40 is set, so the pass that the rebind request
        // schedules reads the new model. notifyPropertyChanged then tells this binding's own
        // listeners.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each slot back to its bit: 0 spanCount 0x1, 1 remark 0x2, 2 causeItems 0x4, 3
        // reason 0x8, 4 dividerColor 0x10, 5 dividerSize 0x20. Returning true makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelColumnsObservable((android.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.alvino.liveroom.ui.viewModel.LiveReportCauseItem>) object, fieldId);
            case 3:
                return onChangeViewModelData((android.databinding.ObservableField<java.lang.String>)object, fieldId);
            case 4:
                return onChangeViewModelDividerColor((android.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelDividerSize((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelColumnsObservable(android.databinding.ObservableInt ViewModelColumnsObservable, int fieldId) {
        // Only BR._all marks the bit. ObservableInt.set reports changes that way, so each new
        // spanCount sets 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContent(android.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // ObservableField.set also reports BR._all, so each new remark sets 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelData(android.databinding.ObservableField<java.lang.String> ViewModelData, int fieldId) {
        // Each new reason sets 0x8, which restyles the action text on the next pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.alvino.liveroom.ui.viewModel.LiveReportCauseItem> ViewModelObservableList, int fieldId) {
        // When this slot reports BR._all, bit 0x4 reruns the adapter block with the current list.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDividerColor(android.databinding.ObservableInt ViewModelDividerColor, int fieldId) {
        // Bits 0x10 and 0x20 below both feed the same decoration rebuild as 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDividerSize(android.databinding.ObservableInt ViewModelDividerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
}
