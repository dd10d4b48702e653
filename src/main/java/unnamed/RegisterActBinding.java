/*
 * Concrete binding for the register and forgot-password layout: it connects RegisterViewModel's
 * commands and nine observable fields to the account, code and password inputs, the send-code and
 * submit buttons and the agreement row. Changes are tracked as bits in mDirtyFlags: onFieldChange
 * sets one bit per field, setViewModel and invalidateAll set the bits that force everything, and
 * requestRebind later runs executeBindings, which takes and clears the flags and updates only the
 * views whose bits are set. watch both decides whether a field's views are refreshed and
 * re-registers that field's observable, so registration follows whichever view model is current.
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
import com.alvino.sign.ui.viewmodel.RegisterViewModel;

/**
 * 注册 / 忘记密码 (sign_act_register)
 */
public class RegisterActBinding extends SignActRegisterBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no bound expression are found by id; the title bar lands in bindings slot 11 and
     * the switch in slot 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sign_register_titleBar, 11);
        sViewsWithIds.put(R.id.sign_register_switch, 12);
    }
    @NonNull
    private final EditText accountEdit;
    @NonNull
    private final ImageView clearAccountButton;
    @NonNull
    private final EditText codeEdit;
    @NonNull
    private final TextView sendCodeButton;
    @NonNull
    private final LinearLayout agreementLayout;
    @NonNull
    private final ImageView agreeCheck;
    @NonNull
    private final TextView agreementText;
    @NonNull
    private final TextView privacyText;
    @NonNull
    private final TextView submitButton;

    /**
     * Dirty bits: 0x1 account, 0x2 password, 0x4 verificationCode, 0x8 codeButtonText,
     * 0x10 codeButtonEnabled, 0x20 clearIconVisibility, 0x40 loginType, 0x80 loginEnabled,
     * 0x100 agreeChecked (local ids 0–8), 0x200 viewModel, 0x400 full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * 13 slots: the root at 0, the bound views at 1 to 10, and slots 11 and 12 from sViewsWithIds.
     */
    public RegisterActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private RegisterActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 registration slots match local field ids 0 to 8; the title bar, the password input
        // (slot 5) and the switch are stored by the superclass.
        super(bindingComponent, root, 9, (TitleBar) bindings[11], (EditText) bindings[5], (SwitchButton) bindings[12]);
        ((View) bindings[0]).setTag(null);
        // Each setTag(null) clears the binding tag that mapBindings used to locate the view.
        this.accountEdit = (EditText) bindings[1];
        this.accountEdit.setTag(null);
        this.clearAccountButton = (ImageView) bindings[2];
        this.clearAccountButton.setTag(null);
        this.codeEdit = (EditText) bindings[3];
        this.codeEdit.setTag(null);
        this.sendCodeButton = (TextView) bindings[4];
        this.sendCodeButton.setTag(null);
        this.etPassword.setTag(null);
        this.agreementLayout = (LinearLayout) bindings[6];
        this.agreementLayout.setTag(null);
        this.agreeCheck = (ImageView) bindings[7];
        this.agreeCheck.setTag(null);
        this.agreementText = (TextView) bindings[8];
        this.agreementText.setTag(null);
        this.privacyText = (TextView) bindings[9];
        this.privacyText.setTag(null);
        this.submitButton = (TextView) bindings[10];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops single-field bits, which does no harm since 0x400
            // lies in every mask executeBindings tests.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, from a field change, a new view model or a full rebind, is still
            // unprocessed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((RegisterViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RegisterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x200 makes every watch call and the command block run, so all fields are re-read
            // and re-registered on the new instance.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n sets bit 1 << n; only whole-object changes count.
        if (localFieldId < 0 || localFieldId > 8 || fieldId != BR._all) {
            // Ids outside 0 to 8 and any fieldId other than BR._all leave the flags untouched and
            // return false.
            return false;
        }
        synchronized(this) {
            // For example, loginEnabled is local id 7, so its change sets 1L << 7 = 0x80.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /**
     * Registers field localId on observable when its bit, a new view model or a full rebind is
     * pending; true when the views that show it are to be set.
     */
    private boolean watch(long dirtyFlags, int localId, Observable observable) {
        // The mask is 0x600 plus the field's bit: for codeButtonEnabled, id 4, it is 0x610, so a
        // pending 0x8 alone returns false and leaves that registration as it was.
        if ((dirtyFlags & (0x600L | (1L << localId))) == 0) {
            return false;
        }
        // Points registration slot localId at the current observable, so its later changes come
        // back to onFieldChange under the same id.
        updateRegistration(localId, observable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock; a change arriving mid-pass sets fresh
        // bits and is handled in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm may be null; every read below then yields null, so null commands and default values
        // reach the views.
        RegisterViewModel vm = this.viewModel;
        // Commands are plain fields, not observables, so they are set again only for a new view
        // model or a full rebind.
        if ((dirtyFlags & 0x600L) != 0) {
            CommandBindingAdapter.onFocusChangeCommand(this.accountEdit, vm == null ? null : vm.focusChangeCommand);
            CommandBindingAdapter.addTextChangedListener(this.accountEdit, vm == null ? null : vm.accountChangeCommand);
            CommandBindingAdapter.addTextChangedListener(this.codeEdit, vm == null ? null : vm.codeChangeCommand);
            CommandBindingAdapter.addTextChangedListener(this.etPassword, vm == null ? null : vm.passwordChangeCommand);
            CommandBindingAdapter.onClickCommand(this.clearAccountButton, vm == null ? null : vm.clearAccountCommand, false);
            CommandBindingAdapter.onClickCommand(this.sendCodeButton, vm == null ? null : vm.sendCodeCommand, true);
            CommandBindingAdapter.onClickCommand(this.agreeCheck, vm == null ? null : vm.toggleAgreeCommand, false);
            CommandBindingAdapter.onClickCommand(this.agreementText, vm == null ? null : vm.userAgreementCommand, false);
            CommandBindingAdapter.onClickCommand(this.privacyText, vm == null ? null : vm.privacyPolicyCommand, false);
            CommandBindingAdapter.onClickCommand(this.submitButton, vm == null ? null : vm.loginTypeCommand, true);
        }
        // Each field is read before watch so the observable registered is always the current view
        // model's, or null when there is none.
        ObservableField<String> account = vm == null ? null : vm.account;
        if (watch(dirtyFlags, 0, account)) {
            TextViewBindingAdapter.setText(this.accountEdit, account == null ? null : account.get());
        }
        ObservableField<String> password = vm == null ? null : vm.password;
        if (watch(dirtyFlags, 1, password)) {
            TextViewBindingAdapter.setText(this.etPassword, password == null ? null : password.get());
        }
        ObservableField<String> code = vm == null ? null : vm.verificationCode;
        if (watch(dirtyFlags, 2, code)) {
            TextViewBindingAdapter.setText(this.codeEdit, code == null ? null : code.get());
        }
        ObservableField<String> codeButtonText = vm == null ? null : vm.codeButtonText;
        if (watch(dirtyFlags, 3, codeButtonText)) {
            TextViewBindingAdapter.setText(this.sendCodeButton, codeButtonText == null ? null : codeButtonText.get());
        }
        ObservableBoolean codeButtonEnabled = vm == null ? null : vm.codeButtonEnabled;
        if (watch(dirtyFlags, 4, codeButtonEnabled)) {
            // A missing field leaves the send-code button disabled.
            this.sendCodeButton.setEnabled(codeButtonEnabled != null && codeButtonEnabled.get());
        }
        ObservableInt clearIconVisibility = vm == null ? null : vm.clearIconVisibility;
        if (watch(dirtyFlags, 5, clearIconVisibility)) {
            // A missing field gives 0, View.VISIBLE, so the clear icon shows.
            this.clearAccountButton.setVisibility(clearIconVisibility == null ? 0 : clearIconVisibility.get());
        }
        ObservableInt loginType = vm == null ? null : vm.loginType;
        if (watch(dirtyFlags, 6, loginType)) {
            // loginType holds the agreement row's visibility: shown when registering.
            this.agreementLayout.setVisibility(loginType == null ? 0 : loginType.get());
        }
        ObservableBoolean loginEnabled = vm == null ? null : vm.loginEnabled;
        if (watch(dirtyFlags, 7, loginEnabled)) {
            // Enabled gives the orange gradient with white text, disabled the gray gradient with
            // the text_99 colour; the button's enabled state, background and text colour change
            // together.
            boolean enabled = loginEnabled != null && loginEnabled.get();
            this.submitButton.setEnabled(enabled);
            CommandBindingAdapter.onSetViewBackground(this.submitButton, ViewDataBinding.getDrawableFromResource(this.submitButton,
                    enabled ? R.drawable.corners_gradient_orange : R.drawable.corners_gradient_gray));
            this.submitButton.setTextColor(ViewDataBinding.getColorFromResource(this.submitButton,
                    enabled ? R.color.config_color_white : R.color.config_color_text_99));
        }
        ObservableBoolean agreeChecked = vm == null ? null : vm.agreeChecked;
        if (watch(dirtyFlags, 8, agreeChecked)) {
            // The check image shows agreement through its selected state; a missing field means
            // unselected.
            this.agreeCheck.setSelected(agreeChecked != null && agreeChecked.get());
        }
    }
}
