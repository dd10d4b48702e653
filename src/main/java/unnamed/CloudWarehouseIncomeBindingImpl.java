/*
 * Binds a CloudWarehouseIncomeViewModel to the cloud warehouse income layout: three text views,
 * click commands on four views, and the adapter, layout manager and divider decoration of a
 * RecyclerView. Seven observables read from the view model are registered as local fields 0 to 6.
 * When one of them reports a whole-value change, its handler sets one bit in mDirtyFlags and the
 * framework schedules a rebind. setViewModel sets bit 0x80 and invalidateAll sets bit 0x100.
 * executeBindings then takes and clears the bits under the lock, and rereads and reapplies only
 * the groups whose mask overlaps the bits it took.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alvino.cloud.BR;
import com.alvino.cloud.R;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;

public class CloudWarehouseIncomeBindingImpl extends CloudWarehouseIncomeBinding  {

    /**
     * The layout has no included sub-bindings, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 9 to 17 of the bindings array to views that have ids but no binding expressions;
     * slots 0 to 8 hold the views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_title, 9);
        sViewsWithIds.put(R.id.shopping_linearlayout, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.bgr_live_refresh, 12);
        sViewsWithIds.put(R.id.ll_top_up, 13);
        sViewsWithIds.put(R.id.income_state, 14);
        sViewsWithIds.put(R.id.cl_content, 15);
        sViewsWithIds.put(R.id.iv_subsidiary, 16);
        sViewsWithIds.put(R.id.tv_subsidiary_title, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout amountLayout;
    /**
     * amountLayout and the views below are cast from slots 1, 3, 4, 6 and 8 and kept here, because
     * the constructor does not pass them to the superclass.
     */
    @NonNull
    private final android.widget.TextView amountText;
    @NonNull
    private final android.widget.TextView incomeText;
    @NonNull
    private final android.widget.RelativeLayout spendingLayout;
    @NonNull
    private final android.widget.TextView spendingText;

    /**
     * Looks up all 18 views once through mapBindings and hands the resulting array to the private
     * constructor.
     */
    public CloudWarehouseIncomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CloudWarehouseIncomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, matching the slots 0 to 6 used by
        // updateRegistration and onFieldChange; each view argument is cast from a fixed slot, so
        // the slot order must match the layout.
        super(bindingComponent, root, 7
            , (com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout) bindings[12]
            , (android.support.constraint.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (com.alvino.mvvm.widget.state.SimpleMultiStateView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Each view that holds a binding expression has its tag cleared once it has been looked
        // up.
        this.headerLayout.setTag(null);
        this.backImage.setTag(null);
        this.amountLayout = (android.widget.RelativeLayout) bindings[1];
        this.amountLayout.setTag(null);
        this.amountText = (android.widget.TextView) bindings[3];
        this.amountText.setTag(null);
        this.incomeText = (android.widget.TextView) bindings[4];
        this.incomeText.setTag(null);
        this.spendingLayout = (android.widget.RelativeLayout) bindings[6];
        this.spendingLayout.setTag(null);
        this.spendingText = (android.widget.TextView) bindings[8];
        this.spendingText.setTag(null);
        this.recyclerView.setTag(null);
        this.monthText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then requests the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x100 is part of every mask
                // tested in executeBindings, so every value, including the layout manager, is
                // reapplied.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true after any field change, setViewModel or invalidateAll, until executeBindings
     * takes the flags and resets them to 0.
     */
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged. An object of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alvino.cloud.ui.viewmodel.CloudWarehouseIncomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x80, which is in every mask except the layout-manager check
     * that tests 0x100 alone, so every view-model value is reread on the next pass.
     * notifyPropertyChanged tells the binding's own listeners that viewModel changed, and
     * requestRebind schedules executeBindings.
     */
    @Override
    public void setViewModel(@Nullable com.alvino.cloud.ui.viewmodel.CloudWarehouseIncomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was given to updateRegistration in executeBindings, so each
     * case casts the object to the type registered in that slot; an unknown slot returns false and
     * no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColumnsObservable((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIncome((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDividerColor((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelSpending((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.alvino.cloud.ui.viewmodel.CloudWarehouseIncomeItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelDividerSize((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is registered with viewModel.spanCount, and its bit 0x1 belongs to the divider
     * decoration mask 0x1c9.
     */
    private boolean onChangeViewModelColumnsObservable(android.databinding.ObservableInt ViewModelColumnsObservable, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Any other field id returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.amountText; bit 0x2 matches only the 0x182 group besides the outer
     * 0x1ff check.
     */
    private boolean onChangeViewModelAmount(android.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.totalIncomeText; bit 0x4 refreshes the text of monthText through mask
     * 0x184.
     */
    private boolean onChangeViewModelIncome(android.databinding.ObservableField<java.lang.String> ViewModelIncome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }
    /**
     * Slot 3 here and slot 6 below feed the same 0x1c9 group as slot 0, so a change to either one
     * rebuilds the whole decoration.
     */
    private boolean onChangeViewModelDividerColor(android.databinding.ObservableInt ViewModelDividerColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
                return true;
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.outAmountText; bit 0x10 refreshes spendingText through mask 0x190.
     */
    private boolean onChangeViewModelSpending(android.databinding.ObservableField<java.lang.String> ViewModelSpending, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
                return true;
        }
        return false;
    }
    /**
     * Slot 5 holds viewModel.items; bit 0x20 resets the RecyclerView adapter through mask 0x1a0.
     */
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.alvino.cloud.ui.viewmodel.CloudWarehouseIncomeItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerSize(android.databinding.ObservableInt ViewModelDividerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
                return true;
        }
        return false;
    }

    /**
     * Example: if only amountText changes, the taken bits are 0x2. They match 0x1ff and 0x182 and
     * no other mask, so only amountText is reread, its slot is registered again and the text of
     * amountText is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits inside one lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals stay null or 0 when viewModel or an observable is null, so the views are then
        // bound to null text, null commands and a decoration built from zeros.
        int viewModelColumnsGet = 0;
        android.databinding.ObservableInt viewModelColumnsObservable = null;
        android.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelIncomeGet = null;
        com.alvino.cloud.ui.viewmodel.CloudWarehouseIncomeViewModel viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> viewModelIncome = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.alvino.cloud.ui.viewmodel.CloudWarehouseIncomeItemViewModel> viewModelItemBinding = null;
        android.databinding.ObservableInt viewModelDividerColor = null;
        int viewModelDividerColorGet = 0;
        BindingCommand viewModelBackCommand = null;
        com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations.LineManager viewModelDividerItemDecoration = null;
        android.databinding.ObservableField<java.lang.String> viewModelSpending = null;
        java.lang.String viewModelAmountGet = null;
        android.databinding.ObservableInt viewModelDividerSize = null;
        int viewModelDividerSizeGet = 0;
        android.databinding.ObservableList<com.alvino.cloud.ui.viewmodel.CloudWarehouseIncomeItemViewModel> viewModelItems = null;
        BindingCommand viewModelWithdrawCommand = null;
        BindingCommand viewModelShowDetailCommand = null;
        java.lang.String viewModelSpendingGet1 = null;

        // 0x1ff covers all nine flags and guards every observable read; the command reads further
        // down have their own check.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1c9 joins slots 0, 3 and 6 with the view-model and invalidate-all bits; all three
            // ints are reread together because ItemDecorations.both needs all of them.
            if ((dirtyFlags & 0x1c9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.columnsObservable
                        viewModelColumnsObservable = viewModel.spanCount;
                    }
                    // Points slot 0 at the current observable so that its changes reach
                    // onFieldChange; a null observable drops the old registration.
                    updateRegistration(0, viewModelColumnsObservable);


                    if (viewModelColumnsObservable != null) {
                        // read viewModel.columnsObservable.get()
                        viewModelColumnsGet = viewModelColumnsObservable.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountText
                        viewModelAmount = viewModel.amountText;
                    }
                    updateRegistration(1, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amountText.get()
                        viewModelAmountGet = viewModelAmount.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalIncomeText
                        viewModelIncome = viewModel.totalIncomeText;
                    }
                    updateRegistration(2, viewModelIncome);


                    if (viewModelIncome != null) {
                        // read viewModel.totalIncomeText.get()
                        viewModelIncomeGet = viewModelIncome.get();
                    }
            }
            if ((dirtyFlags & 0x1c9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dividerColor
                        viewModelDividerColor = viewModel.dividerColor;
                    }
                    updateRegistration(3, viewModelDividerColor);


                    if (viewModelDividerColor != null) {
                        // read viewModel.dividerColor.get()
                        viewModelDividerColorGet = viewModelDividerColor.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outAmountText
                        viewModelSpending = viewModel.outAmountText;
                    }
                    updateRegistration(4, viewModelSpending);


                    if (viewModelSpending != null) {
                        // read viewModel.outAmountText.get()
                        viewModelSpendingGet1 = viewModelSpending.get();
                    }
            }
            // itemBinding is a plain field with no registration, so only the items list is
            // watched, in slot 5.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(5, viewModelItems);
            }
            if ((dirtyFlags & 0x1c9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dividerHeight
                        viewModelDividerSize = viewModel.dividerHeight;
                    }
                    updateRegistration(6, viewModelDividerSize);


                    if (viewModelDividerSize != null) {
                        // read viewModel.dividerHeight.get()
                        viewModelDividerSizeGet = viewModelDividerSize.get();
                    }
            }

            // Example: a change to dividerColor alone sets 0x8, which matches 0x1c9, so spanCount,
            // dividerHeight and dividerColor are all reread and both() builds a new decoration
            // from the three values.
            if ((dirtyFlags & 0x1c9L) != 0) {

                    // read ItemDecorations.both(viewModel.columnsObservable.get(), viewModel.dividerHeight.get(), viewModel.dividerColor.get())
                    viewModelDividerItemDecoration = ItemDecorations.both( viewModelColumnsGet,  viewModelDividerSizeGet,  viewModelDividerColorGet);
            }
        }
        // The three commands are plain fields with no registration, so they are reread only when
        // the view model is replaced or everything is invalidated (mask 0x180).
        if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                }

                if (viewModel != null) {
                    // read viewModel.withdrawCommand
                    viewModelWithdrawCommand = viewModel.withdrawCommand;
                }

                if (viewModel != null) {
                    // read viewModel.showDetailCommand
                    viewModelShowDetailCommand = viewModel.showDetailCommand;
                }
        }

        if ((dirtyFlags & 0x180L) != 0) {

            // backImage and amountLayout both get backCommand; incomeText gets withdrawCommand and
            // spendingLayout gets showDetailCommand.
            ViewAdapter.onClickCommand(this.backImage, viewModelBackCommand, false);
            ViewAdapter.onClickCommand(this.amountLayout, viewModelBackCommand, false);
            ViewAdapter.onClickCommand(this.incomeText, viewModelWithdrawCommand, false);
            ViewAdapter.onClickCommand(this.spendingLayout, viewModelShowDetailCommand, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.spendingText, viewModelSpendingGet1);
        }
        // Mask 0x100 holds only the invalidate-all bit, so the one-column grid layout manager is
        // set on the first bind and after invalidateAll, not on a setViewModel call alone.
        if ((dirtyFlags & 0x100L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
        }
        // The decoration is applied under the same mask that rebuilt it above, so the RecyclerView
        // gets each new decoration as soon as it is built.
        if ((dirtyFlags & 0x1c9L) != 0) {

            com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.setLineManager(this.recyclerView, viewModelDividerItemDecoration);
        }
        // The adapter is reset with the current item binding and items list whenever either the
        // list changes or the view model is replaced.
        if ((dirtyFlags & 0x1a0L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // monthText shows the string read from viewModel.totalIncomeText in slot 2.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.monthText, viewModelIncomeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.columnsObservable
        flag 1 (0x2L): viewModel.amountText
        flag 2 (0x4L): viewModel.totalIncomeText
        flag 3 (0x8L): viewModel.dividerColor
        flag 4 (0x10L): viewModel.outAmountText
        flag 5 (0x20L): viewModel.items
        flag 6 (0x40L): viewModel.dividerHeight
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
