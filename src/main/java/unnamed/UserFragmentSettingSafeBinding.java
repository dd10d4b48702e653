/*
 * Inflates or attaches the user_fragment_setting_safe layout and exposes its safe icon and title
 * layout together with a UserSafeViewModel. The shorter inflate overloads and bind(View) fill in
 * DataBindingUtil's default component and pass it to the overloads that take one. Those overloads
 * ask the library for the binding and cast it to this type. Writing the model into the views is
 * left to the subclass's setViewModel.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.UserSafeViewModel;

/**
 * Abstract binding for R.layout.user_fragment_setting_safe.
 */
public abstract class UserFragmentSettingSafeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView safeIcon;
    @NonNull
    public final RelativeLayout titleLayout;

    @Bindable
    protected UserSafeViewModel viewModel;

    /**
     * Both views must come from the inflated layout, because the fields are final and cannot be
     * replaced later.
     */
    protected UserFragmentSettingSafeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView safeIcon, RelativeLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.safeIcon = safeIcon;
        this.titleLayout = titleLayout;
    }

    public abstract void setViewModel(@Nullable UserSafeViewModel viewModel);

    @Nullable
    public UserSafeViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static UserFragmentSettingSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot has an effect only when root is non-null; with a null root nothing is
        // attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserFragmentSettingSafeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserFragmentSettingSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UserFragmentSettingSafeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_setting_safe, root, attachToRoot, component);
    }

    public static UserFragmentSettingSafeBinding bind(@NonNull View view) {
        // The view must be the root of a user_fragment_setting_safe layout for the lookup and the
        // cast to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserFragmentSettingSafeBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserFragmentSettingSafeBinding) bind(component, view, R.layout.user_fragment_setting_safe);
    }
}
