/*
 * Binds a screen's view model to its views: a balance text, three clickable rows that run
 * commands, and a frame whose visibility follows an observable boolean. Changes to the two
 * observable fields arrive through onFieldChange, and each one sets its own bit in mDirtyFlags.
 * setViewModel sets a third bit, and invalidateAll sets the bit that means everything. Each of
 * these asks for a rebind, and executeBindings then takes and clears the bits under the lock and
 * uses masks so that only views whose inputs changed are written. A null view model leaves the
 * text null, hides the frame and passes null commands.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveMineCloudGoldCoinsViewModel;

public class LiveMineCloudGoldCoinsBinding extends LiveavLiveroomActMineCloudGoldCoinsBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 6 and 7, after the five
     * tagged bound views in slots 0 to 4 and the frame in slot 5, for the eight slots requested
     * from mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_view, 6);
        sViewsWithIds.put(R.id.tv_yun_money, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public LiveMineCloudGoldCoinsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 8 views, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LiveMineCloudGoldCoinsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can listen on, matching local ids 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (com.alvino.mvvm.widget.bar.TitleBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings matched these views by, for the frame and for each
        // tagged bound view below.
        this.frameLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starting with a full invalidation makes the first pass write every view, whatever the
        // view model holds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask in executeBindings, so this one bit makes the next
                // pass refresh all views, and plain assignment is enough.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings to take it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.viewModel returns false, so the caller can tell this
        // layout does not declare it.
        if (BR.viewModel == variableId) {
            setViewModel((com.alvino.liveroom.ui.viewModel.LiveMineCloudGoldCoinsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveMineCloudGoldCoinsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in the 0xc, 0xd and 0xe masks, so a new view model refreshes the text,
            // the visibility and all three commands. It also re-registers both observable fields
            // on the new object.
            mDirtyFlags |= 0x4L;
        }
        // Notifies anything observing this binding's viewModel property before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the balance text field, 1
        // for the boolean that drives the frame. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMineYunCoinField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowShoppingList((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMineYunCoinField(ObservableField<String> ViewModelMineYunCoinField, int fieldId) {
        // Only field id BR._all sets the bit; other ids return false and cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowShoppingList(ObservableBoolean ViewModelIsShowShoppingList, int fieldId) {
        // This follows the same BR._all rule as the balance handler and owns bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowShoppingListBooleanFrameLayoutAn = 0;
        ObservableField<java.lang.String> viewModelMineYunCoinField = null;
        ActionCommand viewModelShowTopUpCommand = null;
        ObservableBoolean viewModelIsShowShoppingList = null;
        boolean viewModelIsShowShoppingListGet = false;
        java.lang.String viewModelMineYunCoinFieldGet = null;
        com.alvino.liveroom.ui.viewModel.LiveMineCloudGoldCoinsViewModel viewModel = this.viewModel;
        ActionCommand viewModelGiftRecordCommand = null;
        ActionCommand viewModelTopUpRecordCommand = null;

        // 0xf is the union of all four input bits; if none of them is set, nothing below runs.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means a new view model or a full refresh. The commands are plain fields, not
            // observables, so only a new view model can change them.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showTopUpCommand
                    viewModelShowTopUpCommand = viewModel.showTopUpCommand;
                    // read viewModel.giftRecordCommand
                    viewModelGiftRecordCommand = viewModel.giftRecordCommand;
                    // read viewModel.topUpRecordCommand
                    viewModelTopUpRecordCommand = viewModel.topUpRecordCommand;
                }
            }


            // 0xd adds the balance bit. For example, a balance change alone gives 0x1, which
            // passes 0xd but fails 0xc and 0xe, so only the text is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mineYunCoinField
                        viewModelMineYunCoinField = viewModel.cloudBalanceText;
                    }
                    // Moves the slot 0 listener onto the current field object, or drops it when
                    // that object is null, so later changes to it come back as localFieldId 0.
                    updateRegistration(0, viewModelMineYunCoinField);


                    if (viewModelMineYunCoinField != null) {
                        // read viewModel.mineYunCoinField.get()
                        viewModelMineYunCoinFieldGet = viewModelMineYunCoinField.get();
                    }
            }
            // 0xe adds the boolean's bit. A null view model or field leaves the value false, so
            // the frame ends up GONE.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowShoppingList
                        viewModelIsShowShoppingList = viewModel.isTopUpShown;
                    }
                    updateRegistration(1, viewModelIsShowShoppingList);


                    if (viewModelIsShowShoppingList != null) {
                        // read viewModel.isShowShoppingList.get()
                        viewModelIsShowShoppingListGet = viewModelIsShowShoppingList.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsShowShoppingListGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.isShowShoppingList.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowShoppingListBooleanFrameLayoutAn = ((viewModelIsShowShoppingListGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // This uses the same 0xe mask as the read above, so the visibility applied here is
            // always the value computed in this pass.
            this.frameLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowShoppingListBooleanFrameLayoutAn);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing view model or field passes null here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMineYunCoinFieldGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // All three click handlers share the 0xc mask and are rebound together; with no view
            // model each one receives null.
            CommandBindingAdapter.onClickCommand(this.mboundView2, viewModelShowTopUpCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView3, viewModelTopUpRecordCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView4, viewModelGiftRecordCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mineYunCoinField
        flag 1 (0x2L): viewModel.isShowShoppingList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isShowShoppingList.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isShowShoppingList.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
