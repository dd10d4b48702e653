/*
 * Data binding for the confirm-order item layout. It holds final references to the layout's views,
 * which the concrete subclass passes to the constructor. Every static inflate overload ends in
 * inflateInternal with R.layout.shopping_item_confirm_order, and the bind overloads call the
 * inherited bind with the same layout id. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). The order view model is written through the abstract
 * setViewModel and read back from the protected viewModel field.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.shopping.R;
import com.alvino.shopping.ui.viewmodel.OrderPreItemViewModel;

/**
 * 确认订单条目布局的数据绑定
 */
public abstract class ShoppingItemConfirmOrderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final LinearLayout orderItemsLayout;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final LinearLayout couponLayout;
    @NonNull
    public final RecyclerView goodsList;
    @NonNull
    public final TextView subtotalText;
    @NonNull
    public final TextView shippingText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final TextView submitText;
    @Bindable
    protected OrderPreItemViewModel viewModel;
    /**
     * The binding component, root view and local field count go to ViewDataBinding. Each view
     * reference is then copied into a final field, so the subclass must resolve every view before
     * calling this constructor. Arguments are matched by position, so swapping two arguments of
     * the same type would bind the wrong view without any error.
     */
    protected ShoppingItemConfirmOrderBinding(Object _bindingComponent, View _root,
                            int _localFieldCount, ConstraintLayout rootLayout,TextView headerText,LinearLayout addressLayout,LinearLayout orderItemsLayout,LinearLayout priceLayout,
                             LinearLayout couponLayout,RecyclerView goodsList,TextView subtotalText,TextView shippingText,
                            TextView totalText,TextView discountText, TextView remarkText,ImageView thumbnailImage,TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerText = headerText;
        this.addressLayout = addressLayout;
        this.orderItemsLayout = orderItemsLayout;
        this.priceLayout = priceLayout;
        this.couponLayout = couponLayout;
        this.goodsList = goodsList;
        this.subtotalText = subtotalText;
        this.shippingText = shippingText;
        this.totalText = totalText;
        this.discountText = discountText;
        this.remarkText = remarkText;
        this.thumbnailImage = thumbnailImage;
        this.submitText = submitText;
    }

    /**
     * Inflates with no parent, so the layout is never attached. It goes through the two-argument
     * overload, which passes a null root and false.
     */
    @NonNull
    public static ShoppingItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument overload, with the default binding component filled in.
     */
    @NonNull
    public static ShoppingItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShoppingItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShoppingItemConfirmOrderBinding>inflateInternal(inflater, R.layout.shopping_item_confirm_order, null, false, component);
    }
    /**
     * All inflation routes arrive here or at the overload above, both of which fix the layout id,
     * so callers never pass a layout resource.
     */
    @Deprecated
    @NonNull
    public static ShoppingItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShoppingItemConfirmOrderBinding>inflateInternal(inflater, R.layout.shopping_item_confirm_order, root, attachToRoot, component);
    }

    public static ShoppingItemConfirmOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inherited bind creates the binding for the view using the layout id; the cast relies on
     * that layout producing this binding type.
     */
    @Deprecated
    public static ShoppingItemConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShoppingItemConfirmOrderBinding)bind(component, view, R.layout.shopping_item_confirm_order);
    }

    public abstract void setViewModel(@Nullable OrderPreItemViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, or null if nothing has been assigned.
     */
    @Nullable
    public OrderPreItemViewModel getViewModel() {
        return viewModel;
    }
}
