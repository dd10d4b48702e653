/*
 * Binds a form of two ClearEditText fields and a submit TextView to a LiveBindingAliPayViewModel:
 * the account and real-name strings, a boolean that makes the submit view clickable and picks its
 * background, and three commands. Changes arrive through setViewModel or through the three
 * observables. Each one ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the flags under the lock and refreshes only the views whose bits were set. Bits
 * 0x1, 0x2 and 0x4 stand for the account, name and enable observables, 0x8 for the view model, and
 * 0x10 for a full refresh.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveBindingAliPayViewModel;

public class AliPayAccountBinding extends BindingAliPayBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only R.id.title_view is looked up by id, and it lands in slot 4, which becomes the
        // TitleBar passed to the super constructor. Slots 0 to 3 are the tagged views cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.alvino.mvvm.widget.edittext.ClearEditText mboundView1;
    @NonNull
    private final com.alvino.mvvm.widget.edittext.ClearEditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AliPayAccountBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array (indices 0 to 4) that the private constructor casts
        // view by view, so the size must cover the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AliPayAccountBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.alvino.mvvm.widget.bar.TitleBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.alvino.mvvm.widget.edittext.ClearEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.alvino.mvvm.widget.edittext.ClearEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every view field is assigned, so the first
        // executeBindings finds all views present. It also replaces the all-ones initial flag
        // value with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full refresh because every mask tested in
                // executeBindings (0x19, 0x18, 0x1a, 0x1c) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first executeBindings clears the 0x10
            // left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id BR.viewModel is accepted, and any other id returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.alvino.liveroom.ui.viewModel.LiveBindingAliPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.liveroom.ui.viewModel.LiveBindingAliPayViewModel ViewModel) {
        // The field is written before the flag is set, so a pass that sees 0x8 reads the new
        // model. With a null model every read falls back to its default: null texts, null commands
        // and enable false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls in executeBindings: 0 is account, 1
        // is realName and 2 is canSubmit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlipayAccount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAlipayAccount(android.databinding.ObservableField<java.lang.String> ViewModelAlipayAccount, int fieldId) {
        // Only notifications with id BR._all mark the form stale. Other ids
        // return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnable(android.databinding.ObservableBoolean ViewModelEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change that arrives while views are
            // being written sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveBindingAliPayViewModel viewModel = mViewModel;
        String viewModelAlipayAccountGet = null;
        ActionCommand viewModelBindAccountCommand = null;
        boolean viewModelEnableGet = false;
        ActionCommand<String> viewModelRealNameChangedCommand = null;
        ActionCommand<String> viewModelAccountChangedCommand = null;
        String viewModelNameGet = null;
        Drawable viewModelEnableGetDrawableMboundView3 = null;

        // 0x1f is the union of all five flag bits, so with nothing dirty the pass skips every
        // read.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        ObservableField<String> viewModelAlipayAccount = null;
                        if (viewModel != null) {
                            // read viewModel.alipayAccount
                            viewModelAlipayAccount = viewModel.account;
                        }
                        // Registering field id 0 on each model change ties the current model's
                        // account observable to onFieldChange case 0. A null observable here
                        // leaves nothing registered under that id.
                        updateRegistration(0, viewModelAlipayAccount);

                        if (viewModelAlipayAccount != null) {
                            // read viewModel.alipayAccount.get()
                            viewModelAlipayAccountGet = viewModelAlipayAccount.get();
                        }
                }
                // The three commands are read without registration, so only a new model (0x8) or a
                // full refresh (0x10) rereads them, and observable changes never do.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bindAccountCommand
                            viewModelBindAccountCommand = viewModel.bindAccountCommand;
                            // read viewModel.accountChangedCommand
                            viewModelAccountChangedCommand = viewModel.accountChangedCommand;
                            // read viewModel.realNameChangedCommand
                            viewModelRealNameChangedCommand = viewModel.realNameChangedCommand;
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        ObservableField<String> viewModelName = null;
                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.realName;
                        }
                        updateRegistration(1, viewModelName);

                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        ObservableBoolean viewModelEnable = null;
                        if (viewModel != null) {
                            // read viewModel.enable
                            viewModelEnable = viewModel.canSubmit;
                        }
                        updateRegistration(2, viewModelEnable);

                        if (viewModelEnable != null) {
                            // read viewModel.enable.get()
                            viewModelEnableGet = viewModelEnable.get();
                        }

                        if(viewModelEnableGet) {
                            dirtyFlags |= 0x40L;
                        }
                        else {
                            dirtyFlags |= 0x20L;
                        }
                        // Example: canSubmit true gives corners_gradient_green and a clickable
                        // view. False, or a null model, gives corners_gradient_green_enable and
                        // clickable false.
                        viewModelEnableGetDrawableMboundView3 = getDrawableFromResource(mboundView3, ((viewModelEnableGet) ? (R.drawable.corners_gradient_green) : (R.drawable.corners_gradient_green_enable)));
                }
        }
        // Text listeners and the click command are rebound under the same 0x18 mask as their
        // reads, so views only ever receive commands taken from the current model.
        if ((dirtyFlags & 0x18L) != 0) {
            EditTextBindingAdapter.addTextChangedListener(this.mboundView1, viewModelAccountChangedCommand);
            EditTextBindingAdapter.addTextChangedListener(this.mboundView2, viewModelRealNameChangedCommand);
            BindingCommandAdapter.onClickCommand(this.mboundView3, viewModelBindAccountCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelAlipayAccountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
        }
        // Clickability and background are written together from the single enable value read
        // above, so they can't disagree after a pass.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView3.setClickable(viewModelEnableGet);
            BindingCommandAdapter.onSetViewBackground(this.mboundView3, viewModelEnableGetDrawableMboundView3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
