/*
 * Binds a withdrawal result screen. Four text views show the amount, account, time and serial
 * number taken from an observable response in the view model, and a fifth view runs the view
 * model's close command on click. Setting the view model, a change of the observed field and
 * invalidateAll each set their own bit in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views the bits cover. The
 * observed field is registered during that pass, so later changes to it flow back through
 * onFieldChange.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveWithdrawalApplySuccessViewModel;
import com.alvino.mvvm.entity.liveroom.AccountWithdrawResponse;
import com.alvino.mvvm.utils.DateUtils;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.widget.bar.TitleBar;

public class LiveWithdrawalApplySuccessBinding extends WithdrawalApplySuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title bar is found by id rather than by a binding tag and lands in slot 6, which the
        // constructor hands to the superclass.
        sViewsWithIds.put(R.id.title_view, 6);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView textAmount;
    @NonNull
    private final TextView textAccount;
    @NonNull
    private final TextView textTime;
    @NonNull
    private final TextView textSerial;
    @NonNull
    private final TextView textDetail;

    /**
     * Bit 0x1 means the response field changed, 0x2 means a new view model was set, and 0x4 means
     * everything must be rebound. Starting with all bits set keeps hasPendingBindings true until
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public LiveWithdrawalApplySuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LiveWithdrawalApplySuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is declared here, matching local id 0 as used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
                , (TitleBar) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker that the layout used to locate the view once its
        // slot has been read.
        this.rootLayout.setTag(null);
        this.textAmount = (TextView) bindings[1];
        this.textAmount.setTag(null);
        this.textAccount = (TextView) bindings[2];
        this.textAccount.setTag(null);
        this.textTime = (TextView) bindings[3];
        this.textTime.setTag(null);
        this.textSerial = (TextView) bindings[4];
        this.textSerial.setTag(null);
        this.textDetail = (TextView) bindings[5];
        this.textDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: any pending bits are replaced, which is harmless
            // because 0x4 alone makes every check in executeBindings pass.
            mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.alvino.liveroom.ui.viewModel.LiveWithdrawalApplySuccessViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.liveroom.ui.viewModel.LiveWithdrawalApplySuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 alone reruns the text updates and also rebinds the click command, since both
            // the 0x7 and the 0x6 checks match it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the response field registered in executeBindings; this binding
                // observes no other id.
                return onChangeViewModelMLiveAccountWithdrawResponse((ObservableField<com.alvino.mvvm.entity.liveroom.AccountWithdrawResponse>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMLiveAccountWithdrawResponse(ObservableField<com.alvino.mvvm.entity.liveroom.AccountWithdrawResponse> ViewModelMLiveAccountWithdrawResponse, int fieldId) {
        // Only a change reported as BR._all marks the response dirty. Values
        // inside the held response are not observed. Changing them in place leaves the views as
        // they were; a new value has to be set on the field.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change that arrives while views
            // are being set marks a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses the same instance even
        // if setViewModel runs meanwhile.
        LiveWithdrawalApplySuccessViewModel viewModel = this.mViewModel;
        java.lang.String viewModelMLiveAccountWithdrawResponseAmountResources = null;
        AccountWithdrawResponse viewModelMLiveAccountWithdrawResponse = null;
        double viewModelMLiveAccountWithdrawResponseAmount = 0;
        long viewModelMLiveAccountWithdrawResponseCreateTime = 0;
        java.lang.String viewModelMLiveAccountWithdrawResponseSerialNumber = null;
        java.lang.String viewModelMLiveAccountWithdrawResponseGetSerialNumberBankCard = null;
        java.lang.String viewModelMLiveAccountWithdrawResponseGetAlipayAccount = null;
        ObservableField<AccountWithdrawResponse> viewModelMLiveAccountWithdrawResponse1 = null;
        ClickCommand viewModelCloseCommand = null;
        java.lang.String viewModelMLiveAccountWithdrawResponseGetCreateTimeMillonDate = null;
        java.lang.String viewModelMLiveAccountWithdrawResponseAmountFormatPriceDouble = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.closeCommand
                    viewModelCloseCommand = viewModel.closeCommand;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.mLiveAccountWithdrawResponse
                    viewModelMLiveAccountWithdrawResponse1 = viewModel.withdrawResult;
                }
                // Points local field 0 at whichever observable field the current view model holds,
                // so after a view model swap only the new field's changes reach onFieldChange.
                updateRegistration(0, viewModelMLiveAccountWithdrawResponse1);


                if (viewModelMLiveAccountWithdrawResponse1 != null) {
                    // read ViewModel.mLiveAccountWithdrawResponse.get()
                    viewModelMLiveAccountWithdrawResponse = viewModelMLiveAccountWithdrawResponse1.get();
                }


                // With a null view model, field or response, the time and amount stay 0 and the
                // account and serial stay null; the formatters below still run on those defaults.
                if (viewModelMLiveAccountWithdrawResponse != null) {
                    // read ViewModel.mLiveAccountWithdrawResponse.get().createTime
                    viewModelMLiveAccountWithdrawResponseCreateTime = viewModelMLiveAccountWithdrawResponse.getCreateTime();
                    // read ViewModel.mLiveAccountWithdrawResponse.get().amount
                    viewModelMLiveAccountWithdrawResponseAmount = viewModelMLiveAccountWithdrawResponse.getAmount();
                    // read ViewModel.mLiveAccountWithdrawResponse.get().alipayAccount
                    viewModelMLiveAccountWithdrawResponseGetAlipayAccount = viewModelMLiveAccountWithdrawResponse.getAlipayAccount();
                    // read ViewModel.mLiveAccountWithdrawResponse.get().serialNumber
                    viewModelMLiveAccountWithdrawResponseSerialNumber = viewModelMLiveAccountWithdrawResponse.getSerialNumber();
                }


                // format the creation time
                viewModelMLiveAccountWithdrawResponseGetCreateTimeMillonDate = DateUtils.getMillon2(viewModelMLiveAccountWithdrawResponseCreateTime);


                // format the amount as a price
                viewModelMLiveAccountWithdrawResponseAmountFormatPriceDouble = NumberUtils.formatPrice(viewModelMLiveAccountWithdrawResponseAmount);


                // format the serial number
                viewModelMLiveAccountWithdrawResponseGetSerialNumberBankCard = NumberUtils.bankCard(viewModelMLiveAccountWithdrawResponseSerialNumber);


                // The formatted price is passed as the format argument of the amount string
                // resource, which is loaded through the text view's resources.
                viewModelMLiveAccountWithdrawResponseAmountResources = textAmount.getResources().getString(R.string.live_num_to_string_yuan, viewModelMLiveAccountWithdrawResponseAmountFormatPriceDouble);
            }
        }
        // All four texts are set on every pass, since any of the three bits can change them.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textAmount, viewModelMLiveAccountWithdrawResponseAmountResources);
            TextViewBindingAdapter.setText(this.textAccount, viewModelMLiveAccountWithdrawResponseGetAlipayAccount);
            TextViewBindingAdapter.setText(this.textTime, viewModelMLiveAccountWithdrawResponseGetCreateTimeMillonDate);
            TextViewBindingAdapter.setText(this.textSerial, viewModelMLiveAccountWithdrawResponseGetSerialNumberBankCard);
        }
        // Worked case: a response change alone gives dirtyFlags 0x1, and 0x1 & 0x6 is 0. The close
        // command is therefore neither read nor rebound, and the click handler already set stays
        // in place.
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.textDetail, viewModelCloseCommand, false);
        }

    }
}
