/*
 * Binds a category goods item view model to the home_item_content layout and exposes its title,
 * price, cover, seller and sales views. A concrete subclass receives the five views in its
 * constructor and implements setViewModel. The static inflate overloads create a new view from the
 * layout, and bind wraps one that already exists. Each short form uses the default binding
 * component and then calls its deprecated counterpart, which passes the layout id on.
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

import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeCategoryGoodsItemViewModel;
import com.alvino.mvvm.widget.CustomRoundAngleImageView;

/**
 * Abstract, so instances come only from the static factories, never from new.
 */
public abstract class HomeItemContentBinding extends ViewDataBinding {

    /**
     * The five view fields are final and set once, in the constructor, in the order of its
     * parameters.
     */
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final CustomRoundAngleImageView coverImage;
    @NonNull
    public final TextView sellerView;
    @NonNull
    public final TextView salesView;
    /**
     * Protected so the subclass can store the model; the getter returns null until a model is set.
     */
    @Bindable
    protected HomeCategoryGoodsItemViewModel viewModel;

    /**
     * Three of the five views are TextViews, so passing them in swapped order compiles but puts
     * text in the wrong view. The constructor keeps the declared order: title, price, cover,
     * seller, sales.
     */
    protected HomeItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView
            , TextView priceView
            , CustomRoundAngleImageView coverImage
            , TextView sellerView
            , TextView salesView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.priceView = priceView;
        this.coverImage = coverImage;
        this.sellerView = sellerView;
        this.salesView = salesView;
    }

    /**
     * The concrete binding decides how a null model is applied.
     */
    public abstract void setViewModel(@Nullable HomeCategoryGoodsItemViewModel viewModel);

    @Nullable
    public HomeCategoryGoodsItemViewModel getViewModel() {
        return viewModel;
    }

    /**
     * For list rows, pass the parent with attachToRoot false so the row gets the parent's layout
     * parameters without being added to it.
     */
    @NonNull
    public static HomeItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        // Inflates home_item_content through the library and casts the result to this type.
        return (HomeItemContentBinding) ViewDataBinding.<HomeItemContentBinding>inflateInternal(inflater, R.layout.home_item_content,
                root, attachToRoot, component);
    }

    @NonNull
    public static HomeItemContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the row has no layout parameters from
        // a parent.
        return (HomeItemContentBinding)ViewDataBinding.<HomeItemContentBinding>inflateInternal(inflater, R.layout.home_item_content, null, false, component);
    }

    /**
     * Binds a view that was already inflated, such as a row view being reused.
     */
    public static HomeItemContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeItemContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of home_item_content.
        return (HomeItemContentBinding)bind(component, view, R.layout.home_item_content);
    }
}
