/*
 * Binds one income-detail row: three TextViews show a view model's business type, profit text and
 * formatted creation time. dirtyFlags bits 0x1 (business type), 0x2 (profit), 0x4 (creation time),
 * 0x8 (new view model) and 0x10 (full invalidation) are raised under the object lock by the change
 * handlers, setViewModel and invalidateAll. executeBindings takes and clears them, re-registers
 * listeners on the fields it reads and updates only the views whose bits are set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alvino.mvvm.utils.DateUtils;
import com.alvino.user.BR;
import com.alvino.user.ui.viewmodel.IncomeDetailsItemViewModel;

/**
 * desc   : 收益明细
 */
public class ProfitItemBinding extends ProfitItemBindingBase {

    @Nullable
    private static final SparseIntArray viewIdMap = null;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10 before
     * the first bind.
     */
    private long dirtyFlags = -1L;

    public ProfitItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 holds the root ConstraintLayout and slots 1 to 3 hold the three
        // TextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private ProfitItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed fields, matching local ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.createTimeText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profitText.setTag(null);
        this.businessTypeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 alone matches every mask in executeBindings, so all
            // three views refresh.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller can
        // tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((IncomeDetailsItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IncomeDetailsItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 lies in all three masks (0x19, 0x1a, 0x1c), so a new view model, including null,
            // re-reads and rebinds every field.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 business type, 1
        // profit, 2 creation time. An unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBusinessType((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelProfitAmount((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelCreateTime((ObservableLong) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBusinessType(ObservableField<String> viewModelBusinessType, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty. The two handlers below
        // follow the same rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProfitAmount(ObservableField<String> viewModelProfitAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCreateTime(ObservableLong viewModelCreateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IncomeDetailsItemViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelBusinessType = null;
        String viewModelCreateTimeMillon = null;
        long viewModelCreateTimeLong = 0;
        String viewModelBusinessTypeGet = null;
        ObservableLong viewModelCreateTime = null;
        ObservableField<String> viewModelProfitAmount = null;
        String viewModelProfitAmountGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after only a business-type change, dirtyFlags is 0x1. Then 0x1 & 0x19 is
            // non-zero, while 0x1 & 0x1a and 0x1 & 0x1c are zero, so only businessTypeText is read
            // and set.
            if ((dirtyFlags & 0x19L) != 0) {


                // read viewModel.businessTypeText
                viewModelBusinessType = viewModel != null ? viewModel.businessTypeText : null;
                // Re-registering slot 0 moves the change listener to the current observable, or to
                // none when the view model is null.
                updateRegistration(0, viewModelBusinessType);

                if (viewModelBusinessType != null) {
                    // read viewModel.businessTypeText.get()
                    viewModelBusinessTypeGet = viewModelBusinessType.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                // read viewModel.profitText
                viewModelProfitAmount = viewModel != null ? viewModel.profitText : null;
                updateRegistration(1, viewModelProfitAmount);

                if (viewModelProfitAmount != null) {
                    // read viewModel.profitText.get()
                    viewModelProfitAmountGet = viewModelProfitAmount.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                // read viewModel.createTime
                viewModelCreateTime = viewModel != null ? viewModel.createTime : null;
                updateRegistration(2, viewModelCreateTime);

                // read DateUtils.getMillon5(viewModel.createTime.get())
                if (viewModelCreateTime != null) {
                    // read viewModel.createTime.get()
                    viewModelCreateTimeLong = viewModelCreateTime.get();
                }
                // Runs even when createTime is null, in which case it formats the default 0.
                viewModelCreateTimeMillon = DateUtils.getMillon5(viewModelCreateTimeLong);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.createTimeText, viewModelCreateTimeMillon);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.profitText, viewModelProfitAmountGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.businessTypeText, viewModelBusinessTypeGet);
        }
    }
}
