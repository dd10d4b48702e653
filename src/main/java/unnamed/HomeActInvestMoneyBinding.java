/*
 * Abstract binding for the home_act_invest_money layout. It exposes the background and icon
 * images, the list and the title bar as final fields, and holds a bindable view model that a
 * subclass applies through setViewModel. The static bind and inflate methods either wrap an
 * existing root view or inflate the layout; each short form passes DataBindingUtil's default
 * component on to its deprecated long form.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeInvestMoneyViewModel;
import com.alvino.mvvm.widget.bar.TitleBar;

public abstract class HomeActInvestMoneyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleBar titleBar;

    @Bindable
    protected HomeInvestMoneyViewModel viewModel;

    /**
     * Stores the views that a subclass found in the layout; _localFieldCount tells the base class
     * how many observables that subclass registers.
     */
    protected HomeActInvestMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBackground, ImageView ivIcon, TitleBar titleBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
        this.ivIcon = ivIcon;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable HomeInvestMoneyViewModel viewModel);

    public static HomeActInvestMoneyBinding bind(@NonNull View view) {
        // The view is expected to be the root of home_act_invest_money, whose binding the cast
        // assumes.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeActInvestMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeActInvestMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the layout is not
        // added to it, as in LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public @Nullable
    HomeInvestMoneyViewModel getViewModel() {
        return viewModel;
    }
    @Deprecated
    public static HomeActInvestMoneyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HomeActInvestMoneyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.home_act_invest_money);
    }

    @Deprecated
    @NonNull
    public static HomeActInvestMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root comes back standalone.
        return (HomeActInvestMoneyBinding)ViewDataBinding.<HomeActInvestMoneyBinding>inflateInternal(inflater, R.layout.home_act_invest_money, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HomeActInvestMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HomeActInvestMoneyBinding)ViewDataBinding.<HomeActInvestMoneyBinding>inflateInternal(inflater, R.layout.home_act_invest_money, root, attachToRoot, bindingComponent);
    }
}
