/*
 * Typed data-binding handle for the dialog_top_up_success layout, exposing two image views and the
 * root relative layout as public final fields. Every overload ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with this layout id, and casts the result to this type.
 * Overloads that omit the binding component supply DataBindingUtil's default component first. The
 * concrete subclass that supplies the views is generated by the data-binding framework.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import me.alvino.mvvmhabit.R;

public abstract class DialogTopUpSuccessBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.ImageView closeView;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    protected DialogTopUpSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iconView,
                                        android.widget.ImageView closeView, android.widget.RelativeLayout rootLayout) {
        // The superclass must be initialised first, since it records the root view and the
        // component; the three views are then stored once in the final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.closeView = closeView;
        this.rootLayout = rootLayout;
    }
    public static DialogTopUpSuccessBinding bind(@NonNull View view) {
        // Shortcut for the deprecated two-argument bind using the default component, for a view
        // already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogTopUpSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps root and attachToRoot as given and only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogTopUpSuccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view hierarchy; the layout id decides which generated binding class
        // the framework instantiates.
        return (DialogTopUpSuccessBinding)bind(bindingComponent, view, R.layout.dialog_top_up_success);
    }
    @Deprecated
    @NonNull
    public static DialogTopUpSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated views become children of root; with false, root, if
        // not null, only provides layout parameters.
        return (DialogTopUpSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_top_up_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogTopUpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogTopUpSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false means the dialog content is created detached; the caller is
        // expected to set it as dialog content or add it somewhere itself.
        return (DialogTopUpSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_top_up_success, null, false, bindingComponent);
    }
}
