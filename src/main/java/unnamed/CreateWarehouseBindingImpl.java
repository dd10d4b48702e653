/*
 * Binds a create-warehouse dialog layout to its view model. Five views get click or text-change
 * commands, and two text views show formatted counts read from two ObservableInt fields. Setters
 * and field-change callbacks only set bits in mDirtyFlags under the instance lock and ask for a
 * rebind. executeBindings later takes and clears those bits in one step and updates only the views
 * whose bits are set. The two counters are watched through local field slots 0 and 1, which are
 * re-registered on every pass that touches them.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.CreateWarehouseViewModel;
import com.alvino.mvvm.widget.NoDoubleClickTextView;
import com.alvino.mvvm.widget.edittext.ClearEditText;

public class CreateWarehouseBindingImpl extends CreateWarehouseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Dirty bits: 0x1 Integral, 0x2 CloudNum, 0x4 view model, 0x8 everything
    private long mDirtyFlags = -1L;

    static {
        // These ids have no binding expressions and get fixed slots 7 to 12 in the 13-slot array
        // built by mapBindings. Slot 0 is the root, and slots 1 to 6 are the views whose tags are
        // cleared in the constructor.
        sViewsWithIds.put(R.id.space_view, 7);
        sViewsWithIds.put(R.id.rl_dialog, 8);
        sViewsWithIds.put(R.id.ll_dialog, 9);
        sViewsWithIds.put(R.id.ll_create, 10);
        sViewsWithIds.put(R.id.tv_warehouse_title, 11);
        sViewsWithIds.put(R.id.iv_goods_img, 12);
    }

    public CreateWarehouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CreateWarehouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable field slots, matching ids 0 and 1 used by
        // onFieldChange and updateRegistration. Each cast must match the view stored at that slot
        // index.
        super(bindingComponent, root, 2
                , (ClearEditText) bindings[4]
                , (ImageView) bindings[12], (LinearLayout) bindings[10]
                , (LinearLayout) bindings[9], (LinearLayout) bindings[0], (RelativeLayout) bindings[8]
                , (View) bindings[7], (TextView) bindings[6], (ImageView) bindings[1]
                , (TextView) bindings[3], (NoDoubleClickTextView) bindings[2]
                , (TextView) bindings[5], (TextView) bindings[11]
        );
        this.integralInput.setTag(null);
        this.ivClose.setTag(null);
        this.tvApply.setTag(null);
        this.tvTopUp.setTag(null);
        this.tvIntegral.setTag(null);
        this.tvSuccess.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        // Everything is marked dirty, so the first executeBindings applies every value even before
        // a view model is set; both counts then show 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of or-ing is enough, because bit 0x8 is part of every mask
            // executeBindings tests, so it forces every branch.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false, telling the
        // caller it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((CreateWarehouseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateWarehouseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 reruns the command branch and both counter branches, since the 0xc, 0xd and
            // 0xe masks all include it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIntegral((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelCloudNum((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIntegral(ObservableInt ViewModelIntegral, int fieldId) {
        // Only a whole-object notification (BR._all) marks the counter dirty; any other field id
        // is ignored and reports no change. A true return lets the base binding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCloudNum(ObservableInt ViewModelCloudNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed under the lock. A change that lands while views are being
        // updated sets fresh bits and is handled by a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateWarehouseViewModel viewModel = mViewModel;
        ActionCommand applyButtonOnClickCommand;
        ActionCommand successOnClickCommand;
        ActionCommand topupButtonClickCommand;
        String integralText;
        String cloudNumText;
        ActionCommand closeOnClickCommand;
        ActionCommand<String> amountTextChangedCommand;

        // Example: if only totalPoints changes, dirtyFlags is 0x2. Both 0x2 & 0xc and 0x2 & 0xd
        // are 0, so the commands and the points-balance text are left alone. Only 0x2 & 0xe is
        // nonzero, so only tvNum is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {
            // Commands are read only when the view model or everything changed. Otherwise they
            // stay null, and they are applied only under the same 0xc test further down.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                amountTextChangedCommand = viewModel.amountChangedCommand;
                applyButtonOnClickCommand = viewModel.applyCommand;
                closeOnClickCommand = viewModel.closeCommand;
                successOnClickCommand = viewModel.successCommand;
                topupButtonClickCommand = viewModel.topUpCommand;
            } else {
                amountTextChangedCommand = null;
                applyButtonOnClickCommand = null;
                successOnClickCommand = null;
                topupButtonClickCommand = null;
                closeOnClickCommand = null;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableInt viewModelIntegral;
                if (viewModel != null) {
                    viewModelIntegral = viewModel.pointsBalance;
                } else {
                    viewModelIntegral = null;
                }
                // Registering slot 0 with the current field, or with null, moves the change
                // listener off any earlier view model's field. onFieldChange case 0 then follows
                // this pointsBalance.
                updateRegistration(0, viewModelIntegral);
                // A missing view model or field shows as 0 through the format string.
                int viewModelIntegralGet = viewModelIntegral != null ? viewModelIntegral.get() : 0;
                integralText = this.tvIntegral.getResources().getString(R.string.live_num_to_string_integral, Integer.valueOf(viewModelIntegralGet));
            } else {
                integralText = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableInt viewModelCloudNum;
                if (viewModel != null) {
                    viewModelCloudNum = viewModel.totalPoints;
                } else {
                    viewModelCloudNum = null;
                }
                // Slot 1 tracks totalPoints the same way, so onFieldChange case 1 sets bit 0x2
                // when it changes.
                updateRegistration(1, viewModelCloudNum);
                int viewModelCloudNumGet = viewModelCloudNum != null ? viewModelCloudNum.get() : 0;
                cloudNumText = this.tvNum.getResources().getString(R.string.live_num_to_string, Integer.valueOf(viewModelCloudNumGet));
            } else {
                cloudNumText = null;
            }
        } else {
            closeOnClickCommand = null;
            integralText = null;
            cloudNumText = null;
            applyButtonOnClickCommand = null;
            successOnClickCommand = null;
            topupButtonClickCommand = null;
            amountTextChangedCommand = null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // This runs whenever bit 0x4 or 0x8 is set, including with a null view model, in which
            // case every command passed here is null.
            EditTextBindings.addTextChangedListener(this.integralInput, amountTextChangedCommand);
            CommandBindingAdapter.onClickCommand(this.ivClose, closeOnClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.tvApply, applyButtonOnClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.tvTopUp, topupButtonClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.tvSuccess, successOnClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvIntegral, integralText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvNum, cloudNumText);
        }
    }
}
