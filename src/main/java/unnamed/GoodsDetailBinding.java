/*
 * Exposes the views of the home_act_goods_detail layout and the goods detail view model bound to
 * it. A concrete subclass passes each view to the constructor and implements setViewModel. The
 * static inflate and bind overloads are the entry points: the short forms use the default binding
 * component and then call the deprecated overloads. Those pass the layout id to ViewDataBinding,
 * which builds the concrete binding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.GoodsDetailViewModel;
import com.alvino.home.widget.DetailParentScrollView;

/**
 * Declared abstract: callers get instances only through inflate or bind, never through new.
 */
public abstract class GoodsDetailBinding extends ViewDataBinding {

    /**
     * Every view field is final and marked non-null, and the constructor sets each one once, so
     * the references stay valid for the life of the binding.
     */
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageShare;
    @NonNull
    public final ImageView imageCart;
    @NonNull
    public final ImageView imageService;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final LinearLayout buyBar;
    @NonNull
    public final LinearLayout couponBar;
    @NonNull
    public final LinearLayout skuBar;
    @NonNull
    public final LinearLayout serviceBar;
    @NonNull
    public final LinearLayout shareBar;
    @NonNull
    public final RadioButton tabDetail;
    @NonNull
    public final RadioButton tabComment;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final RelativeLayout priceLayout;
    @NonNull
    public final DetailParentScrollView scrollView;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView imageLike;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final TextView sellerText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final View divider;
    @NonNull
    public final View spacer;
    @NonNull
    public final WebView webView;
    /**
     * Protected so the subclass's setViewModel can store it; getViewModel returns null until a
     * model has been set.
     */
    @Bindable
    protected GoodsDetailViewModel viewModel;

    /**
     * The views arrive in a fixed order, each stored in the field of the same name. A caller that
     * passes two views of the same type in swapped order compiles but wires the wrong views. The
     * _localFieldCount argument is passed on to ViewDataBinding unchanged.
     */
    protected GoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ViewPager viewPager
            , FrameLayout frameContainer
            , ImageView imageBack
            , ImageView imageShare
            , ImageView imageCart
            , ImageView imageService
            , LinearLayout bottomBar
            , LinearLayout buyBar
            , LinearLayout couponBar
            , LinearLayout skuBar
            , LinearLayout serviceBar
            , LinearLayout shareBar
            , RadioButton tabDetail
            , RadioButton tabComment
            , RelativeLayout headerLayout
            , LinearLayout tabLayout
            , RelativeLayout footerLayout
            , RelativeLayout priceLayout
            , DetailParentScrollView scrollView
            , TextView priceText
            , TextView titleText
            , TextView subtitleText
            , ImageView imageLike
            , TextView stockText
            , TextView sellerText
            , TextView countText
            , View divider
            , View spacer
            , WebView webView
    ) {
        // The superclass gets the component, the root and the local field count before any view
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.frameContainer = frameContainer;
        this.imageBack = imageBack;
        this.imageShare = imageShare;
        this.imageCart = imageCart;
        this.imageService = imageService;
        this.bottomBar = bottomBar;
        this.buyBar = buyBar;
        this.couponBar = couponBar;
        this.skuBar = skuBar;
        this.serviceBar = serviceBar;
        this.shareBar = shareBar;
        this.tabDetail = tabDetail;
        this.tabComment = tabComment;
        this.headerLayout = headerLayout;
        this.tabLayout = tabLayout;
        this.footerLayout = footerLayout;
        this.priceLayout = priceLayout;
        this.scrollView = scrollView;
        this.priceText = priceText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageLike = imageLike;
        this.stockText = stockText;
        this.sellerText = sellerText;
        this.countText = countText;
        this.divider = divider;
        this.spacer = spacer;
        this.webView = webView;
    }

    /**
     * Abstract, so the concrete binding decides how a new or null model is stored and applied to
     * the views.
     */
    public abstract void setViewModel(@Nullable GoodsDetailViewModel viewModel);

    @Nullable
    public GoodsDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Inflates with the default binding component. The root supplies layout parameters, and with
     * attachToRoot true the inflated view is also added to the root.
     */
    @NonNull
    public static GoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object component) {
        // The library inflates this layout by its id and returns the matching binding, which is
        // cast to this type.
        return (GoodsDetailBinding) ViewDataBinding.<GoodsDetailBinding>inflateInternal(inflater, R.layout.home_act_goods_detail,
                root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching; the caller must add the root view itself.
     */
    @NonNull
    public static GoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, matching the single-argument form without a parent.
        return (GoodsDetailBinding)ViewDataBinding.<GoodsDetailBinding>inflateInternal(inflater, R.layout.home_act_goods_detail, null, false, component);
    }

    /**
     * Wraps a view that already exists instead of inflating a new one.
     */
    public static GoodsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id goes to ViewDataBinding's bind, so the view is expected to be the root of
        // home_act_goods_detail.
        return (GoodsDetailBinding)bind(component, view, R.layout.home_act_goods_detail);
    }
}
