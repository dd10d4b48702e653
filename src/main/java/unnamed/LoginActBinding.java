/*
 * Binds the phone and verification-code login layout to a PhoneLoginViewModel through Android data
 * binding. The constructor pulls fifteen views out of the inflated tree, clears their tags and
 * marks everything dirty. After that, setViewModel and changes to the model's observables OR bits
 * into mDirtyFlags under the object's lock and ask for a rebind. executeBindings takes and clears
 * those bits, then writes only the dirty values into the views. A new model or a full invalidation
 * also reattaches every click, focus and text-change command. Each observable is registered under
 * local id 0–6, so its later change reaches onFieldChange and sets the matching bit.
 */
package unnamed;

import android.databinding.DataBindingComponent;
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.sign.BR;
import com.alvino.sign.R;
import com.alvino.sign.ui.viewmodel.PhoneLoginViewModel;

/**
 * 手机号 + 验证码登录 (sign_act_login)
 */
public class LoginActBinding extends SignLoginActivityBinding {

    /**
     * Null means mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression, after the eight tagged views at 1–8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indexes 9–14 must match the casts in the private constructor, where they become the
        // title bar, scroll view and four layouts passed to the superclass.
        sViewsWithIds.put(R.id.sign_login_titleBar, 9);
        sViewsWithIds.put(R.id.sign_login_scroll, 10);
        sViewsWithIds.put(R.id.sign_login_phone_layout, 11);
        sViewsWithIds.put(R.id.sign_login_code_layout, 12);
        sViewsWithIds.put(R.id.sign_login_agreement_layout, 13);
        sViewsWithIds.put(R.id.sign_login_third_layout, 14);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView clearAccountButton;
    @NonNull
    private final EditText codeEdit;
    @NonNull
    private final ImageView clearCodeButton;
    @NonNull
    private final TextView sendCodeButton;
    @NonNull
    private final TextView agreementText;
    @NonNull
    private final TextView privacyText;

    /**
     * Dirty bits: 0x1 account, 0x2 verificationCode, 0x4 sendCodeText, 0x8 sendCodeEnabled,
     * 0x10 loginEnabled, 0x20 accountClearVisibility, 0x40 codeClearVisibility (local ids 0–6),
     * 0x80 viewModel, 0x100 full rebind.
     */
    private long mDirtyFlags = -1L;

