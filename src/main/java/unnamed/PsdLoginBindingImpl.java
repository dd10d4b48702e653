/*
 * Binds the phone-and-password login layout to a PsdLoginViewModel in both directions. Observable
 * fields in the view model drive text, visibility, the eye icon and the login button state, and
 * text typed into the two inputs is written back. setViewModel, invalidateAll and onFieldChange
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits,
 * re-reads only the affected values, re-registers the six observed fields and pushes the results
 * to the views. Commands are wired to focus, text and click handlers only when the view model is
 * replaced or everything is invalidated.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.alvino.sign.ui.viewmodel.PsdLoginViewModel;

/**
 * @Desc 手机号 + 密码登录
 */
public class PsdLoginBindingImpl extends PsdLoginActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Layout ids of the four views that have ids but no binding expressions, mapped to slots 10 to
     * 13 of the bindings array that the superclass receives.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.register_titleBar, 10);
        sViewsWithIds.put(R.id.sign_nestedscrollview2, 11);
        sViewsWithIds.put(R.id.sign_login_account_layout, 12);
        sViewsWithIds.put(R.id.sign_login_password_layout, 13);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * bindings[1]; it shows viewModel.account and writes edits back to it through
     * passwordTextListener.
     */
    @NonNull
    private final EditText passwordEdit;
    /**
     * bindings[2]; its visibility follows accountClearVisibility and a click runs
     * clearAccountCommand.
     */
    @NonNull
    private final ImageView clearAccountButton;
    /**
     * bindings[4]; its visibility follows passwordClearVisibility and a click runs
     * clearPasswordCommand.
     */
    @NonNull
    private final ImageView clearPasswordButton;
    /**
     * bindings[5]; its image comes from passwordIcon through ViewAdapter.setImageUri and a click
     * runs togglePasswordCommand.
     */
    @NonNull
    private final ImageView eyeButton;
    /**
     * bindings[6]; its background switches between the orange and gray corner gradients with
     * loginEnabled.
     */
    @NonNull
    private final LinearLayout loginButtonLayout;
    /**
     * bindings[7]; its enabled state and text color follow loginEnabled and a click runs
     * loginCommand.
     */
    @NonNull
    private final Button loginButton;
    /**
     * bindings[8]; a click runs userAgreementCommand.
     */
    @NonNull
    private final TextView agreementText;
    /**
     * bindings[9]; a click runs forgetPasswordCommand.
     */
    @NonNull
    private final TextView forgetPasswordText;
    // listeners
    private InverseBindingListener accountTextListener = new InverseBindingListener() {
        // Fires when passwordInput's text changes, through the watcher attached in executeBindings
        // under bit 0x80, and copies the text into viewModel.password. The view model is read once
        // into a local, and nothing is written when it or its password field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // viewModel
            PsdLoginViewModel viewModel = PsdLoginBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            ObservableField<String> viewModelPassword = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordJavaLangObjectNull = ((viewModel.password) != (null));
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword = viewModel.password;

                    // Setting the field notifies this binding, so onFieldChange marks bit 0x10 and
                    // the next pass writes the same text back into passwordInput.
                    viewModelPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener passwordTextListener = new InverseBindingListener() {
        // Same pattern for passwordEdit: its text goes into viewModel.account, which in turn marks
        // bit 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.account.get()
            //         is viewModel.account.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // viewModel
            PsdLoginViewModel viewModel = PsdLoginBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;
            // viewModel.account
            ObservableField<String> viewModelAccount = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccountJavaLangObjectNull = ((viewModel.account) != (null));
                if (viewModelAccountJavaLangObjectNull) {




                    viewModelAccount = viewModel.account;

                    viewModelAccount.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings collects the layout's views into a 14-slot array, which the private constructor
     * unpacks by index.
     */
    public PsdLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PsdLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable local fields, matching ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (EditText) bindings[3]
            , (TitleBar) bindings[10]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (ScrollView) bindings[11]
            );
        // Each bound view has its layout tag cleared once it is captured.
        this.passwordInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordEdit = (EditText) bindings[1];
        this.passwordEdit.setTag(null);
        this.clearAccountButton = (ImageView) bindings[2];
        this.clearAccountButton.setTag(null);
        this.clearPasswordButton = (ImageView) bindings[4];
        this.clearPasswordButton.setTag(null);
        this.eyeButton = (ImageView) bindings[5];
        this.eyeButton.setTag(null);
        this.loginButtonLayout = (LinearLayout) bindings[6];
        this.loginButtonLayout.setTag(null);
        this.loginButton = (Button) bindings[7];
        this.loginButton.setTag(null);
        this.agreementText = (TextView) bindings[8];
        this.agreementText.setTag(null);
        this.forgetPasswordText = (TextView) bindings[9];
        this.forgetPasswordText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone is inside every mask in executeBindings, so
                // it re-reads all values and attaches the text watchers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x40 or 0x80, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists here, and any other id returns false without changing
        // state. An object of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PsdLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PsdLoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every group mask except the watcher one, so a new view model
            // refreshes all values, registrations and commands.
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding's bindable viewModel property are told first, then
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration(localFieldId, ...) reports a
     * change. Field n marks bit 1 << n: 0 passwordIcon, 1 loginEnabled, 2 accountClearVisibility,
     * 3 passwordClearVisibility, 4 password, 5 account. A true result makes the base class request
     * a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPsdVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoginEnable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelClearBtnVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelClearPsdVisibility((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelUserAccount((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPsdVisibility(ObservableInt ViewModelPsdVisibility, int fieldId) {
        // Only the whole-object id BR._all counts; any other property id from the same observable
        // is ignored, and the same rule holds in the five handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginEnable(ObservableBoolean ViewModelLoginEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearBtnVisibility(ObservableInt ViewModelClearBtnVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearPsdVisibility(ObservableInt ViewModelClearPsdVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserAccount(ObservableField<String> ViewModelUserAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock before any view is touched. A change that lands
     * while views are being updated therefore sets fresh bits and causes another pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPasswordIconGet = 0;
        boolean viewModelLoginEnableGet = false;
        int viewModelClearBtnVisibilityGet = 0;
        int viewModelClearPsdVisibilityGet = 0;
        String viewModelPasswordGet = null;
        Drawable viewModelLoginEnableBooleanLoginButtonLayoutAndroidDrawableCornersGradientOrangeViewModelLoginEnableLoginButtonLayoutAndroidDrawableCornersGradientGray = null;
        int viewModelLoginEnableTextColor = 0;
        String viewModelUserAccountGet = null;
        ActionCommand<Boolean> viewModelPasswordFocusChangeCommand = null;
        ActionCommand<String> viewModelPasswordTextChangedCommand = null;
        ActionCommand<Boolean> viewModelAccountFocusChangeCommand = null;
        ActionCommand<String> viewModelAccountTextChangedCommand = null;
        ActionCommand viewModelClearAccountCommand = null;
        ActionCommand viewModelClearPsdCommand = null;
        ActionCommand viewModelConversePasswordDisplayCommand = null;
        ActionCommand viewModelLoginCommand = null;
        ActionCommand viewModelUserAgreementCommand = null;
        ActionCommand viewModelForgetPasswordCommand = null;
        PsdLoginViewModel viewModel = this.viewModel;
        // 0xff covers bits 0x1 to 0x80. Each group below tests its own bit plus 0x40 and 0x80; for
        // example, 0xc2 re-reads loginEnabled when it changed, when the view model was replaced,
        // or on a full pass.
        if ((dirtyFlags & 0xffL) != 0) {

                // Commands are plain fields, not observables, so they are re-read only here. With
                // a null view model they all stay null.
                if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                    // read the view model's commands
                    viewModelPasswordFocusChangeCommand = viewModel.passwordFocusCommand;
                    viewModelAccountTextChangedCommand = viewModel.accountChangedCommand;
                    viewModelLoginCommand = viewModel.loginCommand;
                    viewModelAccountFocusChangeCommand = viewModel.accountFocusCommand;
                    viewModelUserAgreementCommand = viewModel.userAgreementCommand;
                    viewModelPasswordTextChangedCommand = viewModel.passwordChangedCommand;
                    viewModelForgetPasswordCommand = viewModel.forgetPasswordCommand;
                    viewModelClearAccountCommand = viewModel.clearAccountCommand;
                    viewModelClearPsdCommand = viewModel.clearPasswordCommand;
                    viewModelConversePasswordDisplayCommand = viewModel.togglePasswordCommand;
                }

                if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableInt viewModelPVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.pVisibility
                        viewModelPVisibility = viewModel.passwordIcon;
                    }
                    // updateRegistration moves field 0's listener to the current view model's
                    // observable, or drops it when that is null, so a replaced view model stops
                    // driving the eye icon.
                    updateRegistration(0, viewModelPVisibility);
                    if (viewModelPVisibility != null) {
                        viewModelPasswordIconGet = viewModelPVisibility.get();
                    }
                }

                if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableBoolean viewModelLoginEnable = null;
                    if (viewModel != null) {
                        // read viewModel.loginEnable
                        viewModelLoginEnable = viewModel.loginEnabled;
                    }
                    updateRegistration(1, viewModelLoginEnable);
                    if (viewModelLoginEnable != null) {
                        viewModelLoginEnableGet = viewModelLoginEnable.get();
                    }
                    if(viewModelLoginEnableGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    // When true, the login button gets the orange gradient and white text. When
                    // false, which includes a missing view model, it gets the gray gradient and
                    // config_color_text_99.
                    viewModelLoginEnableBooleanLoginButtonLayoutAndroidDrawableCornersGradientOrangeViewModelLoginEnableLoginButtonLayoutAndroidDrawableCornersGradientGray = viewModelLoginEnableGet
                            ? ViewDataBinding.getDrawableFromResource(this.loginButtonLayout, R.drawable.corners_gradient_orange)
                            : ViewDataBinding.getDrawableFromResource(this.loginButtonLayout, R.drawable.corners_gradient_gray);
                    viewModelLoginEnableTextColor = ViewDataBinding.getColorFromResource(this.loginButton,
                            viewModelLoginEnableGet ? R.color.config_color_white : R.color.config_color_text_99);
                }

                if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableInt viewModelClearAcVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.clearAcVisibility
                        viewModelClearAcVisibility = viewModel.accountClearVisibility;
                    }
                    updateRegistration(2, viewModelClearAcVisibility);
                    if (viewModelClearAcVisibility != null) {
                        // Without a view model the value stays 0, which is View.VISIBLE, so the
                        // clear button shows; the same holds for the password clear button below.
                        viewModelClearBtnVisibilityGet = viewModelClearAcVisibility.get();
                    }
                }

                if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableInt viewModelClearPsdVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.clearPsdVisibility
                        viewModelClearPsdVisibility = viewModel.passwordClearVisibility;
                    }
                    updateRegistration(3, viewModelClearPsdVisibility);
                    if (viewModelClearPsdVisibility != null) {
                        viewModelClearPsdVisibilityGet = viewModelClearPsdVisibility.get();
                    }
                }

                if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableField<String> viewModelPassword = null;
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(4, viewModelPassword);
                    if (viewModelPassword != null) {
                        viewModelPasswordGet = viewModelPassword.get();
                    }
                }

                if ((dirtyFlags & 0xe0L) != 0) {
                    ObservableField<String> viewModelAccount = null;
                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.account;
                    }
                    updateRegistration(5, viewModelAccount);
                    if (viewModelAccount != null) {
                        viewModelUserAccountGet = viewModelAccount.get();
                    }
                }
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so the
        // round trip started by an inverse listener ends here.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGet);
        }
        // passwordInput gets the password focus and text commands and passwordEdit gets the
        // account ones, matching the text each view shows.
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewBindingAdapter.onFocusChangeCommand(this.passwordInput, viewModelPasswordFocusChangeCommand);
            EditTextBindingAdapter.addTextChangedListener(this.passwordInput, viewModelPasswordTextChangedCommand);
            ViewBindingAdapter.onFocusChangeCommand(this.passwordEdit, viewModelAccountFocusChangeCommand);
            EditTextBindingAdapter.addTextChangedListener(this.passwordEdit, viewModelAccountTextChangedCommand);
            ViewBindingAdapter.onClickCommand(this.clearAccountButton, viewModelClearAccountCommand, false);
            ViewBindingAdapter.onClickCommand(this.clearPasswordButton, viewModelClearPsdCommand, false);
            ViewBindingAdapter.onClickCommand(this.eyeButton, viewModelConversePasswordDisplayCommand, false);
            ViewBindingAdapter.onClickCommand(this.loginButton, viewModelLoginCommand, false);
            ViewBindingAdapter.onClickCommand(this.agreementText, viewModelUserAgreementCommand, false);
            ViewBindingAdapter.onClickCommand(this.forgetPasswordText, viewModelForgetPasswordCommand, false);
        }
        // Watchers are attached only on a full pass. The listeners read this.viewModel at callback
        // time, so they still work after setViewModel without being attached again.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, accountTextListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordTextListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelUserAccountGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.clearAccountButton.setVisibility(viewModelClearBtnVisibilityGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.clearPasswordButton.setVisibility(viewModelClearPsdVisibilityGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewAdapter.setImageUri(this.eyeButton, viewModelPasswordIconGet);
        }
        // Background, enabled state and text color change together, so a disabled login button
        // always looks gray.
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewBindingAdapter.onSetViewBackground(this.loginButtonLayout, viewModelLoginEnableBooleanLoginButtonLayoutAndroidDrawableCornersGradientOrangeViewModelLoginEnableLoginButtonLayoutAndroidDrawableCornersGradientGray);
            this.loginButton.setEnabled(viewModelLoginEnableGet);
            this.loginButton.setTextColor(viewModelLoginEnableTextColor);
        }
    }
}
