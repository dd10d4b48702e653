/*
 * Gives typed access to the views of the home_act_callback_selection layout and to a
 * CallBackSelectionViewModel variable, and builds instances either by inflating that layout or by
 * binding a view already inflated from it. Each static factory without a component argument fills
 * in DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload, which hands
 * the fixed layout id to ViewDataBinding. A concrete subclass supplies setViewModel, while
 * getViewModel only reads the shared mViewModel field.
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

import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.CallBackSelectionViewModel;
import com.alvino.mvvm.widget.bar.TitleBar;

public abstract class CallBackSelectionActBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final TextView textContent;
    @NonNull
    public final ImageView imageArrow;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final TextView textLabel;
    @NonNull
    public final TextView textAction;
    @NonNull
    public final TitleBar titleBar;
    /**
     * Backing field for the bindable viewModel property; getViewModel returns it unchanged, so
     * callers get null when nothing has been stored here.
     */
    @Bindable
    protected CallBackSelectionViewModel mViewModel;

    /**
     * Receives the already located views in a fixed argument order and keeps each in its public
     * final field; the local field count goes to ViewDataBinding for the observables it will
     * track.
     */
    protected CallBackSelectionActBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageBack, TextView textTitle, TextView textSubtitle, TextView textContent, ImageView imageArrow, TextView textCount, TextView textLabel, TextView textAction, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textContent = textContent;
        this.imageArrow = imageArrow;
        this.textCount = textCount;
        this.textLabel = textLabel;
        this.textAction = textAction;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable CallBackSelectionViewModel viewModel);

    @Nullable
    public CallBackSelectionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CallBackSelectionActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CallBackSelectionActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallBackSelectionActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CallBackSelectionActBinding>inflateInternal(inflater, R.layout.home_act_callback_selection, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CallBackSelectionActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CallBackSelectionActBinding>inflateInternal(inflater, R.layout.home_act_callback_selection, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from home_act_callback_selection; the result is cast to this
     * type.
     */
    public static CallBackSelectionActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallBackSelectionActBinding bind(@NonNull View view, @Nullable Object component) {
        return (CallBackSelectionActBinding)bind(component, view, R.layout.home_act_callback_selection);
    }
}
