/*
 * Binds a settings screen to its view model: a phone number text, a password label chosen between
 * two string resources by a boolean, and four click commands. The mask bits are 0x1 for
 * passwordSet, 0x2 for phoneText, 0x4 for a new view model and 0x8 for a full invalidation.
 * Setters and change callbacks set bits under the object lock and ask for a rebind;
 * executeBindings takes and clears the mask and refreshes only the views whose bits are set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.user.R;
import com.alvino.user.BR;
import com.alvino.user.ui.viewmodel.UserSafeViewModel;

/**
 * The superclass receives safeIcon and the view at slot 7, and holds the viewModel field.
 */
public class UserSafeBinding extends UserFragmentSettingSafeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * The one id-only view sits in slot 7; slots 0 to 6 are read by index in the constructor.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.search_top, 7);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout3;
    @NonNull
    private final TextView phoneNumberText;
    @NonNull
    private final LinearLayout phoneLayout;
    @NonNull
    private final TextView passwordText;
    @NonNull
    private final LinearLayout passwordLayout;
    @NonNull
    private final TextView exitText;

    public UserSafeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private UserSafeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for passwordSet and 1 for phoneText.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[7]
        );
        // Tags are cleared once each view is held in a field, safeIcon included.
        this.safeIcon.setTag(null);
        this.rootLayout3 = (LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.phoneNumberText = (TextView) bindings[2];
        this.phoneNumberText.setTag(null);
        this.phoneLayout = (LinearLayout) bindings[3];
        this.phoneLayout.setTag(null);
        this.passwordText = (TextView) bindings[4];
        this.passwordText.setTag(null);
        this.passwordLayout = (LinearLayout) bindings[5];
        this.passwordLayout.setTag(null);
        this.exitText = (TextView) bindings[6];
        this.exitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 alone, which passes the 0xc, 0xd and 0xe tests, so every view refreshes.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is due; executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other variable ids return false with no effect.
        if (BR.viewModel == variableId) {
            setViewModel((UserSafeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserSafeViewModel ViewModel) {
        // With a null model the next pass shows no phone text and null commands, and because the
        // boolean stays false the label is user_setting_password.
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 lies in 0xc, 0xd and 0xe, so every field and command is re-read from the new
            // object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot: 0 passwordSet, 1 phoneText; any other slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsUpdatePasswordObservable((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelPhoneNumberObservable((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsUpdatePasswordObservable(ObservableBoolean ViewModelIsUpdatePassword, int fieldId) {
        // Only a BR._all change marks the field dirty; other ids return false here and in the
        // handler below.
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x1 feeds the 0xd tests that compute and apply the password label.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneNumberObservable(ObservableField<String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x2 feeds the 0xe tests for the phone number text.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing together under the lock means a change during this pass sets a
            // fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // False by default, so a missing model or field selects the plain password label.
        boolean viewModelIsUpdatePasswordBoolean = false;
        java.lang.String viewModelPhoneNumberGet = null;
        java.lang.String viewModelIsUpdatePasswordTextViewAndroidStringUserSettingPasswordUpdateViewModelIsUpdatePasswordTextViewAndroidStringUserSettingPassword = null;
        ActionCommand viewModelLogoutCheckCommand = null;
        ActionCommand viewModelChangePasswordCommand = null;
        ActionCommand viewModelLogoutCommand = null;
        ActionCommand viewModelBackCommand = null;
        com.alvino.user.ui.viewmodel.UserSafeViewModel viewModel = this.viewModel;
        android.databinding.ObservableBoolean viewModelIsUpdatePassword = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc = 0x8 | 0x4: commands are re-read only for a new model or a full invalidation,
            // never for a field change.
            if (((dirtyFlags & 0xcL) != 0)) {

                if (viewModel != null) {
                    // read UserSafeViewModel.changePasswordCommand
                    viewModelChangePasswordCommand = viewModel.changePasswordCommand;
                    // read UserSafeViewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read UserSafeViewModel.logoutCommand
                    viewModelLogoutCommand = viewModel.logoutCommand;
                    // read UserSafeViewModel.logoutCheckCommand
                    viewModelLogoutCheckCommand = viewModel.logoutCheckCommand;
                }
            }
            // 0xd = 0x8 | 0x4 | 0x1. A phoneText change alone sets 0x2, so this block is skipped
            // and the label is left as it is.
            if (((dirtyFlags & 0xdL) != 0)) {
                // read UserSafeViewModel.passwordSet
                if (viewModel != null) {
                    viewModelIsUpdatePassword = viewModel.passwordSet;
                }
                // Runs even with a null model, moving slot 0's listener to the current passwordSet
                // so its changes arrive as localFieldId 0.
                updateRegistration(0, viewModelIsUpdatePassword);


                if (viewModelIsUpdatePassword != null) {
                    // read UserSafeViewModel.passwordSet.get()
                    viewModelIsUpdatePasswordBoolean = viewModelIsUpdatePassword.get();
                }
                // Records the chosen branch as 0x20 or 0x10 in the local copy only; mDirtyFlags is
                // not changed.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelIsUpdatePasswordBoolean) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // true gives user_setting_password_update and false gives user_setting_password,
                // both looked up through passwordText's resources.
                viewModelIsUpdatePasswordTextViewAndroidStringUserSettingPasswordUpdateViewModelIsUpdatePasswordTextViewAndroidStringUserSettingPassword = ((viewModelIsUpdatePasswordBoolean) ? (passwordText.getResources().getString(R.string.user_setting_password_update)) : (passwordText.getResources().getString(R.string.user_setting_password)));
            }
            if (((dirtyFlags & 0xeL) != 0)) {


                // read UserSafeViewModel.phoneText
                if (viewModel != null) {
                    viewModelPhoneNumber = viewModel.phoneText;
                }
                // Slot 1 follows the current phoneText, as onFieldChange expects.
                updateRegistration(1, viewModelPhoneNumber);


                if (viewModelPhoneNumber != null) {
                    // read UserSafeViewModel.phoneText.get()
                    viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Rebound under 0xc only; with a null model each of the four views gets a null
            // command.
            CommandBindingAdapter.onClickCommand(this.safeIcon, viewModelBackCommand, false);
            CommandBindingAdapter.onClickCommand(this.phoneLayout, viewModelChangePasswordCommand, false);
            CommandBindingAdapter.onClickCommand(this.passwordLayout, viewModelLogoutCheckCommand, false);
            CommandBindingAdapter.onClickCommand(this.exitText, viewModelLogoutCommand, false);
        }
        // Applied under the same mask that read the value, so the text is set only from a value
        // taken in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.phoneNumberText, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Same mask as the label computation above, so a label is never applied before it is
            // chosen.
            TextViewBindingAdapter.setText(this.passwordText, viewModelIsUpdatePasswordTextViewAndroidStringUserSettingPasswordUpdateViewModelIsUpdatePasswordTextViewAndroidStringUserSettingPassword);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
