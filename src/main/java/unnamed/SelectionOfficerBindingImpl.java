/*
 * Data binding that keeps a form's views in step with a SelectionOfficerViewModel. Seven
 * observable fields of the view model are registered in slots 0 to 6, and a change in slot n sets
 * bit 1<<n in mDirtyFlags. A new view model sets 0x80 and invalidateAll sets 0x100. Each of these
 * requests a rebind. executeBindings then takes and clears the flags under the lock, reads only
 * the view-model members whose bits are set, and writes them into the matching views. Text-change
 * and click commands are plain fields, so they are rebound only when the view model is replaced or
 * everything is invalidated.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.SelectionOfficerViewModel;
import com.alvino.mvvm.widget.bar.TitleBar;

public class SelectionOfficerBindingImpl extends SelectGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns indexes 8 to 20 of the bindings array to views found by id; the constructor
        // reads indexes 0 to 7 from the same array without an entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 8);
        sViewsWithIds.put(R.id.top_img, 9);
        sViewsWithIds.put(R.id.star_title, 10);
        sViewsWithIds.put(R.id.star_1, 11);
        sViewsWithIds.put(R.id.name_1, 12);
        sViewsWithIds.put(R.id.home_view, 13);
        sViewsWithIds.put(R.id.star_2, 14);
        sViewsWithIds.put(R.id.name_2, 15);
        sViewsWithIds.put(R.id.star_3, 16);
        sViewsWithIds.put(R.id.name_3, 17);
        sViewsWithIds.put(R.id.home_view2, 18);
        sViewsWithIds.put(R.id.count_layout, 19);
        sViewsWithIds.put(R.id.home_textview, 20);
    }
    /**
     * The root view (index 0) and the icon (index 5) are not passed to the superclass constructor,
     * so they are kept here. iconView's visibility follows hasRemark.
     */
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final ImageView iconView;

    public SelectionOfficerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, one slot for each view index from 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private SelectionOfficerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching the updateRegistration ids 0 to 6 used in
        // executeBindings. The view arguments are passed in the superclass's parameter order, not
        // in index order.
        super(bindingComponent, root, 7
            , (LinearLayout) bindings[19]
            , (EditText) bindings[4]
            , (TextView) bindings[20]
            , (View) bindings[13]
            , (View) bindings[18]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TitleBar) bindings[8]
            , (ImageView) bindings[9]
            , (EditText) bindings[3]
            );
        // Tags used to find bound views during mapBindings are cleared so they do not stay on the
        // views.
        this.remarkEdit.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.iconView = (ImageView) bindings[5];
        this.iconView.setTag(null);
        this.skuNameEdit.setTag(null);
        this.sortNameEdit.setTag(null);
        this.submitView.setTag(null);
        this.subCountText.setTag(null);
        this.typeNameEdit.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        // mDirtyFlags starts with every bit set, but this call replaces that with 0x100 before the
        // first bind runs.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x100 alone, which still selects each branch of
     * executeBindings because every mask there includes 0x100.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings to clear it; it takes the same lock
     * as every writer of mDirtyFlags.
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

    /**
     * Only the variable id BR.viewModel is accepted. Any other id returns false and leaves
     * the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SelectionOfficerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the bit is set, so the next executeBindings reads the new view
     * model. 0x80 is part of every mask, so all views, registrations and commands are refreshed.
     */
    @Override
    public void setViewModel(@Nullable SelectionOfficerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged tells anything observing this binding's viewModel property about
        // the replacement; the rebind request is separate.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 subCount, 1
        // saveEnableObservable, 2 hasRemark, 3 skuName, 4 typeName, 5 sortName, 6 remark. Each
        // handler sets its bit only when fieldId equals BR._all.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubCount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSaveEnableObservable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelHintIcon((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSkuNameObservable((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTypeNameObservable((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelSortNameObservable((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelDetailObservable((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each change handler follows this pattern with its own bit: 0x1 surplus, 0x2 canSubmit, 0x4
     * hasRemark, 0x8 skuName, 0x10 typeName, 0x20 sortName and 0x40 remark. Returning true makes
     * ViewDataBinding request a rebind, while other field ids are ignored.
     */
    private boolean onChangeViewModelSubCount(ObservableField<String> ViewModelSubCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnableObservable(ObservableBoolean ViewModelSaveEnableObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintIcon(ObservableBoolean ViewModelHintIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSkuNameObservable(ObservableField<String> ViewModelSkuNameObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeNameObservable(ObservableField<String> ViewModelTypeNameObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortNameObservable(ObservableField<String> ViewModelSortNameObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailObservable(ObservableField<String> ViewModelDetailObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so a change that arrives
        // during the bind sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the reads in this pass all use the same
        // object.
        SelectionOfficerViewModel viewModel = mViewModel;
        // These locals start as null, 0 or false and keep that value when their branch is skipped.
        // Each view write below is guarded by the same mask as its read, so a skipped value is
        // never written to a view.
        String viewModelSubCountGet = null;
        String viewModelSkuNameObservableGet = null;
        ActionCommand<String> viewModelTypeNameChangeCommand = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHintIconGetViewVISIBLEViewGONE = 0;
        ActionCommand<String> viewModelSkuNameChangeCommand = null;
        ActionCommand viewModelSubmitCommand = null;
        int viewModelSaveEnableObservableGetViewViewDataBindingColorFromResource1Viewcolor_text_5b3b05_20ViewDataBindingColorFromResource2Viewcolor_text_5b3b05 = 0;
        ActionCommand<String> viewModelSortNameChangeCommand = null;
        String viewModelSortNameObservableGet = null;
        String viewModelTypeNameObservableGet = null;
        String viewModelDetailObservableGet = null;
        ActionCommand<String> viewModelRemarkChangeCommand1 = null;
        Drawable viewModelSaveEnableObservableGetViewViewDataBindingGetDrawableFromResoureViewDataBindingDrawableCornersGradientOrangeRadius25ViewDataBindingGetDrawableFromResoureViewDataBindingDrawableCornersFfc640Radius25 = null;

        // 0x1ff covers all nine tracked bits, so a pass with none of them set skips every read.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Example: if only surplus changed, dirtyFlags is 0x1. This branch and the
            // subCountText write below run, and every other view is left alone.
            if ((dirtyFlags & 0x181L) != 0) {
                    ObservableField<String> viewModelSubCount = null;
                    if (viewModel != null) {
                        // read ViewModel.surplus
                        viewModelSubCount = viewModel.surplus;
                    }
                    // Registering slot 0 again on each pass moves the change listener to the view
                    // model's current field. When the view model or field is null, the slot is
                    // unregistered and the text becomes null.
                    updateRegistration(0, viewModelSubCount);
                    if (viewModelSubCount != null) {
                        viewModelSubCountGet = viewModelSubCount.get();
                    }
            }
            // Commands are not observable, so no handler sets a bit when they change; only 0x80 or
            // 0x100 refreshes them.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.typeNameChangeCommand
                        viewModelTypeNameChangeCommand = viewModel.typeNameChangeCommand;
                        // read ViewModel.skuNameChangeCommand
                        viewModelSkuNameChangeCommand = viewModel.skuNameChangeCommand;
                        // read ViewModel.remarkChangeCommand
                        viewModelRemarkChangeCommand1 = viewModel.remarkChangeCommand;
                        // read ViewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                        // read ViewModel.sortNameChangeCommand
                        viewModelSortNameChangeCommand = viewModel.sortNameChangeCommand;
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    ObservableBoolean viewModelSaveEnableObservable = null;
                    boolean viewModelSaveEnableObservableGet = false;
                    if (viewModel != null) {
                        // read ViewModel.canSubmit
                        viewModelSaveEnableObservable = viewModel.canSubmit;
                    }
                    updateRegistration(1, viewModelSaveEnableObservable);
                    if (viewModelSaveEnableObservable != null) {
                        viewModelSaveEnableObservableGet = viewModelSaveEnableObservable.get();
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelSaveEnableObservableGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // When canSubmit is true, submitView gets the orange gradient background and
                    // the config_color_text_5b3b05 text color; otherwise it gets the ffc640
                    // background and the _20 color. A null view model or null field counts as
                    // false.
                    viewModelSaveEnableObservableGetViewViewDataBindingGetDrawableFromResoureViewDataBindingDrawableCornersGradientOrangeRadius25ViewDataBindingGetDrawableFromResoureViewDataBindingDrawableCornersFfc640Radius25 = viewModelSaveEnableObservableGet ? ViewDataBinding.getDrawableFromResource(submitView, R.drawable.corners_gradient_orange_radius_25) : ViewDataBinding.getDrawableFromResource(submitView, R.drawable.corners_ffc640_radius_25);
                    viewModelSaveEnableObservableGetViewViewDataBindingColorFromResource1Viewcolor_text_5b3b05_20ViewDataBindingColorFromResource2Viewcolor_text_5b3b05 = viewModelSaveEnableObservableGet ? ViewDataBinding.getColorFromResource(submitView, R.color.config_color_text_5b3b05) : ViewDataBinding.getColorFromResource(submitView, R.color.config_color_text_5b3b05_20);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    ObservableBoolean viewModelHasRemark = null;
                    boolean hasRemark = false;
                    if (viewModel != null) {
                        // read ViewModel.hasRemark
                        viewModelHasRemark = viewModel.hasRemark;
                    }
                    // Slot 2 tracks hasRemark: true hides iconView with GONE, while false or a
                    // missing field leaves it VISIBLE.
                    updateRegistration(2, viewModelHasRemark);
                    if (viewModelHasRemark != null) {
                        hasRemark = viewModelHasRemark.get();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(hasRemark) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read ViewModelHasRemark ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHintIconGetViewVISIBLEViewGONE = ((hasRemark) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    ObservableField<String> viewModelSkuName = null;
                    if (viewModel != null) {
                        // read ViewModel.skuName
                        viewModelSkuName = viewModel.skuName;
                    }
                    // Slots 3, 4, 5 and 6 follow the slot 0 pattern for skuName, typeName,
                    // sortName and remark.
                    updateRegistration(3, viewModelSkuName);
                    if (viewModelSkuName != null) {
                        viewModelSkuNameObservableGet = viewModelSkuName.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    ObservableField<String> viewModelTypeName = null;
                    if (viewModel != null) {
                        // read ViewModel.typeName
                        viewModelTypeName = viewModel.typeName;
                    }
                    updateRegistration(4, viewModelTypeName);
                    if (viewModelTypeName != null) {
                        viewModelTypeNameObservableGet = viewModelTypeName.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    ObservableField<String> viewModelSortName = null;
                    if (viewModel != null) {
                        // read ViewModel.sortName
                        viewModelSortName = viewModel.sortName;
                    }
                    updateRegistration(5, viewModelSortName);
                    if (viewModelSortName != null) {
                        viewModelSortNameObservableGet = viewModelSortName.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    ObservableField<String> viewModelRemark = null;
                    if (viewModel != null) {
                        // read ViewModel.remark
                        viewModelRemark = viewModel.remark;
                    }
                    updateRegistration(6, viewModelRemark);
                    if (viewModelRemark != null) {
                        viewModelDetailObservableGet = viewModelRemark.get();
                    }
            }
        }
        // Runs only when the view model was replaced or everything was invalidated. With a null
        // view model, every command passed here is null.
        if ((dirtyFlags & 0x180L) != 0) {
            EditTextBindings.addTextChangedListener(this.remarkEdit, viewModelRemarkChangeCommand1);
            EditTextBindings.addTextChangedListener(this.skuNameEdit, viewModelSkuNameChangeCommand);
            EditTextBindings.addTextChangedListener(this.sortNameEdit, viewModelSortNameChangeCommand);
            CommandBindingAdapter.onClickCommand(this.submitView, viewModelSubmitCommand, false);
            EditTextBindings.addTextChangedListener(this.typeNameEdit, viewModelTypeNameChangeCommand);
        }
        // Remark text goes into remarkEdit only when the remark field, the view model or
        // everything changed.
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.remarkEdit, viewModelDetailObservableGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.iconView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHintIconGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.skuNameEdit, viewModelSkuNameObservableGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.sortNameEdit, viewModelSortNameObservableGet);
        }
        // Background and text color both come from the single canSubmit value read above, so they
        // always switch together.
        if ((dirtyFlags & 0x182L) != 0) {
            ViewBindingAdapter.setBackground(this.submitView, viewModelSaveEnableObservableGetViewViewDataBindingGetDrawableFromResoureViewDataBindingDrawableCornersGradientOrangeRadius25ViewDataBindingGetDrawableFromResoureViewDataBindingDrawableCornersFfc640Radius25);
            this.submitView.setTextColor(viewModelSaveEnableObservableGetViewViewDataBindingColorFromResource1Viewcolor_text_5b3b05_20ViewDataBindingColorFromResource2Viewcolor_text_5b3b05);
        }
        // surplus is shown in subCountText, and sortName, skuName and typeName go into their own
        // EditTexts above and below.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.subCountText, viewModelSubCountGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.typeNameEdit, viewModelTypeNameObservableGet);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
