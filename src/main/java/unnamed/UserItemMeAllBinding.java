/*
 * Declares the binding type for the user_item_me_all layout. It exposes the avatar ImageView and
 * name TextView as final fields, and a MeMenuItemViewModel through getViewModel and the abstract
 * setViewModel. The static inflate and bind methods without a component argument pass
 * DataBindingUtil's default component to the overloads that take one, which alone name the layout
 * resource. The subclass supplies the two views to the protected constructor and implements
 * setViewModel to store the model and schedule view updates.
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
import android.widget.TextView;

import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.MeMenuItemViewModel;

public abstract class UserItemMeAllBinding extends ViewDataBinding {
    @NonNull
    public static UserItemMeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserItemMeAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UserItemMeAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserItemMeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UserItemMeAllBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_item_me_all, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static UserItemMeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to place the returned
        // root.
        return (UserItemMeAllBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_item_me_all, null, false, component);
    }

    @Deprecated
    public static UserItemMeAllBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserItemMeAllBinding)bind(component, view, R.layout.user_item_me_all);
    }

    /**
     * The subclass passes the avatar and name views it found in the inflated layout; they are
     * assigned once and never replaced.
     */
    protected UserItemMeAllBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    @Nullable
    public MeMenuItemViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable MeMenuItemViewModel viewModel);

    @Bindable
    protected MeMenuItemViewModel viewModel;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
}
