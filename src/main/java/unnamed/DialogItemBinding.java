/*
 * Gives typed access to the views of the dialog_item_ke_fu layout, whose only exposed view is
 * textView. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and both bind overloads end in ViewDataBinding.bind. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() as the binding component.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.alvino.mvvmhabit.R;

public abstract class DialogItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * Passes the binding component, root view and local field count to ViewDataBinding, and keeps
     * the TextView found in the layout.
     */
    protected DialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static DialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root and attaches it only when attachToRoot is
        // true, then returns the binding cast to this type.
        return (DialogItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_item_ke_fu, root, attachToRoot, component);
    }

    @NonNull
    public static DialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the view comes back detached and without parent layout
        // params.
        return (DialogItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_item_ke_fu, null, false, component);
    }

    public static DialogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that has already been inflated from this layout, instead of inflating a new
        // one.
        return (DialogItemBinding) ViewDataBinding.bind(component, view, R.layout.dialog_item_ke_fu);
    }
}
