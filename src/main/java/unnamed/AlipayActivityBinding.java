/*
 * Abstract data-binding base for one layout resource: it holds seven views of that layout as final
 * fields plus a bindable view model, and its static factories either inflate the layout or bind an
 * existing view tree to it. The short overloads supply DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fixed layout id and cast the result. Storing a view model is left
 * to a concrete subclass through the abstract setViewModel.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.alipay.R;
import com.alvino.alipay.ui.viewmodel.AlipayViewModel;
import com.alvino.mvvm.widget.bar.TitleBar;

public abstract class AlipayActivityBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setViewModel stores a value; getViewModel returns it as is.
     */
    @Bindable
    protected AlipayViewModel viewModel;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final LinearLayout payLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView titleText;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the view arguments are stored
     * unchanged in the order the subclass supplies them.
     */
    protected AlipayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout payLayout
            , TextView titleText
            , TextView subtitleText
            , TextView amountText
            , TextView hintText
            , LinearLayout footerLayout
            , TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payLayout = payLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.hintText = hintText;
        this.footerLayout = footerLayout;
        this.titleBar = titleBar;
    }

    @NonNull
    public static AlipayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlipayActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AlipayActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlipayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated view is not added to root, and root only supplies
        // layout parameters.
        return (AlipayActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alipay_act_pay, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AlipayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AlipayActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alipay_act_pay, null, false, component);
    }

    @Deprecated
    public static AlipayActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast from whatever the library creates for this layout id and
        // the given view.
        return (AlipayActivityBinding) ViewDataBinding.bind(component, view, R.layout.alipay_act_pay);
    }

    @Nullable
    public AlipayViewModel getViewModel(){
         return viewModel;
    }

    public abstract void setViewModel(@Nullable AlipayViewModel viewModel);
}
