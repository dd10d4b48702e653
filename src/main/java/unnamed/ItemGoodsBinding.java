/*
 * Binding for one goods list item layout. It exposes a single text view and holds the goods item
 * view model. Every bind and inflate overload uses liveav_item_the_goods. Overloads without a
 * component delegate to the matching overload with DataBindingUtil's default component. Storing
 * and applying the view model belongs to a subclass through setViewModel.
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
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveTheGoodsItemViewModel;

public abstract class ItemGoodsBinding extends ViewDataBinding {

    /**
     * Protected so the subclass's setViewModel can assign it; getViewModel returns null until
     * then.
     */
    @Bindable
    @SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
    protected LiveTheGoodsItemViewModel viewModel;
    /**
     * The item's text view, set once by the constructor.
     */
    @NonNull
    public final TextView textView;

    /**
     * The subclass passes the text view it found in the inflated item layout.
     */
    protected ItemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    /**
     * Same as the overload that takes a component, with DataBindingUtil's default one.
     */
    public static ItemGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the last model stored by setViewModel, or null.
     */
    @Nullable
    public LiveTheGoodsItemViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static ItemGoodsBinding bind(@NonNull View view,
                                        @Nullable Object bindingComponent) {
        // The cast holds only for views inflated from liveav_item_the_goods.
        return (ItemGoodsBinding) bind(bindingComponent, view, R.layout.liveav_item_the_goods);
    }

    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root,
                                           boolean attachToRoot) {
        // Forwards root and attachToRoot with the default component added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implemented by the subclass, which stores the model and refreshes the item.
     */
    public abstract void setViewModel(@Nullable LiveTheGoodsItemViewModel viewModel);

    @Deprecated
    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with null root and false, which suits callers that attach the view
        // themselves.
        return (ItemGoodsBinding) inflateInternal(inflater, R.layout.liveav_item_the_goods, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the item is added to root at once.
        return (ItemGoodsBinding) inflateInternal(inflater, R.layout.liveav_item_the_goods, root, attachToRoot, bindingComponent);
    }

}
