/*
 * Binding for the home_item_lives item layout, holding a RecyclerView and a TextBannerView along
 * with a LiveAnchorGridViewModel; its static factories inflate that layout or bind an existing
 * view, passing the default component when the caller gives none.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.LiveAnchorGridViewModel;
import com.superluo.textbannerlibrary.TextBannerView;

public abstract class LivesItemBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Read by getViewModel without a null check, so callers must handle null.
     */
    @Bindable
    protected LiveAnchorGridViewModel mViewModel;
    @NonNull
    public final TextBannerView textBannerView;

    /**
     * The two views are assigned in the order received; a subclass must pass the recycler first
     * and the banner second.
     */
    protected LivesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.support.v7.widget.RecyclerView recyclerView
        , com.superluo.textbannerlibrary.TextBannerView textBannerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textBannerView = textBannerView;
    }

    /**
     * Implemented by a subclass, and null is an allowed argument.
     */
    public abstract void setViewModel(@Nullable com.alvino.home.ui.viewmodel.LiveAnchorGridViewModel viewModel);

    @Nullable
    public com.alvino.home.ui.viewmodel.LiveAnchorGridViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static LivesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LivesItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the item root comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LivesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LivesItemBinding>inflateInternal(inflater, R.layout.home_item_lives, null, false, component);
    }
    @Deprecated
    @NonNull
    public static LivesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument variant, each fixing the layout to
        // home_item_lives.
        return ViewDataBinding.<LivesItemBinding>inflateInternal(inflater, R.layout.home_item_lives, root, attachToRoot, component);
    }
    public static LivesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LivesItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LivesItemBinding)bind(component, view, R.layout.home_item_lives);
    }
}
