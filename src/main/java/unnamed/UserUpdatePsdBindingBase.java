/*
 * Abstract binding base for R.layout.user_fragment_setting_password holding eleven views plus a
 * bindable UserUpdatePsdViewModel. The views are three EditTexts, three SwitchButtons, an
 * ImageView, the confirm, root and title layouts, and the save TextView. A subclass maps the views
 * and hands them to the constructor. The static inflate and bind overloads go through
 * inflateInternal or bind with that layout and cast the result to this type.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.alvino.mvvm.widget.SwitchButton;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.UserUpdatePsdViewModel;

/**
 * Abstract binding for R.layout.user_fragment_setting_password.
 */
public abstract class UserUpdatePsdBindingBase extends ViewDataBinding {
    @NonNull
    public final EditText oldPasswordEdit;
    @NonNull
    public final EditText confirmPasswordEdit;
    @NonNull
    public final EditText newPasswordEdit;
    @NonNull
    public final ImageView showDialogImage;
    @NonNull
    public final LinearLayout confirmPasswordLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final SwitchButton oldPasswordSwitch;
    @NonNull
    public final SwitchButton confirmPasswordSwitch;
    @NonNull
    public final SwitchButton newPasswordSwitch;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView saveButton;

    /**
     * getViewModel returns this field, while setViewModel is left to the subclass.
     */
    @Bindable
    protected UserUpdatePsdViewModel mViewModel;

    /**
     * Arguments must arrive in this order. The EditTexts come old, confirm, new, and the switches
     * old, confirm, new, so swapping any two would put views into the wrong fields.
     */
    protected UserUpdatePsdBindingBase(Object _bindingComponent, View _root, int _localFieldCount, EditText oldPasswordEdit, EditText confirmPasswordEdit, EditText newPasswordEdit, ImageView showDialogImage, LinearLayout confirmPasswordLayout, LinearLayout rootLayout, SwitchButton oldPasswordSwitch, SwitchButton confirmPasswordSwitch, SwitchButton newPasswordSwitch, RelativeLayout titleLayout, TextView saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.oldPasswordEdit = oldPasswordEdit;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.newPasswordEdit = newPasswordEdit;
        this.showDialogImage = showDialogImage;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.rootLayout = rootLayout;
        this.oldPasswordSwitch = oldPasswordSwitch;
        this.confirmPasswordSwitch = confirmPasswordSwitch;
        this.newPasswordSwitch = newPasswordSwitch;
        this.titleLayout = titleLayout;
        this.saveButton = saveButton;
    }

    public abstract void setViewModel(@Nullable UserUpdatePsdViewModel mViewModel);

    @Nullable
    public UserUpdatePsdViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static UserUpdatePsdBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, and with attachToRoot true the view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserUpdatePsdBindingBase inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the view stays unattached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserUpdatePsdBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding created for this layout extends this class.
        return (UserUpdatePsdBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_setting_password, root, attachToRoot, component);
    }

    public static UserUpdatePsdBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserUpdatePsdBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of that layout for the base bind to map it.
        return (UserUpdatePsdBindingBase) bind(component, view, R.layout.user_fragment_setting_password);
    }
}
