/*
 * Typed data-binding handle for the dialog_act_11 layout, exposing its image view and relative
 * layout as public final fields. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads do
 * the work through ViewDataBinding and cast the result to this type. The concrete subclass that
 * fills the fields is produced by the data-binding framework, not by this class.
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

public abstract class DialogAct11Binding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    protected DialogAct11Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView,
                                 android.widget.RelativeLayout relativeLayout) {
        // The superclass keeps the component, the root view and the count of observable local
        // fields. The two views are assigned afterwards, once, because the fields are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
    }
    public static DialogAct11Binding bind(@NonNull View view) {
        // Equivalent to bind(view, DataBindingUtil.getDefaultComponent()), so the default
        // component is used for any binding adapters.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAct11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAct11Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // R.layout.dialog_act_11 tells the framework which layout's binding class to create for an
        // already inflated view.
        return (DialogAct11Binding)bind(bindingComponent, view, R.layout.dialog_act_11);
    }
    @Deprecated
    @NonNull
    public static DialogAct11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot is passed through unchanged: with true the inflated hierarchy is added to
        // root, with false root only supplies layout params.
        return (DialogAct11Binding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_act_11, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogAct11Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAct11Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached and
        // gets no layout params from any parent.
        return (DialogAct11Binding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_act_11, null, false, bindingComponent);
    }
}
