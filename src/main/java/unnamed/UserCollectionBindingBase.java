/*
 * Inflates or attaches the user_fragment_collection layout and gives typed access to its nine
 * views, from the refresh layout and multi-state view to the RecyclerView. It also holds the
 * UserCollectionViewModel those views display. Every inflate and bind overload ends in the form
 * that takes a component, which passes the layout id to the binding library and casts the result.
 * The constructor expects views already found in that layout, and the subclass implements
 * setViewModel to fill the field that getViewModel returns.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.UserCollectionViewModel;

/**
 * Abstract binding for R.layout.user_fragment_collection, the favourites list.
 */
public abstract class UserCollectionBindingBase extends ViewDataBinding {
    @NonNull
    public final BGARefreshLayout refreshLayout;
    @NonNull
    public final ImageView finishText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ScrollView scrollableView;
    @NonNull
    public final LinearLayout shoppingLayout;
    @NonNull
    public final SimpleMultiStateView stateView;
    @NonNull
    public final TextView editText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected UserCollectionViewModel viewModel;

    /**
     * The nine view arguments come in a fixed order and are stored as given, so the subclass must
     * pass them to match the field types.
     */
    protected UserCollectionBindingBase(Object _bindingComponent, View _root, int _localFieldCount, BGARefreshLayout refreshLayout, ImageView finishText, LinearLayout contentLayout, ScrollView scrollableView, LinearLayout shoppingLayout, SimpleMultiStateView stateView, TextView editText, TextView titleText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.finishText = finishText;
        this.contentLayout = contentLayout;
        this.scrollableView = scrollableView;
        this.shoppingLayout = shoppingLayout;
        this.stateView = stateView;
        this.editText = editText;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable UserCollectionViewModel viewModel);

    @Nullable
    public UserCollectionViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static UserCollectionBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserCollectionBindingBase inflate(@NonNull LayoutInflater inflater) {
        // This is shorthand for inflating without a parent: the result is not attached, and the
        // caller adds the root view itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserCollectionBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding registered for this layout is not an
        // instance of this class.
        return (UserCollectionBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_collection, root, attachToRoot, component);
    }

    public static UserCollectionBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserCollectionBindingBase bind(@NonNull View view, @Nullable Object component) {
        // This wraps a view that was already inflated from user_fragment_collection, and the same
        // cast applies to the result.
        return (UserCollectionBindingBase) bind(component, view, R.layout.user_fragment_collection);
    }
}
