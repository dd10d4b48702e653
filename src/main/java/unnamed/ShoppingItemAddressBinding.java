/*
 * Abstract binding base for the shopping_item_adaress layout, with static factories that either
 * bind an existing view or inflate the layout. Overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, and those call
 * ViewDataBinding's bind or inflateInternal with this layout id and cast the result to this type.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvino.shopping.R;

public abstract class ShoppingItemAddressBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observable fields a concrete subclass watches.
     */
    protected ShoppingItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public static ShoppingItemAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShoppingItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShoppingItemAddressBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast needs the view to come from this layout; a binding of another type throws
        // ClassCastException.
        return (ShoppingItemAddressBinding)bind(bindingComponent, view, R.layout.shopping_item_adaress);
    }

    @Deprecated
    @NonNull
    public static ShoppingItemAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ShoppingItemAddressBinding)inflateInternal(inflater, R.layout.shopping_item_adaress, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShoppingItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ShoppingItemAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ShoppingItemAddressBinding)inflateInternal(inflater, R.layout.shopping_item_adaress, null, false, bindingComponent);
    }
}
