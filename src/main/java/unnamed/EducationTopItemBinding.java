/*
 * Typed handle for the home_item_education_top layout that carries an EducationViewModel for
 * binding expressions. Each bind and inflate overload without a component argument fetches
 * DataBindingUtil's default component and forwards it to the deprecated overload with the same
 * shape. That overload passes the fixed layout resource to ViewDataBinding's bind or
 * inflateInternal and casts the result. Storing a model is left to a subclass's setViewModel, and
 * getViewModel only reads the bindable field.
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

import com.alvino.home.R;

public abstract class EducationTopItemBinding extends ViewDataBinding {

    /**
     * Holds whatever model a subclass stored through setViewModel, so getViewModel returns null
     * until one has been stored.
     */
    @Bindable
    protected EducationViewModel mViewModel;

    protected EducationTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable EducationViewModel viewModel);

    @Nullable
    public EducationViewModel getViewModel() {
        return mViewModel;
    }

    public static EducationTopItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EducationTopItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (EducationTopItemBinding)bind(component, view, R.layout.home_item_education_top);
    }

    @NonNull
    public static EducationTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EducationTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EducationTopItemBinding)inflateInternal(inflater, R.layout.home_item_education_top, root, attachToRoot, component);
    }

    @NonNull
    public static EducationTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EducationTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the layout root unattached, and the caller
        // must add it to a view hierarchy itself.
        return (EducationTopItemBinding)inflateInternal(inflater, R.layout.home_item_education_top, null, false, component);
    }
}
