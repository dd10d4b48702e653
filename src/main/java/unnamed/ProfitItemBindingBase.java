/*
 * An abstract binding for the income-detail item layout that holds the three text views and a
 * bindable view model. Subclasses implement setViewModel and supply the local field count. The
 * static inflate and bind helpers all go to the user_item_income_details layout, using the default
 * binding component unless one is passed.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.IncomeDetailsItemViewModel;

/**
 * Abstract binding for R.layout.user_item_income_details.
 */
public abstract class ProfitItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView businessTypeText;
    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final TextView profitText;

    /**
     * This field is protected so the subclass's setViewModel can store the model that getViewModel
     * returns.
     */
    @Bindable
    protected IncomeDetailsItemViewModel viewModel;

    protected ProfitItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView businessTypeText, TextView createTimeText, TextView profitText) {
        // The count tells ViewDataBinding how many observable fields the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.businessTypeText = businessTypeText;
        this.createTimeText = createTimeText;
        this.profitText = profitText;
    }

    public abstract void setViewModel(@Nullable IncomeDetailsItemViewModel viewModel);

    @Nullable
    public IncomeDetailsItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ProfitItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfitItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated view is not attached; the caller adds it.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfitItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the layout's generated binding extends this class.
        return (ProfitItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.user_item_income_details, root, attachToRoot, component);
    }

    public static ProfitItemBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfitItemBindingBase bind(@NonNull View view, @Nullable Object component) {
        // This calls ViewDataBinding's static bind with the layout id, which binds an already
        // inflated view instead of inflating a new one.
        return (ProfitItemBindingBase) bind(component, view, R.layout.user_item_income_details);
    }
}
