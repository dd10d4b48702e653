/*
 * Binds the settings screen layout, keeping its five named views as public final fields and its
 * SettingViewModel for the concrete binding. Every inflate overload funnels into inflateInternal,
 * and every bind overload into ViewDataBinding.bind, both with R.layout.user_fragment_setting. The
 * object returned is therefore the layout's generated subclass cast to this type.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.SettingViewModel;

/**
 * Abstract binding for R.layout.user_fragment_setting.
 */
public abstract class SettingFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final LinearLayout aboutView;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView logoutView;
    @NonNull
    public final TextView phoneNumberText;

    @Bindable
    protected SettingViewModel mViewModel;

    /**
     * Views arrive already found in the inflated layout and are stored once. Most parameters
     * differ in type, but logoutView and phoneNumberText are both TextViews, so those two could be
     * swapped without a compile error.
     */
    protected SettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeView, LinearLayout aboutView, RelativeLayout titleLayout, TextView logoutView, TextView phoneNumberText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = closeView;
        this.aboutView = aboutView;
        this.titleLayout = titleLayout;
        this.logoutView = logoutView;
        this.phoneNumberText = phoneNumberText;
    }

    public abstract void setViewModel(@Nullable SettingViewModel mViewModel);

    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which may be null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given: root is null and attachToRoot is false, so the caller attaches the
        // returned root view itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SettingFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_setting, root, attachToRoot, component);
    }

    public static SettingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a user_fragment_setting layout, since the result is cast to
        // this type.
        return (SettingFragmentBinding) bind(component, view, R.layout.user_fragment_setting);
    }
}
