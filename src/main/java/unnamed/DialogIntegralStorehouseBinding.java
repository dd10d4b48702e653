/*
 * Abstract Android data-binding class for the dialog_integral_storehouse layout: it holds final
 * references to thirteen views from that layout, plus a bindable DialogCreateWarehouse view model.
 * The static inflate overloads build a new view hierarchy from the layout, and the bind overloads
 * wrap a view that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one. A
 * concrete subclass supplies setViewModel, which is what fills mViewModel for getViewModel to
 * return.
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

import com.alvino.mvvm.widget.NoDoubleClickTextView;
import com.alvino.mvvm.widget.dialog.cloud.DialogCreateWarehouse;
import com.alvino.mvvm.widget.edittext.ClearEditText;

import me.alvino.mvvmhabit.R;

public abstract class DialogIntegralStorehouseBinding extends ViewDataBinding {

    @NonNull
    public final ClearEditText clearEditText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final NoDoubleClickTextView confirmButton;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView submitText;

    @Bindable
    protected DialogCreateWarehouse mViewModel;

    /**
     * The concrete subclass passes the views already found in the inflated root, in this order;
     * the root and local field count go straight to ViewDataBinding.
     */
    protected DialogIntegralStorehouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ClearEditText clearEditText, ImageView imageView, LinearLayout firstLayout, LinearLayout secondLayout,
        LinearLayout thirdLayout, RelativeLayout relativeLayout, View divider, TextView titleText,
        ImageView secondImageView, TextView subtitleText, NoDoubleClickTextView confirmButton, TextView cancelText,
        TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearEditText = clearEditText;
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.relativeLayout = relativeLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.secondImageView = secondImageView;
        this.subtitleText = subtitleText;
        this.confirmButton = confirmButton;
        this.cancelText = cancelText;
        this.submitText = submitText;
    }

    /**
     * Left abstract so the subclass can store the model and trigger rebinding of the expressions
     * that read it.
     */
    public abstract void setViewModel(@Nullable DialogCreateWarehouse viewModel);

    @Nullable
    public DialogCreateWarehouse getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogIntegralStorehouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Attaching depends on the caller's root and flag; with attachToRoot false the root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogIntegralStorehouseBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the component overload, which inflates with a null parent and no
        // attaching, so the caller must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogIntegralStorehouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout resource is fixed here, so every overload inflates the same dialog layout.
        return ViewDataBinding.<DialogIntegralStorehouseBinding>inflateInternal(inflater, R.layout.dialog_integral_storehouse, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogIntegralStorehouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogIntegralStorehouseBinding>inflateInternal(inflater, R.layout.dialog_integral_storehouse, root, attachToRoot, component);
    }

    public static DialogIntegralStorehouseBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads without a component argument.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogIntegralStorehouseBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the result is cast to this binding for
        // the fixed layout id.
        return (DialogIntegralStorehouseBinding)bind(component, view, R.layout.dialog_integral_storehouse);
    }
}
