/*
 * Abstract data-binding base for the user_item_collection layout, holding its TextView and the
 * bindable CollectionGoodsItemViewModel. A generated subclass implements setViewModel and the
 * binding. The static bind and inflate overloads all resolve through ViewDataBinding helpers with
 * this layout id, and the short forms pass DataBindingUtil's default component.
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

import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.CollectionGoodsItemViewModel;

public abstract class UserCollectionItemBinding
        extends ViewDataBinding {
    @NonNull

    public final TextView textView;
    /**
     * Null until the subclass's setViewModel assigns it; getViewModel returns it directly.
     */
    @Bindable
    protected CollectionGoodsItemViewModel viewModel;

    protected UserCollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public static UserCollectionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserCollectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable CollectionGoodsItemViewModel viewModel);

    @Nullable
    public CollectionGoodsItemViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static UserCollectionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from user_item_collection; any other layout makes this
        // cast fail.
        return (UserCollectionItemBinding) bind(component, view, R.layout.user_item_collection);
    }

    @Deprecated
    @NonNull
    public static UserCollectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true also adds the inflated view to root; false uses root only for layout
        // params.
        return (UserCollectionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_item_collection, root, attachToRoot, component);
    }

    @NonNull
    public static UserCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserCollectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is returned detached and its root layout params are
        // ignored.
        return (UserCollectionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_item_collection, null, false, component);
    }
}
