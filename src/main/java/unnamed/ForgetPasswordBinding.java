/*
 * Keeps a password-reset form's views in step with a ForgetViewModel through Android data binding.
 * Changes enter in three ways: setViewModel, invalidateAll, or a registered observable reporting
 * through onFieldChange. Each of these only ORs a bit into dirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the view-model values whose
 * bits are set, re-registers their observables and pushes the values into the views. Typing in the
 * three EditTexts flows the other way through the inverse listeners, which write into the view
 * model's account, password and verificationCode fields.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.sign.BR;
import com.alvino.sign.R;
import com.alvino.sign.ui.viewmodel.ForgetViewModel;

public class ForgetPasswordBinding extends ForgetBindingBase  {

    /**
     * Null because mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the ids of views with no binding expressions to slots 11 to 15 of the bindings array;
     * it is filled in the static block at the end of the class.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * One bit per pending change. Bits 0x1 to 0x200 are the ten observed view-model fields in
     * localFieldId order, 0x400 is a new viewModel and 0x800 is a full invalidation. The field
     * starts at -1 (every bit set) until the constructor's invalidateAll replaces it, and it is
     * always read and written under synchronized(this).
     */
    private long dirtyFlags = -1;
    /**
     * Two-way write-back for codeEdit, installed as its text watcher in executeBindings. On each
     * edit it copies the current text into viewModel.verificationCode; if there is no view model
     * or that field is null, the edit is dropped rather than stored.
     */
    private InverseBindingListener codeTextListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String nameValue = TextViewBindingAdapter.getTextString(codeEdit);
            ForgetViewModel viewModel1 = viewModel;
            if ((null != viewModel1)) {
                ObservableField<String> observableField = viewModel1.verificationCode;
                if ((null != observableField)) {
                    observableField.set(nameValue);
                }
            }
        }
    };
    /**
     * Same write-back, from passwordEdit into viewModel.password, with the same null handling.
     */
    private InverseBindingListener passwordTextListener = new InverseBindingListener(){
        @Override
        public void onChange() {

            String nameValue = TextViewBindingAdapter.getTextString(passwordEdit);
            ForgetViewModel viewModel1 = viewModel;
            if ((null != viewModel1)) {
                ObservableField<String> observableField = viewModel1.password;
                if ((null != observableField)) {
                    observableField.set(nameValue);
                }
            }


        }
    };
    /**
     * Same write-back, from userAccountEdit into viewModel.account, with the same null handling.
     */
    private InverseBindingListener accountTextListener = new InverseBindingListener(){
        @Override
        public void onChange() {

            String nameValue = TextViewBindingAdapter.getTextString(userAccountEdit);
            ForgetViewModel viewModel1 = viewModel;
            if ((null != viewModel1)) {
                ObservableField<String> observableField = viewModel1.account;
                if ((null != observableField)) {
                    observableField.set(nameValue);
                }
            }

        }
    };
    /**
     * Views held only by this class, each taken from a fixed slot of the bindings array in the
     * private constructor.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText userAccountEdit;
    @NonNull
    private final Button loginButton;
    @NonNull
    private final ImageView clearAccountButton;
    @NonNull
    private final ImageView verifyCodeButton;
    @NonNull
    private final ImageView clearPasswordButton;
    @NonNull
    private final ImageView passwordVisibilityIcon;
    @NonNull
    private final LinearLayout loginButtonLayout;
    /**
     * Locates the layout's 16 views once through mapBindings, using the binding tags plus
     * viewIdMap, and passes the array on so both super and the fields are filled from the same
     * lookup.
     */
    public ForgetPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }
    private ForgetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 10 matches localFieldIds 0 to 9 used by updateRegistration and
        // onFieldChange; the cast slots are the views ForgetBindingBase keeps, such as codeEdit at
        // 3 and sendCodeButton at 5.
        super(bindingComponent, root, 10
                , (EditText) bindings[3]
                , (EditText) bindings[6]
                , (TextView) bindings[5]
                , (TitleBar) bindings[11]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[15]
                , (ScrollView) bindings[12]
        );
        // The tags only served to let mapBindings find these views; they are cleared now that each
        // view is held in a field.
        this.codeEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.sendCodeButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userAccountEdit = (EditText) bindings[1];
        this.userAccountEdit.setTag(null);
        this.loginButton = (Button) bindings[10];
        this.loginButton.setTag(null);
        this.clearAccountButton = (ImageView) bindings[2];
        this.clearAccountButton.setTag(null);
        this.verifyCodeButton = (ImageView) bindings[4];
        this.verifyCodeButton.setTag(null);
        this.clearPasswordButton = (ImageView) bindings[7];
        this.clearPasswordButton.setTag(null);
        this.passwordVisibilityIcon = (ImageView) bindings[8];
        this.passwordVisibilityIcon.setTag(null);
        this.loginButtonLayout = (LinearLayout) bindings[9];
        this.loginButtonLayout.setTag(null);
        // Links the binding to the root view so it can be looked up from that view; invalidateAll
        // then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Assigns 0x800 instead of ORing it, because every mask tested in executeBindings includes
     * 0x800. The next pass therefore re-reads all values and also reinstalls the text watchers,
     * which no other bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x800L;
        }
        requestRebind();
    }
    /**
     * True while any dirty bit is set; executeBindings clears them all at its start, so this turns
     * false once a pass begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Generic entry for callers that know only a BR id. It accepts BR.viewModel and returns false
     * for any other id, so the caller can tell the variable is not in this layout; a value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ForgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 is in every mask except the watcher-only 0x800 one. The next pass therefore
     * re-reads every field and command from the new model and moves each observable registration
     * to it, without reinstalling the text watchers. With null, the views receive the defaults:
     * empty text, false and 0.
     */
    @Override
    public void setViewModel(@Nullable ForgetViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The library calls this when an observable registered through
     * updateRegistration(localFieldId, ...) changes. Slot n maps to dirty bit 1 << n; for example
     * slot 5 is viewModel.password and bit 0x20. A true return makes the library schedule a
     * rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPsdVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSendCodeBtnString((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelClearBtnVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelClearPsdVisibility((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelSendCodeEnable((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelLoginEnable((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelVerifyCode((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelUserAccount((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelVerifyBtnVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is registered with viewModel.passwordIcon. Like every handler below, it marks its bit
     * only for BR._all, the id the observable wrappers report for a value change; any other
     * property id returns false and schedules nothing.
     */
    private boolean onChangeViewModelPsdVisibility(ObservableInt ViewModelPsdVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.sendCodeText; its bit is 0x2.
     */
    private boolean onChangeViewModelSendCodeBtnString(ObservableField<String> ViewModelSendCodeBtnString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.accountClearVisibility; its bit is 0x4.
     */
    private boolean onChangeViewModelClearBtnVisibility(ObservableInt ViewModelClearBtnVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds viewModel.passwordClearVisibility; its bit is 0x8.
     */
    private boolean onChangeViewModelClearPsdVisibility(ObservableInt ViewModelClearPsdVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.sendCodeEnabled; its bit 0x10 drives the send-code button's
     * background, enabled state and text colour together.
     */
    private boolean onChangeViewModelSendCodeEnable(ObservableBoolean ViewModelSendCodeEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginEnable(ObservableBoolean ViewModelLoginEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds viewModel.verificationCode; its bit is 0x80.
     */
    private boolean onChangeViewModelVerifyCode(ObservableField<String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds viewModel.account; its bit 0x100 is tested through mask 0xd00.
     */
    private boolean onChangeViewModelUserAccount(ObservableField<String> ViewModelUserAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds viewModel.codeClearVisibility; its bit 0x200 is tested through mask 0xe00.
     */
    private boolean onChangeViewModelVerifyBtnVisibility(ObservableInt ViewModelVerifyBtnVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads every value whose bit is set into locals, then writes
     * the views under the same masks. Each mask is the field's bit plus 0xc00, so a new view model
     * or a full invalidation refreshes that field too. For example, a change to loginEnabled alone
     * sets 0x40, and only the 0xc40 blocks run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change reported during this pass
        // sets fresh bits and schedules another pass, instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ForgetViewModel viewModel = this.viewModel;
        // These defaults (null, false, 0) are what the views receive when the view model or one of
        // its observables is null.
        Drawable sendCodeButtonAndroidDrawableStokeRadiusOrg16 = null;
        ActionCommand<Boolean> viewModelCodeClearToggleCommand = null;
        String viewModelSendCodeBtnStringGet = null;
        ActionCommand<String> viewModelPasswordTextChangeCommand = null;
        Drawable loginButtonLayoutAndroidDrawableCornersGradientOrange = null;
        ObservableField<String> viewModelSendCodeBtnString = null;
        boolean viewModelLoginEnableGet = false;
        int viewModelClearBtnVisibilityGet = 0;
        ObservableField<String> viewModelPassword = null;
        String viewModelPasswordGet = null;
        ActionCommand viewModelResetPasswordCommand = null;
        String viewModelVerifyCodeGet = null;
        int viewModelVerifyBtnVisibilityGet = 0;
        ObservableField<String> viewModelVerifyCode = null;
        ActionCommand<String> viewModelCodeTextChangeCommand = null;
        ActionCommand viewModelClearAccountCommand = null;
        ObservableBoolean viewModelLoginEnable = null;
        int viewModelClearPsdVisibilityGet = 0;
        ActionCommand<String> viewModelAccountTextChangeCommand = null;
        ObservableBoolean viewModelSendCodeEnable = null;
        ActionCommand viewModelPasswordEyeIconCommand = null;
        boolean viewModelSendCodeEnableGet1 = false;
        ActionCommand<Boolean> viewModelPasswordClearToggleCommand = null;
        ObservableField<String> viewModelUserAccount = null;
        String viewModelUserAccountGet = null;
        int loginButtonLayoutAndroidColorConfigColorTextDdSendCodeButtonAndroidColorConfigColorText99 = 0;
        int viewModelSendCodeEnableKeyValueRootLayoutAndroidColorConfigColorTextDd = 0;
        ObservableInt viewModelPasswordIcon = null;
        int viewModelPasswordIconGet = 0;
        ObservableInt viewModelVerifyBtnVisibility = null;
        ObservableInt viewModelClearBtnVisibility = null;
        ActionCommand viewModelSendCodeCommand = null;
        ActionCommand viewModelClearPasswordCommand = null;
        ActionCommand viewModelClearCodeCommand = null;
        ObservableInt viewModelClearPsdVisibility = null;

        // 0xfff spans all twelve dirty bits, so the read phase is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


                if ((dirtyFlags & 0xc01L) != 0) {
                        if(viewModel != null) {
                            viewModelPasswordIcon = viewModel.passwordIcon;
                        }
                        // Re-registers slot 0 on the current observable even when it is null,
                        // which detaches the listener from the previous one, so a replaced view
                        // model no longer triggers rebinds. Every later updateRegistration call
                        // follows the same pattern.
                        updateRegistration(0, viewModelPasswordIcon);


                        if (viewModelPasswordIcon != null) {
                            viewModelPasswordIconGet = viewModelPasswordIcon.get();
                        }
                }
                // Commands are plain fields, not observables, so they are re-read only when the
                // view model itself changes or everything is invalidated.
                if ((dirtyFlags & 0xc00L) != 0) {


                        if(viewModel != null) {
                            // read viewModel.resetPasswordCommand
                            viewModelResetPasswordCommand = viewModel.resetPasswordCommand;
                            // read viewModel.passwordTextChangeCommand
                            viewModelPasswordTextChangeCommand = viewModel.passwordTextChangeCommand;
                            // read viewModel.clearPasswordCommand
                            viewModelClearPasswordCommand = viewModel.clearPasswordCommand;
                            // read viewModel.sendCodeCommand
                            viewModelSendCodeCommand = viewModel.sendCodeCommand;
                            // read viewModel.passwordClearToggleCommand
                            viewModelPasswordClearToggleCommand = viewModel.passwordClearToggleCommand;
                            // read viewModel.accountTextChangeCommand
                            viewModelAccountTextChangeCommand = viewModel.accountTextChangeCommand;
                            // read viewModel.codeTextChangeCommand
                            viewModelCodeTextChangeCommand = viewModel.codeTextChangeCommand;
                            // read viewModel.codeClearToggleCommand
                            viewModelCodeClearToggleCommand = viewModel.codeClearToggleCommand;
                            // read viewModel.passwordEyeIconCommand
                            viewModelPasswordEyeIconCommand = viewModel.passwordEyeIconCommand;
                            // read viewModel.clearCodeCommand
                            viewModelClearCodeCommand = viewModel.clearCodeCommand;
                            // read viewModel.clearAccountCommand
                            viewModelClearAccountCommand = viewModel.clearAccountCommand;
                        }
                }
                if ((dirtyFlags & 0xc02L) != 0) {


                        if(viewModel != null) {
                            viewModelSendCodeBtnString = viewModel.sendCodeText;
                        }
                        updateRegistration(1, viewModelSendCodeBtnString);


                        if (viewModelSendCodeBtnString != null) {
                            viewModelSendCodeBtnStringGet = viewModelSendCodeBtnString.get();
                        }
                }
                if ((dirtyFlags & 0xc04L) != 0) {


                        if(viewModel != null) {
                            viewModelClearBtnVisibility = viewModel.accountClearVisibility;
                        }
                        updateRegistration(2, viewModelClearBtnVisibility);


                        if (viewModelClearBtnVisibility != null) {
                            viewModelClearBtnVisibilityGet = viewModelClearBtnVisibility.get();
                        }
                }
                if ((dirtyFlags & 0xc08L) != 0) {


                        if(viewModel != null) {
                            viewModelClearPsdVisibility = viewModel.passwordClearVisibility;
                        }
                        updateRegistration(3, viewModelClearPsdVisibility);


                        if (viewModelClearPsdVisibility != null) {
                            viewModelClearPsdVisibilityGet = viewModelClearPsdVisibility.get();
                        }
                }
                // sendCodeEnabled picks the send-code button's look, resolved against
                // sendCodeButton. true gives stoke_radius_org_16 with config_color_bg_FF7700.
                // false, including a missing observable where the default stays false, gives
                // stoke_radius_gray_16 with config_color_text_dd.
                if ((dirtyFlags & 0xc10L) != 0) {


                        if(viewModel != null) {
                            viewModelSendCodeEnable = viewModel.sendCodeEnabled;
                        }
                        updateRegistration(4, viewModelSendCodeEnable);


                        if (viewModelSendCodeEnable != null) {
                            viewModelSendCodeEnableGet1 = viewModelSendCodeEnable.get();
                        }
                    if((dirtyFlags & 0xc10L) != 0) {
                        if(viewModelSendCodeEnableGet1) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }

                        // read R.drawable.stoke_radius_org_16 : R.drawable.stoke_radius_gray_16
                        sendCodeButtonAndroidDrawableStokeRadiusOrg16 = viewModelSendCodeEnableGet1 ? getDrawableFromResource(sendCodeButton, R.drawable.stoke_radius_org_16) : getDrawableFromResource(sendCodeButton, R.drawable.stoke_radius_gray_16);
                        // read R.color.config_color_bg_FF7700 : R.color.config_color_text_dd
                        viewModelSendCodeEnableKeyValueRootLayoutAndroidColorConfigColorTextDd = viewModelSendCodeEnableGet1 ? getColorFromResource(sendCodeButton, R.color.config_color_bg_FF7700) : getColorFromResource(sendCodeButton, R.color.config_color_text_dd);
                }
                if ((dirtyFlags & 0xc20L) != 0) {


                        if(viewModel != null) {
                            viewModelPassword = viewModel.password;
                        }
                        updateRegistration(5, viewModelPassword);


                        if (viewModelPassword != null) {
                            viewModelPasswordGet = viewModelPassword.get();
                        }
                }
                // loginEnabled true gives loginButtonLayout corners_gradient_orange and
                // loginButton white text; false or a missing observable gives
                // corners_gradient_gray and config_color_text_99.
                if ((dirtyFlags & 0xc40L) != 0) {


                        if(viewModel != null) {
                            viewModelLoginEnable = viewModel.loginEnabled;
                        }
                        updateRegistration(6, viewModelLoginEnable);


                        if (viewModelLoginEnable != null) {
                            viewModelLoginEnableGet = viewModelLoginEnable.get();
                        }
                    if((dirtyFlags & 0xc40L) != 0) {
                        if(viewModelLoginEnableGet) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x40000L;
                        }
                    }

                        // read R.drawable.corners_gradient_orange : R.drawable.corners_gradient_gray
                        loginButtonLayoutAndroidDrawableCornersGradientOrange = viewModelLoginEnableGet ? getDrawableFromResource(loginButtonLayout, R.drawable.corners_gradient_orange) : getDrawableFromResource(loginButtonLayout, R.drawable.corners_gradient_gray);
                        // read R.color.config_color_white : R.color.config_color_text_99
                        loginButtonLayoutAndroidColorConfigColorTextDdSendCodeButtonAndroidColorConfigColorText99 = viewModelLoginEnableGet ? getColorFromResource(loginButton, R.color.config_color_white) : getColorFromResource(loginButton, R.color.config_color_text_99);
                }
                if ((dirtyFlags & 0xc80L) != 0) {


                        if(viewModel != null) {
                            viewModelVerifyCode = viewModel.verificationCode;
                        }
                        updateRegistration(7, viewModelVerifyCode);


                        if (viewModelVerifyCode != null) {
                            viewModelVerifyCodeGet = viewModelVerifyCode.get();
                        }
                }
                if ((dirtyFlags & 0xd00L) != 0) {


                        if(viewModel != null) {
                            viewModelUserAccount = viewModel.account;
                        }
                        updateRegistration(8, viewModelUserAccount);


                        if (viewModelUserAccount != null) {
                            viewModelUserAccountGet = viewModelUserAccount.get();
                        }
                }
                if ((dirtyFlags & 0xe00L) != 0) {


                        if(viewModel != null) {
                            viewModelVerifyBtnVisibility = viewModel.codeClearVisibility;
                        }
                        updateRegistration(9, viewModelVerifyBtnVisibility);


                        if (viewModelVerifyBtnVisibility != null) {
                            viewModelVerifyBtnVisibilityGet = viewModelVerifyBtnVisibility.get();
                        }
                }
        }
        // Write phase: each block repeats its read-phase mask, so a view is touched only when its
        // value was just re-read. setText leaves the view alone when the text is unchanged, which
        // keeps codeTextListener's write-back from feeding back into another edit.
        if ((dirtyFlags & 0xc80L) != 0) {

            TextViewBindingAdapter.setText(this.codeEdit, viewModelVerifyCodeGet);
        }
        // Rebinds every listener and click command together whenever the commands were re-read.
        // Three edits get text-change commands, passwordEdit and userAccountEdit get focus
        // commands, and each button or icon gets its click command, with false passed unchanged to
        // onClickCommand.
        if ((dirtyFlags & 0xc00L) != 0) {

            EditTextBindings.addTextChangedListener(this.codeEdit, viewModelCodeTextChangeCommand);
            CommandBindingAdapter.onFocusChangeCommand(this.passwordEdit, viewModelPasswordClearToggleCommand);
            EditTextBindings.addTextChangedListener(this.passwordEdit, viewModelPasswordTextChangeCommand);
            CommandBindingAdapter.onClickCommand(this.sendCodeButton, viewModelSendCodeCommand, false);
            CommandBindingAdapter.onFocusChangeCommand(this.userAccountEdit, viewModelCodeClearToggleCommand);
            EditTextBindings.addTextChangedListener(this.userAccountEdit, viewModelAccountTextChangeCommand);
            CommandBindingAdapter.onClickCommand(this.loginButton, viewModelResetPasswordCommand, false);
            CommandBindingAdapter.onClickCommand(this.clearAccountButton, viewModelClearAccountCommand, false);
            CommandBindingAdapter.onClickCommand(this.verifyCodeButton, viewModelClearCodeCommand, false);
            CommandBindingAdapter.onClickCommand(this.clearPasswordButton, viewModelClearPasswordCommand, false);
            CommandBindingAdapter.onClickCommand(this.passwordVisibilityIcon, viewModelPasswordEyeIconCommand, false);
        }
        // Runs only on a full invalidation, which is normally once after construction. The
        // listeners read the viewModel field at edit time, so they follow a model set later by
        // setViewModel without being reinstalled.
        if ((dirtyFlags & 0x800L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.codeEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeTextListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordTextListener);
            TextViewBindingAdapter.setTextWatcher(this.userAccountEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, accountTextListener);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
        // Background, enabled state and text colour all come from the one sendCodeEnabled value
        // read above, so they always change together.
        if ((dirtyFlags & 0xc10L) != 0) {

            ViewBindingAdapter.setBackground(this.sendCodeButton, sendCodeButtonAndroidDrawableStokeRadiusOrg16);
            this.sendCodeButton.setEnabled(viewModelSendCodeEnableGet1);
            this.sendCodeButton.setTextColor(viewModelSendCodeEnableKeyValueRootLayoutAndroidColorConfigColorTextDd);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingAdapter.setText(this.sendCodeButton, viewModelSendCodeBtnStringGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            TextViewBindingAdapter.setText(this.userAccountEdit, viewModelUserAccountGet);
        }
        // loginButton's enabled state and text colour, and loginButtonLayout's background, all
        // follow the single loginEnabled value.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.loginButton.setEnabled(viewModelLoginEnableGet);
            this.loginButton.setTextColor(loginButtonLayoutAndroidColorConfigColorTextDdSendCodeButtonAndroidColorConfigColorText99);
            CommandBindingAdapter.onSetViewBackground(this.loginButtonLayout, loginButtonLayoutAndroidDrawableCornersGradientOrange);
        }
        // The view model's int goes straight to setVisibility. With no observable, the default 0
        // equals View.VISIBLE, so the button shows.
        if ((dirtyFlags & 0xc04L) != 0) {

            this.clearAccountButton.setVisibility(viewModelClearBtnVisibilityGet);
        }
        // codeClearVisibility drives verifyCodeButton the same way, under mask 0xe00.
        if ((dirtyFlags & 0xe00L) != 0) {

            this.verifyCodeButton.setVisibility(viewModelVerifyBtnVisibilityGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.clearPasswordButton.setVisibility(viewModelClearPsdVisibilityGet);
        }
        // passwordIcon's int goes to ViewAdapter.setImageUri for the eye icon; it is 0 when no
        // observable is set.
        if ((dirtyFlags & 0xc01L) != 0) {

            ViewAdapter.setImageUri(this.passwordVisibilityIcon, viewModelPasswordIconGet);
        }
    }

    static {
        // Slots 11 to 15 hold the title bar, the scroll view and three row layouts, which the
        // constructor passes to ForgetBindingBase. Slots 0 to 10 are found through the tags the
        // constructor clears.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.register_titleBar, 11);
        viewIdMap.put(R.id.sign_nestedscrollview2, 12);
        viewIdMap.put(R.id.sign_login_account_layout, 13);
        viewIdMap.put(R.id.sign_login_code_layout, 14);
        viewIdMap.put(R.id.sign_login_password_layout, 15);
    }
}