    public LoginActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: index 0 is the root, 1–8 are the tagged views and
        // 9–14 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private LoginActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 tells the base class how many observable local ids (0–6) this binding registers; views
        // 1, 6 and 9–14 are held by the superclass, the rest by fields here.
        super(bindingComponent, root, 7
            , (EditText) bindings[1]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (ScrollView) bindings[10]
            , (TitleBar) bindings[9]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker mapBindings used to find the view, leaving
        // the tag free for other use.
        this.rootLayout.setTag(null);
        this.phoneEdit.setTag(null);
        this.clearAccountButton = (ImageView) bindings[2];
        this.clearAccountButton.setTag(null);
        this.codeEdit = (EditText) bindings[3];
        this.codeEdit.setTag(null);
        this.clearCodeButton = (ImageView) bindings[4];
        this.clearCodeButton.setTag(null);
        this.sendCodeButton = (TextView) bindings[5];
        this.sendCodeButton.setTag(null);
        this.loginButton.setTag(null);
        this.agreementText = (TextView) bindings[7];
        this.agreementText.setTag(null);
        this.privacyText = (TextView) bindings[8];
        this.privacyText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings binds all values and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because 0x100 alone makes executeBindings redo every
            // branch, so the other pending bits add nothing.
            mDirtyFlags = 0x100L;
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
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((PhoneLoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PhoneLoginViewModel viewModel) {
        // The field is set before the flag so the scheduled rebind reads the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x80 counts as a full rebind in executeBindings: listeners are reattached and every
            // observable is re-registered against the new model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n sets bit 1 << n; only whole-object changes count.
        if (localFieldId < 0 || localFieldId > 6 || fieldId != BR._all) {
            // Rejects ids outside 0–6 and changes to a single property; for example local id 4
            // (loginEnabled) sets 1 << 4 = 0x10.
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a change that arrives while the views
            // are being updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneLoginViewModel viewModel = this.viewModel;
        // 0x180 is 0x80 | 0x100: a new view model or a full invalidation.
        boolean all = (dirtyFlags & 0x180L) != 0;
        if (all) {
            // With no model every command passed to the adapters is null.
            ActionCommand clearAccountCommand = viewModel == null ? null : viewModel.clearAccountCommand;
            ActionCommand clearCodeCommand = viewModel == null ? null : viewModel.clearCodeCommand;
            CommandBindingAdapter.onFocusChangeCommand(this.phoneEdit, viewModel == null ? null : viewModel.accountClearToggleCommand);
            CommandBindingAdapter.addTextChangedListener(this.phoneEdit, viewModel == null ? null : viewModel.accountTextChangeCommand);
            CommandBindingAdapter.onFocusChangeCommand(this.codeEdit, viewModel == null ? null : viewModel.codeClearToggleCommand);
            CommandBindingAdapter.addTextChangedListener(this.codeEdit, viewModel == null ? null : viewModel.codeTextChangeCommand);
            CommandBindingAdapter.onClickCommand(this.clearAccountButton, clearAccountCommand, false);
            CommandBindingAdapter.onClickCommand(this.clearCodeButton, clearCodeCommand, false);
            // The third argument is true only for the send-code and login buttons.
            CommandBindingAdapter.onClickCommand(this.sendCodeButton, viewModel == null ? null : viewModel.sendCodeCommand, true);
            CommandBindingAdapter.onClickCommand(this.loginButton, viewModel == null ? null : viewModel.loginCommand, true);
            CommandBindingAdapter.onClickCommand(this.agreementText, viewModel == null ? null : viewModel.userAgreementCommand, false);
            CommandBindingAdapter.onClickCommand(this.privacyText, viewModel == null ? null : viewModel.privacyPolicyCommand, false);
        }
        if (all || (dirtyFlags & 0x1L) != 0) {
            ObservableField<String> account = viewModel == null ? null : viewModel.account;
            // Registering the field under id 0 makes its later changes set bit 0x1; re-registering
            // on each pass moves the listener from an old model's field to the new one.
            updateRegistration(0, account);
            TextViewBindingAdapter.setText(this.phoneEdit, account == null ? null : account.get());
        }
        if (all || (dirtyFlags & 0x2L) != 0) {
            ObservableField<String> code = viewModel == null ? null : viewModel.verificationCode;
            updateRegistration(1, code);
            TextViewBindingAdapter.setText(this.codeEdit, code == null ? null : code.get());
        }
        if (all || (dirtyFlags & 0x4L) != 0) {
            ObservableField<String> sendCodeText = viewModel == null ? null : viewModel.sendCodeText;
            updateRegistration(2, sendCodeText);
            TextViewBindingAdapter.setText(this.sendCodeButton, sendCodeText == null ? null : sendCodeText.get());
        }
        if (all || (dirtyFlags & 0x8L) != 0) {
            ObservableBoolean sendCodeEnabled = viewModel == null ? null : viewModel.sendCodeEnabled;
            updateRegistration(3, sendCodeEnabled);
            // A missing model or field leaves the button disabled.
            this.sendCodeButton.setEnabled(sendCodeEnabled != null && sendCodeEnabled.get());
        }
        if (all || (dirtyFlags & 0x10L) != 0) {
            ObservableBoolean loginEnabled = viewModel == null ? null : viewModel.loginEnabled;
            updateRegistration(4, loginEnabled);
            // Without a model, loginEnabled is false, so the button gets the gray style.
            boolean enabled = loginEnabled != null && loginEnabled.get();
            // Enabled login uses the orange background and white text; disabled uses gray and
            // text_99.
            CommandBindingAdapter.onSetViewBackground(this.loginButton, ViewDataBinding.getDrawableFromResource(this.loginButton,
                    enabled ? R.drawable.corners_gradient_orange : R.drawable.corners_gradient_gray));
            this.loginButton.setTextColor(ViewDataBinding.getColorFromResource(this.loginButton,
                    enabled ? R.color.config_color_white : R.color.config_color_text_99));
        }
        if (all || (dirtyFlags & 0x20L) != 0) {
            ObservableInt visibility = viewModel == null ? null : viewModel.accountClearVisibility;
            updateRegistration(5, visibility);
            // 0 is View.VISIBLE, so with no model the clear button is shown.
            this.clearAccountButton.setVisibility(visibility == null ? 0 : visibility.get());
        }
        if (all || (dirtyFlags & 0x40L) != 0) {
            ObservableInt visibility = viewModel == null ? null : viewModel.codeClearVisibility;
            updateRegistration(6, visibility);
            this.clearCodeButton.setVisibility(visibility == null ? 0 : visibility.get());
        }
    }
}
