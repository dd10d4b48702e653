/*
 * Fills three TextViews from a PacketRecordItemViewModel and colours the amount by its income
 * flag. The view model's four observables are registered under local ids 0 to 3 on every binding
 * pass. onFieldChange turns a change in any of them into a dirty bit, and setViewModel and
 * invalidateAll add 0x10 and 0x20. executeBindings collects the bits and, when any bit is set,
 * rewrites all three texts and the colour together.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.alvino.user.BR;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.PacketRecordItemViewModel;

/**
 * Binds one red-packet record (R.layout.item_packet_info): its kind, time and amount, the amount red for income.
 */
public class ItemPacketInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table stays empty, so mapBindings finds every view by its binding tag rather than by
        // id.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView amountText;
    @Nullable
    protected PacketRecordItemViewModel viewModel;
    /** One bit per registered observable, then the view model, then the first full pass. */
    private long mDirtyFlags = -1L;

    public ItemPacketInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, type 1, time 2, amount 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemPacketInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields, local ids 0 to 3, which is the range onFieldChange accepts.
        super(bindingComponent, root, 4);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.typeText = (TextView) bindings[1];
        this.typeText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.amountText = (TextView) bindings[3];
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 replaces any earlier bits. It only has to be non-zero, because executeBindings
            // redraws everything once any bit is set.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((PacketRecordItemViewModel) variable);
            return true;
        }
        return false;
    }

    
    public void setViewModel(@Nullable PacketRecordItemViewModel viewModel) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of any registered observable of the view model marks its own bit.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 4) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PacketRecordItemViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelTypeName = viewModel != null ? viewModel.typeName : null;
        // Registration runs on every pass, before the dirty check, so the listeners follow the
        // current view model even when nothing is redrawn. A null argument drops the old listener.
        updateRegistration(0, viewModelTypeName);
        ObservableField<String> viewModelTime = viewModel != null ? viewModel.time : null;
        updateRegistration(1, viewModelTime);
        ObservableField<String> viewModelAmountText = viewModel != null ? viewModel.amountText : null;
        updateRegistration(2, viewModelAmountText);
        ObservableBoolean viewModelIsIncome = viewModel != null ? viewModel.isIncome : null;
        updateRegistration(3, viewModelIsIncome);
        // For example, a change to time alone sets 0x2, which is non-zero, so all three texts and
        // the colour are set again, not only the time.
        if (dirtyFlags == 0) {
            return;
        }
        TextViewBindingAdapter.setText(this.typeText, viewModelTypeName != null ? viewModelTypeName.get() : null);
        TextViewBindingAdapter.setText(this.timeText, viewModelTime != null ? viewModelTime.get() : null);
        TextViewBindingAdapter.setText(this.amountText, viewModelAmountText != null ? viewModelAmountText.get() : null);
        // A missing view model or flag counts as not income and gives the black colour.
        boolean income = viewModelIsIncome != null && viewModelIsIncome.get();
        this.amountText.setTextColor(this.amountText.getResources().getColor(income ? R.color.default_text_red : R.color.default_text_black));
    }
}
