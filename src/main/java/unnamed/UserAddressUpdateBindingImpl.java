/*
 * Binds an address edit form to a UserAddressUpdateViewModel. It shows the name, mobile, detail
 * and area texts, a default-icon image, a title chosen by isUpdate and a background chosen by
 * inputValid, and it wires the view model's text-change and click commands. Seven observables are
 * registered as local ids 0 to 6, and each owns one dirty bit from 0x1 to 0x40. setViewModel adds
 * 0x80 and invalidateAll sets 0x100. executeBindings takes and clears the bits under the lock,
 * rereads each observable whose mask matches, and updates only the matching views. Edits reach the
 * view model only through the commands; no observable is written back from a view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.user.R;

public class UserAddressUpdateBindingImpl extends UserAddressUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        // Ids 11 to 14 fill binding slots for views that have no binding expressions. Slots 0 to
        // 10 come from the tagged views.
        sparseIds.put(R.id.iv_back, 11);
        sparseIds.put(R.id.tv_edit, 12);
        sparseIds.put(R.id.cut_line, 13);
        sparseIds.put(R.id.ll_address, 14);
    }

    // views
    @NonNull
    private final EditText nameEdit;
    @NonNull
    private final EditText phoneEdit;
    @NonNull
    private final LinearLayout areaLayout;
    @NonNull
    private final TextView areaText;
    @NonNull
    private final EditText detailEdit;
    @NonNull
    private final LinearLayout saveLayout;
    @NonNull
    private final ImageView imageView;

    public UserAddressUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0 to 10 for the bound views and 11 to 14 from sparseIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, sparseIds));
    }

    private UserAddressUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the observed-field count, matching ids 0 to 6 in onFieldChange. Slots 0, 13, 11,
        // 14, 10, 1, 12 and 2 go to the base class in that order; slots 3 to 9 are kept as fields
        // here.
        super(bindingComponent, root, 7
                , (ConstraintLayout) bindings[0]
                , (View) bindings[13]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[2]
        );
        // Each bound view has its binding tag cleared once mapBindings has located it. The same is
        // done for every bound view below.
        this.clRoot.setTag(null);
        this.llDetail.setTag(null);
        this.nameEdit = (EditText) bindings[3];
        this.nameEdit.setTag(null);
        this.phoneEdit = (EditText) bindings[4];
        this.phoneEdit.setTag(null);
        this.areaLayout = (LinearLayout) bindings[5];
        this.areaLayout.setTag(null);
        this.areaText = (TextView) bindings[6];
        this.areaText.setTag(null);
        this.detailEdit = (EditText) bindings[7];
        this.detailEdit.setTag(null);
        this.saveLayout = (LinearLayout) bindings[8];
        this.saveLayout.setTag(null);
        this.imageView = (ImageView) bindings[9];
        this.imageView.setTag(null);
        this.llDefault.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        // Sets 0x100 alone. Every mask in executeBindings includes 0x100, so the first pass fills
        // every view and wires every command.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the full invalidation set by the constructor.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls in executeBindings: 0 area, 1 name, 2 detail, 3
        // isUpdate, 4 defaultIcon, 5 mobile and 6 inputValid. Each handler sets bit 1 shifted left
        // by its id, so id 5 sets 0x20. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAreaObservable((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelNameObservable((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelDetailObservable((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelIsUpdateObservable((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelSelectObservableResId((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelPhoneObservable((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelSaveEnableObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAreaObservable(ObservableField<String> ViewModelAreaObservable, int fieldId) {
        // Only a change reported with BR._all marks the bit. Any other fieldId
        // returns false, so no rebind follows. The six handlers below follow the same rule.
        if (fieldId == com.alvino.user.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNameObservable(ObservableField<String> ViewModelNameObservable, int fieldId) {
        if (fieldId == com.alvino.user.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDetailObservable(ObservableField<String> ViewModelDetailObservable, int fieldId) {
        if (fieldId == com.alvino.user.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsUpdateObservable(ObservableBoolean ViewModelIsUpdateObservable, int fieldId) {
        if (fieldId == com.alvino.user.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectObservableResId(ObservableInt ViewModelSelectObservableResId, int fieldId) {
        if (fieldId == com.alvino.user.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneObservable(ObservableField<String> ViewModelPhoneObservable, int fieldId) {
        if (fieldId == com.alvino.user.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSaveEnableObservable(ObservableBoolean ViewModelSaveEnableObservable, int fieldId) {
        if (fieldId == com.alvino.user.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.user.ui.viewmodel.UserAddressUpdateViewModel ViewModel) {
        // The model is assigned before 0x80 is marked, so the queued rebind reads it. A null model
        // leaves the texts null, the icon 0, both booleans false and every command null.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.alvino.user.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled. Other ids return false and change nothing, and a value of
        // the wrong type fails at the cast.
        if (com.alvino.user.BR.viewModel == variableId) {
            setViewModel((com.alvino.user.ui.viewmodel.UserAddressUpdateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Bits set by changes during this pass stay for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelAreaObservableGet = null;
        ActionCommand<String> viewModelDetailCommandKotlin = null;
        ActionCommand viewModelSetDefaultCommandKotlin = null;
        java.lang.String viewModelPhoneObservableGet = null;
        // Reading mViewModel once keeps every block of this pass on the same model, even if
        // setViewModel runs on another thread in the meantime.
        com.alvino.user.ui.viewmodel.UserAddressUpdateViewModel viewModel = mViewModel;
        java.lang.String viewModelNameObservableGet = null;
        int viewModelSelectObservableResIdGet = 0;
        boolean viewModelSaveEnableObservableGet = false;
        android.graphics.drawable.Drawable llDetailAndroidDrawableCornersGradientGreenEnableLlDetailAndroidDrawableCornersGradientGreen = null;
        java.lang.String viewModelDetailObservableGet = null;
        boolean viewModelIsUpdateObservableGet = false;
        java.lang.String tvHeaderResourcesGetStringViewModelIsUpdateObservableGetRUserAddressUpdateTitleTvHeaderResourcesGetStringRStringUserAddressAddTitle = null;
        ActionCommand<String> viewModelMobileCommandKotlin = null;
        ActionCommand<String> viewModelNameCommandKotlin = null;
        ActionCommand viewModelAreaCommandKotlin = null;
        ActionCommand viewModelSaveCommandKotlin = null;
        ActionCommand viewModelBackCommandKotlin = null;
        ObservableField<String> viewModelAreaObservable = null;
        ObservableField<String> viewModelNameObservable = null;
        ObservableField<String> viewModelDetailObservable = null;
        ObservableBoolean viewModelIsUpdateObservable = null;
        ObservableInt viewModelSelectObservable = null;
        ObservableField<String> viewModelPhoneObservable = null;
        ObservableBoolean viewModelSaveEnableObservable = null;

        // Each block below reads one observable when its own bit, 0x80 or 0x100 is set. Example: a
        // name change sets 0x2, and only the 0x182 block and the nameEdit update match it, so the
        // other views and the commands are left as they are.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.areaText
                        viewModelAreaObservable = viewModel.areaText;
                    }
                    // Registers the current areaText as id 0, so its later changes reach
                    // onFieldChange. With a null model, null is registered.
                    updateRegistration(0, viewModelAreaObservable);

                if (viewModelAreaObservable != null) {
                    // read viewModel.areaText.get()
                    viewModelAreaObservableGet = viewModelAreaObservable.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelNameObservable = viewModel.name;
                    }
                    updateRegistration(1, viewModelNameObservable);

                if (viewModelNameObservable != null) {
                    // read viewModel.name.get()
                    viewModelNameObservableGet = viewModelNameObservable.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelDetailObservable = viewModel.detail;
                    }
                    updateRegistration(2, viewModelDetailObservable);

                if (viewModelDetailObservable != null) {
                    // read viewModel.detail.get()
                    viewModelDetailObservableGet = viewModelDetailObservable.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUpdate
                        viewModelIsUpdateObservable = viewModel.isUpdate;
                    }
                    updateRegistration(3, viewModelIsUpdateObservable);

                if (viewModelIsUpdateObservable != null) {
                    // read viewModel.isUpdate.get()
                    viewModelIsUpdateObservableGet = viewModelIsUpdateObservable.get();
                }
            // Example: isUpdate true gives tvHeader the user_address_update_title string. False,
            // or a null model or observable, gives user_address_add_title.
            if((dirtyFlags & 0x188L) != 0) {
                if (viewModelIsUpdateObservableGet) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read viewModel.isUpdate.get() ? @string/user_address_update_title : @string/user_address_add_title
                tvHeaderResourcesGetStringViewModelIsUpdateObservableGetRUserAddressUpdateTitleTvHeaderResourcesGetStringRStringUserAddressAddTitle = ((viewModelIsUpdateObservableGet) ? (tvHeader.getResources().getString(R.string.user_address_update_title)) : (tvHeader.getResources().getString(R.string.user_address_add_title)));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.defaultIcon
                        viewModelSelectObservable = viewModel.defaultIcon;
                    }
                    // defaultIcon is an int passed unchanged to setImageUri for imageView. It
                    // stays 0 when the model or the observable is null.
                    updateRegistration(4, viewModelSelectObservable);

                if (viewModelSelectObservable != null) {
                    // read viewModel.defaultIcon.get()
                    viewModelSelectObservableResIdGet = viewModelSelectObservable.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelPhoneObservable = viewModel.mobile;
                    }
                    updateRegistration(5, viewModelPhoneObservable);

                if (viewModelPhoneObservable != null) {
                    // read viewModel.mobile.get()
                    viewModelPhoneObservableGet = viewModelPhoneObservable.get();
                }
            }
            // inputValid also drives the llDetail background, so this block computes the drawable
            // right after the read.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputValid
                        viewModelSaveEnableObservable = viewModel.inputValid;
                    }
                    // Id 6 must match case 6 in onFieldChange, so that inputValid changes set 0x40
                    // and reach this block.
                    updateRegistration(6, viewModelSaveEnableObservable);

                if (viewModelSaveEnableObservable != null) {
                    // read viewModel.inputValid.get()
                    viewModelSaveEnableObservableGet = viewModelSaveEnableObservable.get();
                }
            // Example: inputValid true gives llDetail corners_gradient_green. False, or a null
            // model, gives corners_gradient_green_enable.
            if((dirtyFlags & 0x1c0L) != 0) {
                if (viewModelSaveEnableObservableGet) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read viewModel.inputValid.get() ? @drawable/corners_gradient_green : @drawable/corners_gradient_green_enable
                llDetailAndroidDrawableCornersGradientGreenEnableLlDetailAndroidDrawableCornersGradientGreen = (viewModelSaveEnableObservableGet) ? (ViewDataBinding.getDrawableFromResource(llDetail, R.drawable.corners_gradient_green)) : (ViewDataBinding.getDrawableFromResource(llDetail, R.drawable.corners_gradient_green_enable));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

                // The commands are not registered for changes. Assigning a new command to a field
                // of the same model shows up only after setViewModel or invalidateAll.
                if (viewModel != null) {
                    // read viewModel.detailChangeCommand
                    viewModelDetailCommandKotlin = viewModel.detailChangeCommand;
                    // read viewModel.nameChangeCommand
                    viewModelNameCommandKotlin = viewModel.nameChangeCommand;
                    // read viewModel.defaultToggleCommand
                    viewModelSetDefaultCommandKotlin = viewModel.defaultToggleCommand;
                    // read viewModel.submitCommand
                    viewModelSaveCommandKotlin = viewModel.submitCommand;
                    // read viewModel.backCommand
                    viewModelBackCommandKotlin = viewModel.backCommand;
                    // read viewModel.mobileChangeCommand
                    viewModelMobileCommandKotlin = viewModel.mobileChangeCommand;
                    // read viewModel.areaCommand
                    viewModelAreaCommandKotlin = viewModel.areaCommand;
                }
        }
        // Applies the drawable chosen from inputValid. With a null model it is the _enable
        // variant, because the flag stays false.
        if ((dirtyFlags & 0x1c0L) != 0) {

            ViewBindingAdapter.setBackground(this.llDetail, llDetailAndroidDrawableCornersGradientGreenEnableLlDetailAndroidDrawableCornersGradientGreen);
        }
        // llDetail clicks run submitCommand, saveLayout runs defaultToggleCommand, llDefault runs
        // backCommand and areaLayout runs areaCommand. The three edits report their text to the
        // name, mobile and detail change commands.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewClickAdapter.onClickCommand(this.llDetail, viewModelSaveCommandKotlin, false);
            EditTextAdapter.addTextChangedListener(this.nameEdit, viewModelNameCommandKotlin);
            EditTextAdapter.addTextChangedListener(this.phoneEdit, viewModelMobileCommandKotlin);
            ViewClickAdapter.onClickCommand(this.areaLayout, viewModelAreaCommandKotlin, false);
            EditTextAdapter.addTextChangedListener(this.detailEdit, viewModelDetailCommandKotlin);
            ViewClickAdapter.onClickCommand(this.saveLayout, viewModelSetDefaultCommandKotlin, false);
            ViewClickAdapter.onClickCommand(this.llDefault, viewModelBackCommandKotlin, false);
        }
        // Each text below is refreshed only by its own observable's bit or by 0x80 or 0x100. For
        // example, a mobile change sets 0x20, which matches 0x1a0 and no other text mask.
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.nameEdit, viewModelNameObservableGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneObservableGet);
        }
        // areaText is a TextView with no change command. It shows only what the view model puts
        // into areaText.
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.areaText, viewModelAreaObservableGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.detailEdit, viewModelDetailObservableGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageView, viewModelSelectObservableResIdGet);
        }
        // The title computed in the isUpdate block is applied under the same 0x188 mask, so it is
        // set only in passes where that block ran.
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.tvHeader, tvHeaderResourcesGetStringViewModelIsUpdateObservableGetRUserAddressUpdateTitleTvHeaderResourcesGetStringRStringUserAddressAddTitle);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
