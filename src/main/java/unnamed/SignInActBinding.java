/*
 * Binds the login screen to a LoginViewModel. setViewModel, invalidateAll and onFieldChange set
 * bits in one dirty-flag word under the binding's lock; executeBindings takes and clears that
 * word, then updates only the views whose bits are set. Nine observable fields of the view model
 * are registered as local fields 0 to 8 through watch, so a set() on any of them returns through
 * onFieldChange and triggers another pass. Click, text-change and focus commands are bound once
 * per new view model or full rebind. Two visibility fields switch between password and code mode,
 * and each also toggles the link to the other mode.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.mvvm.widget.SwitchButton;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.sign.BR;
import com.alvino.sign.R;
import com.alvino.sign.ui.viewmodel.LoginViewModel;

/**
 * 登录: password or SMS code, register and forgot-password links (sign_act_login_type)
 */
public class SignInActBinding extends SignActLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the title bar and the switch are looked up by id, into slots 16 and 17. The other views
     * fill slots 0 to 15 of the 18-slot array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sign_in_titleBar, 16);
        sViewsWithIds.put(R.id.sign_in_switch, 17);
    }
    @NonNull
    private final EditText accountEdit;
    @NonNull
    private final ImageView clearAccountButton;
    @NonNull
    private final LinearLayout passwordLayout;
    @NonNull
    private final LinearLayout codeLayout;
    @NonNull
    private final EditText codeEdit;
    @NonNull
    private final TextView sendCodeButton;
    @NonNull
    private final TextView loginButton;
    /**
     * Holds slots 10 to 15 in order: switch to code, switch to password, register for result,
     * register, user agreement and privacy policy, matching the commands bound to them.
     */
    @NonNull
    private final TextView[] links = new TextView[6];

    /**
     * Dirty bits: 0x1 passwordLayoutVisibility, 0x2 codeLayoutVisibility, 0x4 account,
     * 0x8 password, 0x10 verificationCode, 0x20 codeButtonText, 0x40 codeButtonEnabled,
     * 0x80 loginEnabled, 0x100 eyeVisibility (local ids 0–8), 0x200 viewModel, 0x400 full rebind.
     */
    private long mDirtyFlags = -1L;

    public SignInActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private SignInActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields, one per observable watched in executeBindings. Slots 4 and 9 are the
        // password field and the bottom layout held by the base class.
        super(bindingComponent, root, 9, (LinearLayout) bindings[0], (TitleBar) bindings[16], (EditText) bindings[4],
                (SwitchButton) bindings[17], (LinearLayout) bindings[9]);
        this.rootLayout.setTag(null);
        this.accountEdit = (EditText) bindings[1];
        this.clearAccountButton = (ImageView) bindings[2];
        this.passwordLayout = (LinearLayout) bindings[3];
        this.codeLayout = (LinearLayout) bindings[5];
        this.codeEdit = (EditText) bindings[6];
        this.sendCodeButton = (TextView) bindings[7];
        this.loginButton = (TextView) bindings[8];
        for (int i = 0; i < links.length; i++) {
            links[i] = (TextView) bindings[10 + i];
        }
        // Clears the tag on slots 1 to 15. The root is handled above, and slots 16 and 17, looked
        // up by id, are left as they are.
        for (int i = 1; i <= 15; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than adds to the pending bits. 0x400 alone makes the command block
            // and every watch call run.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x200 also makes every field re-register, since each observable now belongs to a
            // different view model.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n sets bit 1 << n; only whole-object changes count.
        if (localFieldId < 0 || localFieldId > 8 || fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // A set() on codeButtonText (local id 5) sets 0x20, so the next pass refreshes only
            // the send-code button text.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /**
     * Registers field localId on observable when its bit, a new view model or a full rebind is
     * pending; true when the views that show it are to be set.
     */
    private boolean watch(long dirtyFlags, int localId, Observable observable) {
        // 0x600 covers a new view model and a full rebind. With dirtyFlags 0x20, localId 5 passes,
        // while localId 6 returns false without touching its registration.
        if ((dirtyFlags & (0x600L | (1L << localId))) == 0) {
            return false;
        }
        updateRegistration(localId, observable);
        return true;
    }

    /**
     * A missing field reads as 0, which is View.VISIBLE, so without a view model both layouts and
     * the eye switch are shown.
     */
    private static int get(ObservableInt field) {
        return field == null ? 0 : field.get();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a field change during this pass sets
        // a fresh bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel vm = this.viewModel;
        // Commands depend only on the view model reference, so they are rebound only for 0x200 or
        // 0x400. A null view model passes null to each adapter.
        if ((dirtyFlags & 0x600L) != 0) {
            CommandBindingAdapter.addTextChangedListener(this.accountEdit, vm == null ? null : vm.accountChangedCommand);
            CommandBindingAdapter.addTextChangedListener(this.etPassword, vm == null ? null : vm.passwordChangedCommand);
            CommandBindingAdapter.onFocusChangeCommand(this.etPassword, vm == null ? null : vm.eyeVisibilityCommand);
            CommandBindingAdapter.addTextChangedListener(this.codeEdit, vm == null ? null : vm.verificationCodeChangedCommand);
            CommandBindingAdapter.onClickCommand(this.clearAccountButton, vm == null ? null : vm.clearAccountCommand, false);
            CommandBindingAdapter.onClickCommand(this.sendCodeButton, vm == null ? null : vm.sendCodeCommand, true);
            CommandBindingAdapter.onClickCommand(this.loginButton, vm == null ? null : vm.loginCommand, true);
            CommandBindingAdapter.onClickCommand(links[0], vm == null ? null : vm.switchToCodeCommand, false);
            CommandBindingAdapter.onClickCommand(links[1], vm == null ? null : vm.switchToPasswordCommand, false);
            CommandBindingAdapter.onClickCommand(links[2], vm == null ? null : vm.registerForResultCommand, true);
            CommandBindingAdapter.onClickCommand(links[3], vm == null ? null : vm.registerCommand, true);
            CommandBindingAdapter.onClickCommand(links[4], vm == null ? null : vm.userAgreementCommand, false);
            CommandBindingAdapter.onClickCommand(links[5], vm == null ? null : vm.privacyPolicyCommand, false);
        }
        ObservableInt passwordLayoutVisibility = vm == null ? null : vm.passwordLayoutVisibility;
        // Setting passwordLayoutVisibility to View.GONE hides the password fields and shows the
        // switch-to-password link; VISIBLE does the reverse.
        if (watch(dirtyFlags, 0, passwordLayoutVisibility)) {
            this.passwordLayout.setVisibility(get(passwordLayoutVisibility));
            // the link to the mode that is not shown
            links[1].setVisibility(get(passwordLayoutVisibility) == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        ObservableInt codeLayoutVisibility = vm == null ? null : vm.codeLayoutVisibility;
        if (watch(dirtyFlags, 1, codeLayoutVisibility)) {
            this.codeLayout.setVisibility(get(codeLayoutVisibility));
            // links[0] switches to code mode, so it is hidden while the code layout is visible.
            links[0].setVisibility(get(codeLayoutVisibility) == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        ObservableField<String> account = vm == null ? null : vm.account;
        if (watch(dirtyFlags, 2, account)) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // so a value echoed back from the text-change command does not reset the field while
            // typing.
            TextViewBindingAdapter.setText(this.accountEdit, account == null ? null : account.get());
        }
        ObservableField<String> password = vm == null ? null : vm.password;
        if (watch(dirtyFlags, 3, password)) {
            TextViewBindingAdapter.setText(this.etPassword, password == null ? null : password.get());
        }
        ObservableField<String> code = vm == null ? null : vm.verificationCode;
        if (watch(dirtyFlags, 4, code)) {
            TextViewBindingAdapter.setText(this.codeEdit, code == null ? null : code.get());
        }
        ObservableField<String> codeButtonText = vm == null ? null : vm.codeButtonText;
        if (watch(dirtyFlags, 5, codeButtonText)) {
            TextViewBindingAdapter.setText(this.sendCodeButton, codeButtonText == null ? null : codeButtonText.get());
        }
        ObservableBoolean codeButtonEnabled = vm == null ? null : vm.codeButtonEnabled;
        if (watch(dirtyFlags, 6, codeButtonEnabled)) {
            // A missing field or view model leaves the button disabled.
            this.sendCodeButton.setEnabled(codeButtonEnabled != null && codeButtonEnabled.get());
        }
        ObservableBoolean loginEnabled = vm == null ? null : vm.loginEnabled;
        if (watch(dirtyFlags, 7, loginEnabled)) {
            // Enabled gives the orange background with white text, and disabled gives the gray one
            // with the 99 text colour. The button's click command stays bound either way.
            boolean enabled = loginEnabled != null && loginEnabled.get();
            CommandBindingAdapter.onSetViewBackground(this.loginButton, ViewDataBinding.getDrawableFromResource(this.loginButton,
                    enabled ? R.drawable.corners_gradient_orange : R.drawable.corners_gradient_gray));
            this.loginButton.setTextColor(ViewDataBinding.getColorFromResource(this.loginButton,
                    enabled ? R.color.config_color_white : R.color.config_color_text_99));
        }
        ObservableInt eyeVisibility = vm == null ? null : vm.eyeVisibility;
        if (watch(dirtyFlags, 8, eyeVisibility)) {
            // Only the switch's visibility is bound here; this binding never sets its checked
            // state.
            this.switchPassword.setVisibility(get(eyeVisibility));
        }
    }
}
