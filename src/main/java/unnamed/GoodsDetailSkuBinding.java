/*
 * Gives access to the SKU fragment layout, home_fragment_good_detail_sku, with its one image view
 * and its SKU view model. Callers obtain it only through the static inflate or bind overloads. The
 * short forms fill in the default binding component, and the deprecated forms pass this layout's
 * id to ViewDataBinding.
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

import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeGoodsDetailSkuViewModel;

/**
 * Abstract: a concrete subclass supplies setViewModel and the view wiring.
 */
public abstract class GoodsDetailSkuBinding extends ViewDataBinding {

    /**
     * The only view exposed by id; it is set once in the constructor and never reassigned.
     */
    @NonNull
    public final ImageView skuImage;
    /**
     * Stays null until setViewModel stores a model.
     */
    @Bindable
    protected HomeGoodsDetailSkuViewModel viewModel;

    /**
     * The local field count is passed on to ViewDataBinding unchanged, and the image view is
     * stored as given.
     */
    protected GoodsDetailSkuBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView skuImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skuImage = skuImage;
    }

    /**
     * The subclass decides how a null model is stored and applied.
     */
    public abstract void setViewModel(@Nullable HomeGoodsDetailSkuViewModel viewModel);

    @Nullable
    public HomeGoodsDetailSkuViewModel getViewModel() {
        return viewModel;
    }

    /**
     * With attachToRoot true the inflated root is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static GoodsDetailSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodsDetailSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        // The returned binding is cast to this type for this layout id.
        return (GoodsDetailSkuBinding) ViewDataBinding.<GoodsDetailSkuBinding>inflateInternal(inflater, R.layout
                        .home_fragment_good_detail_sku,
                root, attachToRoot, component);
    }

    @NonNull
    public static GoodsDetailSkuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodsDetailSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, not attached: the caller places the root view itself.
        return (GoodsDetailSkuBinding) ViewDataBinding.<GoodsDetailSkuBinding>inflateInternal(inflater, R.layout
                .home_fragment_good_detail_sku, null, false, component);
    }

    public static GoodsDetailSkuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoodsDetailSkuBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of home_fragment_good_detail_sku.
        return (GoodsDetailSkuBinding) bind(component, view, R.layout.home_fragment_good_detail_sku);
    }
}
