/*
 * Typed data-binding holder for the dialog_confirm layout that exposes its root RelativeLayout and
 * three TextViews (title, cancel and confirm) as final fields, each set once by the constructor.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_confirm and
 * casts the result. bind wraps a view that was already inflated from that layout. Overloads that
 * take no component fill it in from DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.alvino.mvvmhabit.R;

public abstract class DialogConfirmBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView confirmView;

    /**
     * The class is abstract, so a concrete subclass supplies the four views already looked up from
     * the layout. localFieldCount goes straight to ViewDataBinding.
     */
    protected DialogConfirmBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout rootLayout
        , TextView titleView
        , TextView cancelView
        , TextView confirmView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.cancelView = cancelView;
        this.confirmView = confirmView;
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root is attached to nothing
        // and the caller must add it somewhere, for example as a dialog's content view.
        return (DialogConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm, null, false, bindingComponent);
    }

    public static DialogConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogConfirmBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogConfirmBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_confirm);
    }
}
