/*
 * Inflates or attaches the user_item_day_invite layout and exposes its round avatar image and day
 * text alongside a DayInviteItemViewModel. The static inflate and bind overloads route through the
 * forms that take a component. Those forms pass the layout id to the binding library and cast the
 * result to this type. A subclass implements setViewModel and stores the model in the viewModel
 * field that getViewModel reads.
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
import com.alvino.mvvm.widget.RoundImageView;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.DayInviteItemViewModel;

/**
 * Abstract binding for R.layout.user_item_day_invite, one invited user.
 */
public abstract class UserInfoBindingBase extends ViewDataBinding {
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final TextView dayText;

    /**
     * getViewModel returns whatever was last stored here, and that can be null.
     */
    @Bindable
    protected DayInviteItemViewModel viewModel;

    protected UserInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView avatarImage, TextView dayText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.dayText = dayText;
    }

    public abstract void setViewModel(@Nullable DayInviteItemViewModel viewModel);

    @Nullable
    public DayInviteItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static UserInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserInfoBindingBase inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row is returned unattached for the caller to place.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UserInfoBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.user_item_day_invite, root, attachToRoot, component);
    }

    public static UserInfoBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserInfoBindingBase bind(@NonNull View view, @Nullable Object component) {
        // This wraps a view already inflated from user_item_day_invite, and the cast requires the
        // binding registered for that layout to be this class.
        return (UserInfoBindingBase) bind(component, view, R.layout.user_item_day_invite);
    }
}
