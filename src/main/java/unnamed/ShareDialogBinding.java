/*
 * Abstract data-binding class for the share dialog layout. It exposes the layout's image, title,
 * divider and seven option rows as final fields. Its static inflate and bind factories create a
 * binding for that layout or attach one to an existing view. The short overloads fill in the
 * default binding component and delegate to the longer ones, which pass the share_dialog layout id
 * to ViewDataBinding. A concrete subclass supplies the resolved views through the protected
 * constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import me.alvino.mvvmhabit.R;

public abstract class ShareDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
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
    public final LinearLayout layoutSixth;
    @NonNull
    public final LinearLayout layoutSeventh;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;

    /**
     * Each view argument is stored once in its matching final field. The binding component, root
     * and local field count go to the base class unchanged.
     */
    protected ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView, LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird
            , LinearLayout layoutFourth, LinearLayout layoutFifth, LinearLayout layoutSixth, LinearLayout layoutSeventh
            , TextView titleText, View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.layoutSeventh = layoutSeventh;
        this.divider = divider;
        this.titleText = titleText;
    }

    /**
     * Inflates the dialog with no parent and unattached, using the default component.
     */
    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated layout is added to root; root may be null.
     */
    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false creates the root view unattached to any parent.
        return (ShareDialogBinding) ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, R.layout.share_dialog, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ShareDialogBinding) ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, R.layout.share_dialog, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view that was already inflated from the share dialog layout, instead of inflating a
     * new one.
     */
    public static ShareDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the view using the share_dialog layout id and the given
        // component.
        return (ShareDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.share_dialog);
    }
}
