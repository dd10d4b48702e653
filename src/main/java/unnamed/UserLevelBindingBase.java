/*
 * Abstract binding base for R.layout.user_act_user_error that holds the cancel button, the error
 * text and a bindable UserLevelViewModel. Every inflate overload ends in inflateInternal and every
 * bind overload in the base bind, both with that layout, and the result is cast to this type. The
 * non-deprecated overloads supply DataBindingUtil's default component.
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
import android.widget.Button;
import android.widget.TextView;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.UserLevelViewModel;

/**
 * Abstract binding for R.layout.user_act_user_error, the error page.
 */
public abstract class UserLevelBindingBase extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final TextView errorText;

    @Bindable
    protected UserLevelViewModel viewModel;

    /**
     * Subclasses pass the two views they mapped and the number of observables they register, and
     * both views are stored unchanged.
     */
    protected UserLevelBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button cancelButton, TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.errorText = errorText;
    }

    /**
     * getViewModel returns only the protected field, so it reflects a view model only if the
     * subclass stores it there.
     */
    public abstract void setViewModel(@Nullable UserLevelViewModel viewModel);

    @Nullable
    public UserLevelViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static UserLevelBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserLevelBindingBase inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the inflated view is left unattached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserLevelBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UserLevelBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.user_act_user_error, root, attachToRoot, component);
    }

    public static UserLevelBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserLevelBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (UserLevelBindingBase) bind(component, view, R.layout.user_act_user_error);
    }
}
