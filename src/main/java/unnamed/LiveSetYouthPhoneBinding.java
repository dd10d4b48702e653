/*
 * Abstract data-binding class for the liveav_liveroom_youth_phone layout. It exposes the layout's
 * password input, title bar, confirm text and hint text as final fields, and holds a bindable view
 * model. All bind and inflate overloads end in ViewDataBinding.bind or inflateInternal with that
 * layout id. The overloads without a component argument supply DataBindingUtil's default
 * component. A concrete subclass implements setViewModel, which is what fills the viewModel field.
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

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveSetYouthPhoneViewModel;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.mvvm.widget.passwordlayout.PassWordLayout;

public abstract class LiveSetYouthPhoneBinding extends ViewDataBinding {

    @NonNull
    public final PassWordLayout passWordLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvHint;

    /**
     * Stays null until a subclass's setViewModel stores a model, so getViewModel can return null.
     */
    @Bindable
    protected LiveSetYouthPhoneViewModel viewModel;

    protected LiveSetYouthPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PassWordLayout passWordLayout, TitleBar titleBar, TextView tvConfirm, TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passWordLayout = passWordLayout;
        this.titleBar = titleBar;
        this.tvConfirm = tvConfirm;
        this.tvHint = tvHint;
    }

    public abstract void setViewModel(@Nullable LiveSetYouthPhoneViewModel viewModel);

    @Nullable
    public LiveSetYouthPhoneViewModel getViewModel() {
        return viewModel;
    }

    public static LiveSetYouthPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveSetYouthPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this same layout.
        return (LiveSetYouthPhoneBinding)bind(component, view, R.layout.liveav_liveroom_youth_phone);
    }

    @NonNull
    public static LiveSetYouthPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LiveSetYouthPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveSetYouthPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. Otherwise root only
        // supplies layout parameters.
        return (LiveSetYouthPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.liveav_liveroom_youth_phone, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LiveSetYouthPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, the layout_ attributes on the layout's top view have no parent to
        // apply them, so LayoutInflater drops them.
        return (LiveSetYouthPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.liveav_liveroom_youth_phone, null, false, component);
    }
}
