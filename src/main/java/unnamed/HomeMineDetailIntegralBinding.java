/*
 * Typed handle for the home_act_mine_detail_integral layout. It exposes the screen's
 * MagicIndicator, TitleBar and ViewPager as final fields and carries a
 * HomeMineDetailIntegralViewModel for binding expressions. Callers get an instance through bind on
 * an existing view or through inflate with a LayoutInflater. The short overloads fetch
 * DataBindingUtil's default component and forward it to the deprecated ones, which pass the fixed
 * layout resource to ViewDataBinding and cast the result. Storing a model is left to a subclass's
 * setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeMineDetailIntegralViewModel;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.mvvm.widget.magicindicator.MagicIndicator;

public abstract class HomeMineDetailIntegralBinding extends ViewDataBinding {

    @Bindable
    protected HomeMineDetailIntegralViewModel mViewModel;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The three views arrive already located in the inflated layout. They are kept in final
     * fields, so they cannot be replaced after construction. _localFieldCount goes to
     * ViewDataBinding and sets how many observable fields a subclass can register.
     */
    protected HomeMineDetailIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator indicator, TitleBar titleBar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable HomeMineDetailIntegralViewModel viewModel);

    @Nullable
    public HomeMineDetailIntegralViewModel getViewModel() {
        return mViewModel;
    }

    public static HomeMineDetailIntegralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeMineDetailIntegralBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeMineDetailIntegralBinding)bind(component, view, R.layout.home_act_mine_detail_integral);
    }

    @NonNull
    public static HomeMineDetailIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeMineDetailIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters to the inflated view; with
        // true, the view is also added to root.
        return (HomeMineDetailIntegralBinding)inflateInternal(inflater, R.layout.home_act_mine_detail_integral, root, attachToRoot, component);
    }

    @NonNull
    public static HomeMineDetailIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeMineDetailIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HomeMineDetailIntegralBinding)inflateInternal(inflater, R.layout.home_act_mine_detail_integral, null, false, component);
    }
}
