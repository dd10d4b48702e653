/*
 * Abstract data-binding base for the item_address_viewpager layout. It holds the layout's
 * RecyclerView and the bindable AddressAreaListViewModel, and a concrete subclass supplies
 * setViewModel and the actual binding work. The static bind and inflate overloads all end in
 * ViewDataBinding helpers keyed by the layout id, and the shorter ones pass DataBindingUtil's
 * default binding component.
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

import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.AddressAreaListViewModel;

public abstract class AddressViewpagerItemBinding
        extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Read through getViewModel. Only the subclass's setViewModel writes it, so it stays null
     * until that call.
     */
    @Bindable
    protected AddressAreaListViewModel viewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, passed straight to
     * ViewDataBinding.
     */
    protected AddressViewpagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static AddressViewpagerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressViewpagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable AddressAreaListViewModel viewModel);

    @Nullable
    public AddressAreaListViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static AddressViewpagerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The cast holds only if the view came from
        // item_address_viewpager.
        return (AddressViewpagerItemBinding) bind(component, view, R.layout.item_address_viewpager);
    }

    @Deprecated
    @NonNull
    public static AddressViewpagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AddressViewpagerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_address_viewpager, root, attachToRoot, component);
    }

    @NonNull
    public static AddressViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddressViewpagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the layout params declared on the XML root
        // are not applied.
        return (AddressViewpagerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_address_viewpager, null, false, component);
    }
}
