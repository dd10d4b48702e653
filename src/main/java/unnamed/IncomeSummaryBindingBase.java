/*
 * Abstract data binding for one income record row, keeping the subsidiary icon view and a bindable
 * view model for the row. The subclass constructor passes in the icon, and the subclass's
 * setViewModel is left to fill mViewModel, which has no getter here.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.alvino.liveroom.ui.viewModel.LiveIncomeItemViewModel;

/**
 * Views of one income record row (liveav_item_withdrawal_msg): the subsidiary icon and the row's
 * view model.
 */
public abstract class IncomeSummaryBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivSubsidiary;

    @Bindable
    protected LiveIncomeItemViewModel mViewModel;

    protected IncomeSummaryBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView ivSubsidiary) {
        super(bindingComponent, root, localFieldCount);
        this.ivSubsidiary = ivSubsidiary;
    }

    public abstract void setViewModel(@Nullable LiveIncomeItemViewModel viewModel);
}
