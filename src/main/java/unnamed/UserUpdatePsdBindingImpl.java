/*
 * Data-binding glue for a password set/modify screen. It maps a layout of 13 views, watches five
 * observable fields of UserUpdatePsdViewModel, and pushes their values into the views. Each change
 * is recorded as a bit in mDirtyFlags (see the flag mapping at the end), and requestRebind then
 * leads to executeBindings. That method snapshots and clears the bits, re-reads only the
 * view-model members whose bits are set, and updates only the views that depend on them.
 * setViewModel marks everything derived from the view model, while invalidateAll marks a full pass
 * that also sets the one constant hint.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alvino.user.R;
import com.alvino.user.BR;

public class UserUpdatePsdBindingImpl extends UserUpdatePsdBindingBase {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no binding expression. Each id maps to its slot (9 to 12) in
        // the bindings array, so mapBindings stores those views where the base-class constructor
        // picks them up.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_top, 9);
        sViewsWithIds.put(R.id.sb_edit_one, 10);
        sViewsWithIds.put(R.id.sb_edit_two, 11);
        sViewsWithIds.put(R.id.sb_edit_three, 12);
    }
    // views
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final View mboundView5;

    public UserUpdatePsdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 13 views: tagged views go to their binding
        // index, and id-only views go to the slot given by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UserUpdatePsdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding can register, local field ids 0 to 4 in
        // onFieldChange. Each cast must match the view type at that array index, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.alvino.mvvm.widget.SwitchButton) bindings[10]
            , (com.alvino.mvvm.widget.SwitchButton) bindings[12]
            , (com.alvino.mvvm.widget.SwitchButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Bound views carry a layout tag that mapBindings uses to find them; once the views are
        // mapped, the tags are cleared.
        this.oldPasswordEdit.setTag(null);
        this.confirmPasswordEdit.setTag(null);
        this.newPasswordEdit.setTag(null);
        this.showDialogImage.setTag(null);
        this.confirmPasswordLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.saveButton.setTag(null);
        // setRootTag links root back to this binding instance.
        setRootTag(root);
        // Called last, after every view field is assigned, so the first executeBindings runs a
        // full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and every mask tested in executeBindings includes it, so this
                // bit alone refreshes all views. It replaces any pending bits rather than adding
                // to them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. This includes the all-ones starting value,
            // which holds until the constructor's invalidateAll replaces it with 0x40.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Example: setVariable(BR.viewModel, vm) stores vm through setViewModel and returns true.
        // Any other id returns false.
        boolean variableSet = true;
        // Only the variable id BR.viewModel is known. Any other id returns false and
        // leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.alvino.user.ui.viewmodel.UserUpdatePsdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.user.ui.viewmodel.UserUpdatePsdViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x20 matches every read block guarded by 0x61, 0x62, 0x60, 0x64, 0x68 or 0x70, so
            // all view-model values, commands included, are re-read. Only the constant hint
            // guarded by 0x40 alone is skipped.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // confirmPassword, 1 newPassword, 2 isModifyMode, 3 saveEnable and 4 oldPassword. Any
        // other id returns false without marking anything.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateConfirmPsdContentObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmPsdContentObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsUpdatePsd((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSaveEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelFirstPsdContentObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUpdateConfirmPsdContentObservable(android.databinding.ObservableField<java.lang.String> ViewModelUpdateConfirmPsdContentObservable, int fieldId) {
        // Only notifications whose fieldId equals BR._all mark the field dirty. Any
        // other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the method above, with one bit per slot: 0x2 here, then 0x4, 0x8 and 0x10 in
     * the following methods.
     */
    private boolean onChangeViewModelConfirmPsdContentObservable(android.databinding.ObservableField<java.lang.String> ViewModelConfirmPsdContentObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUpdatePsd(android.databinding.ObservableBoolean ViewModelIsUpdatePsd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnable(android.databinding.ObservableBoolean ViewModelSaveEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstPsdContentObservable(android.databinding.ObservableField<java.lang.String> ViewModelFirstPsdContentObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while this
            // pass runs sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsUpdatePsd = false;
        android.databinding.ObservableBoolean viewModelIsUpdatePsd1 = null;
        // Read once into a local. If it is null, every value below keeps its default: null text
        // and commands, false flags, and View.GONE.
        com.alvino.user.ui.viewmodel.UserUpdatePsdViewModel viewModel = mViewModel;
        java.lang.String viewModelConfirmPsdContentObservableGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelConfirmPsdContentObservable = null;
        android.databinding.ObservableField<java.lang.String> viewModelFirstPsdContentObservable = null;
        ActionCommand viewModelUpdatePassword = null;
        java.lang.String viewModelFirstPsdContentObservableGet = null;
        ActionCommand<java.lang.String> viewModelConfirmPsdChangeCommand = null;
        java.lang.String viewModelIsUpdatePsdEtCheckPswAndroidStringUserSettingPasswordUpdateMViewModelIsUpdatePsdEtCheckPswAndroidStringUserSettingPassword = null;
        ActionCommand viewModelShowCmCode = null;
        ActionCommand<java.lang.String> viewModelNextStepPhoneChangeCommand = null;
        int viewModelIsUpdatePsdViewVISIBLEViewGONE = 0;
        boolean viewModelSaveEnable = false;
        android.databinding.ObservableBoolean viewModelSaveEnable1 = null;
        android.graphics.drawable.Drawable viewModelSaveEnableSaveButtonAndroidDrawableCornersGradientGreenSaveButtonAndroidDrawableCornersGradientGreenEnable = null;
        ActionCommand<java.lang.String> viewModelResetPassword = null;
        android.databinding.ObservableField<java.lang.String> viewModelOldPassword = null;
        java.lang.String viewModelOldPasswordGet = null;
        java.lang.String viewModelIsUpdatePsdViewVISIBLEViewGONEViewModelHintStringPsChecked8Amp16Chars = null;
        java.lang.String viewModelIsUpdatePsdViewVISIBLEViewGONEStringNow = null;

        // 0x7f covers all seven flags, so the reads below run only when at least one bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 = full invalidate (0x40) | new view model (0x20) | confirmPassword changed
                // (0x1). The other read blocks use the same pattern with their own bit.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.confirmPassword
                            viewModelConfirmPsdContentObservable = viewModel.confirmPassword;
                        }
                        // Registers slot 0 on the current observable so its changes reach
                        // onFieldChange. A new view model's field replaces the old registration,
                        // and null drops it.
                        updateRegistration(0, viewModelConfirmPsdContentObservable);


                        if (viewModelConfirmPsdContentObservable != null) {
                            // read viewModel.confirmPassword.get()
                            viewModelConfirmPsdContentObservableGet = viewModelConfirmPsdContentObservable.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.newPassword
                            viewModelFirstPsdContentObservable = viewModel.newPassword;
                        }
                        updateRegistration(1, viewModelFirstPsdContentObservable);


                        if (viewModelFirstPsdContentObservable != null) {
                            // read viewModel.newPassword.get()
                            viewModelFirstPsdContentObservableGet = viewModelFirstPsdContentObservable.get();
                        }
                }
                // The commands are plain fields, not observables, so they are re-read only when
                // the view model is replaced or on full invalidation. Reassigning a command inside
                // the same view model does not reach the views.
                if ((dirtyFlags & 0x60L) != 0) {



                        if (viewModel != null) {
                            viewModelUpdatePassword = viewModel.saveCommand;
                            viewModelShowCmCode = viewModel.showDialogCommand;
                            viewModelConfirmPsdChangeCommand = viewModel.newPasswordChangeCommand;
                            viewModelNextStepPhoneChangeCommand = viewModel.confirmPasswordChangeCommand;
                            viewModelResetPassword = viewModel.oldPasswordChangeCommand;
                        }
                }
                // Example: isModifyMode set to true fires slot 2, so dirtyFlags = 0x4. Only this
                // block and the matching 0x64 write block run, giving the update title, the "now"
                // hints, and VISIBLE for confirmPasswordLayout and mboundView5. Texts, commands
                // and the save button are left untouched.
                if ((dirtyFlags & 0x64L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isModifyMode
                            viewModelIsUpdatePsd1 = viewModel.isModifyMode;
                        }
                        updateRegistration(2, viewModelIsUpdatePsd1);




                        if (viewModelIsUpdatePsd1 != null) {
                            // read viewModel.isModifyMode.get()
                            viewModelIsUpdatePsd = viewModelIsUpdatePsd1.get();
                        }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelIsUpdatePsd) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read viewModel.isModifyMode ? @string/user_setting_password_update : @string/user_setting_password
                        viewModelIsUpdatePsdEtCheckPswAndroidStringUserSettingPasswordUpdateMViewModelIsUpdatePsdEtCheckPswAndroidStringUserSettingPassword = ((viewModelIsUpdatePsd) ? (mboundView2.getResources().getString(R.string.user_setting_password_update)) : (mboundView2.getResources().getString(R.string.user_setting_password)));
                        // read viewModel.isModifyMode ? @string/user_setting_psd_hint_now_confirm : @string/user_setting_psd_hint_new_confirm
                        viewModelIsUpdatePsdViewVISIBLEViewGONEStringNow = ((viewModelIsUpdatePsd) ? (newPasswordEdit.getResources().getString(R.string.user_setting_psd_hint_now_confirm)) : (newPasswordEdit.getResources().getString(R.string.user_setting_psd_hint_new_confirm)));
                        // read viewModel.isModifyMode ? View.VISIBLE : View.GONE
                        viewModelIsUpdatePsdViewVISIBLEViewGONE = ((viewModelIsUpdatePsd) ? View.VISIBLE : View.GONE);
                        // read viewModel.isModifyMode ? @string/user_setting_psd_hint_now : @string/user_setting_psd_hint_new
                        viewModelIsUpdatePsdViewVISIBLEViewGONEViewModelHintStringPsChecked8Amp16Chars = ((viewModelIsUpdatePsd) ? (oldPasswordEdit.getResources().getString(R.string.user_setting_psd_hint_now)) : (oldPasswordEdit.getResources().getString(R.string.user_setting_psd_hint_new)));
                }
                if ((dirtyFlags & 0x68L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.saveEnable
                            viewModelSaveEnable1 = viewModel.saveEnable;
                        }
                        // Slot 3 tracks saveEnable; the value read here drives both the button's
                        // enabled state and its background below.
                        updateRegistration(3, viewModelSaveEnable1);


                        if (viewModelSaveEnable1 != null) {
                            // read viewModel.saveEnable.get()
                            viewModelSaveEnable = viewModelSaveEnable1.get();
                        }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelSaveEnable) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read viewModel.saveEnable ? @drawable/corners_gradient_green : @drawable/corners_gradient_green_enable
                        viewModelSaveEnableSaveButtonAndroidDrawableCornersGradientGreenSaveButtonAndroidDrawableCornersGradientGreenEnable = ((viewModelSaveEnable) ? (getDrawableFromResource(saveButton, R.drawable.corners_gradient_green)) : (getDrawableFromResource(saveButton, R.drawable.corners_gradient_green_enable)));
                }
                if ((dirtyFlags & 0x70L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.oldPassword
                            viewModelOldPassword = viewModel.oldPassword;
                        }
                        // Slot 4 follows oldPassword; its text is written to oldPasswordEdit only
                        // when bit 0x10, 0x20 or 0x40 is set.
                        updateRegistration(4, viewModelOldPassword);


                        if (viewModelOldPassword != null) {
                            // read viewModel.oldPassword.get()
                            viewModelOldPasswordGet = viewModelOldPassword.get();
                        }
                }
        }
        // All view writes come after all reads and are grouped by the same masks, so each view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0x64L) != 0) {

            this.oldPasswordEdit.setHint(viewModelIsUpdatePsdViewVISIBLEViewGONEViewModelHintStringPsChecked8Amp16Chars);
            this.newPasswordEdit.setHint(viewModelIsUpdatePsdViewVISIBLEViewGONEStringNow);
            this.confirmPasswordLayout.setVisibility(viewModelIsUpdatePsdViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIsUpdatePsdEtCheckPswAndroidStringUserSettingPasswordUpdateMViewModelIsUpdatePsdEtCheckPswAndroidStringUserSettingPassword);
            this.mboundView5.setVisibility(viewModelIsUpdatePsdViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.oldPasswordEdit, viewModelOldPasswordGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // These five bindings depend only on the command fields, so they share the 0x60 mask
            // and run again on every view-model swap.
            EditTextBindings.addTextChangedListener(this.oldPasswordEdit, viewModelResetPassword);
            EditTextBindings.addTextChangedListener(this.confirmPasswordEdit, viewModelNextStepPhoneChangeCommand);
            EditTextBindings.addTextChangedListener(this.newPasswordEdit, viewModelConfirmPsdChangeCommand);
            CommandBindingAdapter.onClickCommand(this.showDialogImage, viewModelShowCmCode, false);
            CommandBindingAdapter.onClickCommand(this.saveButton, viewModelUpdatePassword, false);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The confirm field's hint is a fixed string, so it is set only on full invalidation
            // (0x40), not on a view-model swap.
            this.confirmPasswordEdit.setHint(this.confirmPasswordEdit.getResources().getString(R.string.user_setting_psd_hint_new_confirm));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text already matches, so
            // echoing back a value the user just typed does not reset the field or its cursor.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEdit, viewModelConfirmPsdContentObservableGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordEdit, viewModelFirstPsdContentObservableGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The enabled state and the background both follow saveEnable as computed in the 0x68
            // read block. With no view model, the button is disabled.
            this.saveButton.setEnabled(viewModelSaveEnable);
            CommandBindingAdapter.onSetViewBackground(this.saveButton, viewModelSaveEnableSaveButtonAndroidDrawableCornersGradientGreenSaveButtonAndroidDrawableCornersGradientGreenEnable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmPassword
        flag 1 (0x2L): viewModel.newPassword
        flag 2 (0x4L): viewModel.isModifyMode
        flag 3 (0x8L): viewModel.saveEnable
        flag 4 (0x10L): viewModel.oldPassword
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
