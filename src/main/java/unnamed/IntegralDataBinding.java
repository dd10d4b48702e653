/*
 * Holds the row's content layout and pay area, both passed in by the subclass constructor,
 * together with the bindable view model. getViewModel returns only what the subclass's
 * setViewModel has stored, and null before the first call.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alvino.liveroom.ui.viewModel.LiveTopUpItemViewModel;

/**
 * Base binding of liveav_item_grid_gold_coins, one coin package of the top-up grid.
 * IntegralBindingImpl implements it.
 */
public abstract class IntegralDataBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RelativeLayout rlPay;

    @Bindable
    protected LiveTopUpItemViewModel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding; the two views are kept as given, without
     * null checks.
     */
    protected IntegralDataBinding(Object bindingComponent, View root, int localFieldCount,
                                  LinearLayout llContent, RelativeLayout rlPay) {
        super(bindingComponent, root, localFieldCount);
        this.llContent = llContent;
        this.rlPay = rlPay;
    }

    public abstract void setViewModel(@Nullable LiveTopUpItemViewModel viewModel);

    @Nullable
    public LiveTopUpItemViewModel getViewModel() {
        return viewModel;
    }
}
