/*
 * Typed holder for the views of the home_fragment_detail_description layout together with a
 * bindable BaseViewModel. Instances come from the static inflate or bind methods, each ending in a
 * ViewDataBinding call with this fixed layout id and using the default component when none is
 * passed. Assigning the view model is left to a subclass through setViewModel.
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

import com.alvino.home.R;
import com.alvino.mvvm.base.BaseViewModel;

public abstract class DetailDescriptionFragmentBinding extends ViewDataBinding {

    /**
     * Declared as the base view model type, so any BaseViewModel subclass can be bound;
     * getViewModel returns it as is, null included.
     */
    @Bindable
    protected BaseViewModel mViewModel;
    @NonNull
    public final ImageView imageAvatar;
    @NonNull
    public final LinearLayout layoutFirst;
    @NonNull
    public final LinearLayout layoutSecond;
    @NonNull
    public final LinearLayout layoutThird;
    @NonNull
    public final LinearLayout layoutFourth;
    @NonNull
    public final LinearLayout layoutFifth;
    @NonNull
    public final RelativeLayout layoutRelative;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;
    @NonNull
    public final TextView textFifth;

    /**
     * Each view argument is stored in the field of the same name, so the order a subclass passes
     * them in must match this parameter list.
     */
    protected DetailDescriptionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageAvatar, LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird, LinearLayout layoutFourth, LinearLayout layoutFifth, RelativeLayout layoutRelative, TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAvatar = imageAvatar;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutRelative = layoutRelative;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
    }

    /**
     * Abstract: the subclass decides how the value reaches mViewModel and the views.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DetailDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DetailDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller adds the
        // returned root to a hierarchy itself.
        return ViewDataBinding.<DetailDescriptionFragmentBinding>inflateInternal(inflater, R.layout.home_fragment_detail_description, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DetailDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given it supplies layout parameters, and with attachToRoot true the
        // inflated layout is also added to it.
        return ViewDataBinding.<DetailDescriptionFragmentBinding>inflateInternal(inflater, R.layout.home_fragment_detail_description, root, attachToRoot, component);
    }

    public static DetailDescriptionFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailDescriptionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from home_fragment_detail_description, since the result is cast to
        // this class.
        return (DetailDescriptionFragmentBinding)bind(component, view, R.layout.home_fragment_detail_description);
    }
}
