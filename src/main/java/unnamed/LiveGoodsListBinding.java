/*
 * Typed view binding for the liveav_goods_list_frag layout. It exposes the layout's root, header
 * and goods list views as fields and holds a LiveGoodsListViewModel. Callers get an instance
 * either by inflating the layout with an inflate overload or by wrapping a view already inflated
 * from it with bind. The overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated overloads, so every path ends in ViewDataBinding.bind or
 * inflateInternal with this layout's id.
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
import android.widget.LinearLayout;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveGoodsListViewModel;

public abstract class LiveGoodsListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RecyclerView goodsRecyclerView;
    @Bindable
    protected LiveGoodsListViewModel viewModel;

    /**
     * Passes the binding component, root view and local field count to ViewDataBinding, then keeps
     * the three child views. They are final and marked NonNull, so callers use them without null
     * checks.
     */
    protected LiveGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ConstraintLayout rootLayout, LinearLayout headerLayout, RecyclerView goodsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.goodsRecyclerView = goodsRecyclerView;
    }

    public static LiveGoodsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveGoodsListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build for the view, and the result is
        // cast to this type.
        return (LiveGoodsListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.liveav_goods_list_frag);
    }

    @NonNull
    public static LiveGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated tree is not added to any parent.
        return (LiveGoodsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.liveav_goods_list_frag, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LiveGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LiveGoodsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.liveav_goods_list_frag, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(@Nullable LiveGoodsListViewModel viewModel);

    /**
     * Returns the bindable field as last stored, and null before any model is set.
     */
    @Nullable
    public LiveGoodsListViewModel getViewModel() {
        return viewModel;
    }
}
