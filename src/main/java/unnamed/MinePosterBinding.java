/*
 * Holds the share poster layout's back and poster image views together with the bound
 * MinePosterViewModel, and offers static factories that inflate user_act_mine_poster or bind a
 * view already inflated from it. The shorter inflate and bind overloads pass the default binding
 * component to the overloads that take one. MinePosterBindingImpl supplies the views and
 * implements setViewModel.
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
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.MinePosterViewModel;

/**
 * Abstract binding for R.layout.user_act_mine_poster, the share poster.
 */
public abstract class MinePosterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backView;
    @NonNull
    public final ImageView posterImage;

    @Bindable
    protected MinePosterViewModel viewModel;

    protected MinePosterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backView, ImageView posterImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.posterImage = posterImage;
    }

    public abstract void setViewModel(@Nullable MinePosterViewModel viewModel);

    @Nullable
    public MinePosterViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MinePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MinePosterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must place the returned root in a view tree.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MinePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that data binding creates a binding of this type for this layout id.
        return (MinePosterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_act_mine_poster, root, attachToRoot, component);
    }

    public static MinePosterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MinePosterBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view rather than inflating a new one; the layout id decides
        // which binding is created.
        return (MinePosterBinding) bind(component, view, R.layout.user_act_mine_poster);
    }
}
