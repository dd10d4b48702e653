/*
 * Shows a view model's account amounts as four price texts and wires nine clickable views to its
 * commands. Three dirty bits decide what each pass redraws: 0x1 means accountInfo's value changed,
 * 0x2 means a new view model was set, and 0x4 asks for a full rebind. setViewModel, onFieldChange
 * and invalidateAll set these bits under the object lock. executeBindings then copies and clears
 * the bits, re-registers accountInfo in slot 0, and refreshes only the groups whose masks match.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveMineIncomeViewModel;
import com.alvino.mvvm.entity.liveroom.LiveAccountInfo;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.widget.bar.TitleBar;

/**
 * Income overview: the account amounts of viewModel.accountInfo, and the income and withdrawal
 * entries of each income type wired to the view model's commands.
 */
public class LiveMineIncomeBindingImpl extends LiveMineIncomeBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title bar is found by id, at binding index 14; every other view is found
        // through its binding tag.
        sViewsWithIds.put(R.id.title_bar, 14);
    }

    @NonNull
    private final TextView mAmountText;
    @NonNull
    private final TextView mAccumulativeText;
    @NonNull
    private final TextView mWaitText;
    @NonNull
    private final TextView mOutText;
    // income 1, withdrawal 1, income 3, withdrawal 3, income 4, withdrawal 4, income 5, withdrawal 5, rule
    @NonNull
    private final View[] mCommandViews = new View[9];
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public LiveMineIncomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: the root at 0, the four texts at 1 to 4, the nine
        // command views at 5 to 13, and the title bar at 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private LiveMineIncomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: accountInfo in slot 0.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (TitleBar) bindings[14]);
        rootLayout.setTag(null);
        mAmountText = (TextView) bindings[1];
        mAccumulativeText = (TextView) bindings[2];
        mWaitText = (TextView) bindings[3];
        mOutText = (TextView) bindings[4];
        mAmountText.setTag(null);
        mAccumulativeText.setTag(null);
        mWaitText.setTag(null);
        mOutText.setTag(null);
        for (int i = 0; i < mCommandViews.length; i++) {
            // Views 5 to 13 fill the array in its listed order, which must match the command order
            // built in executeBindings.
            mCommandViews[i] = (View) bindings[5 + i];
            mCommandViews[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 is in both masks of executeBindings, so both
            // groups rerun on the next pass.
            mDirtyFlags = 0x4L;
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
            setViewModel((LiveMineIncomeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LiveMineIncomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2 is in both masks, so a new view model refreshes the texts and the commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a BR._all change from slot 0 marks the texts dirty; any other slot or field id
        // returns false and schedules nothing.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        LiveMineIncomeViewModel viewModel = mViewModel;
        ObservableField<LiveAccountInfo> accountInfo = viewModel != null ? viewModel.accountInfo : null;
        // Runs on every pass. When the view model or its field is replaced, the listener moves to
        // the new field, and registering null drops it.
        updateRegistration(0, accountInfo);
        // Any bit refreshes the texts. For example, if only accountInfo changes the flags are 0x1,
        // so the texts update but the commands stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveAccountInfo info = accountInfo != null ? accountInfo.get() : null;
            // With no account info, each of the four texts is set to null.
            TextViewBindingAdapter.setText(mAmountText, info != null ? NumberUtils.formatPrice((long) info.getAmount()) : null);
            TextViewBindingAdapter.setText(mAccumulativeText, info != null ? NumberUtils.formatPrice((long) info.getAccumulativeAmount()) : null);
            TextViewBindingAdapter.setText(mWaitText, info != null ? NumberUtils.formatPrice((long) info.getWaitAmount()) : null);
            TextViewBindingAdapter.setText(mOutText, info != null ? NumberUtils.formatPrice((long) info.getOutAmount()) : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model gives an array of nine nulls, so each view is bound with a null
            // command.
            ActionCommand[] commands = viewModel == null ? new ActionCommand[mCommandViews.length] : new ActionCommand[]{
                    viewModel.incomeType1Command, viewModel.withdrawalType1Command,
                    viewModel.incomeType3Command, viewModel.withdrawalType3Command,
                    viewModel.incomeType4Command, viewModel.withdrawalType4Command,
                    viewModel.incomeType5Command, viewModel.withdrawalType5Command,
                    viewModel.showRuleCommand};
            for (int i = 0; i < mCommandViews.length; i++) {
                BindingCommandAdapter.onClickCommand(mCommandViews[i], commands[i], false);
            }
        }
    }
}
