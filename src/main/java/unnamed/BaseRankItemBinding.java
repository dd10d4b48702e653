/*
 * Binding for a PK ranking row that keeps a LiveRankItemViewModel for a subclass to set. bind
 * attaches the binding to a row view that has already been inflated.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveRankItemViewModel;

/**
 * Base binding for liveav_item_pk_list: one row of the PK ranking. LiveRankPkItemBinding
 * implements it.
 */
public abstract class BaseRankItemBinding extends ViewDataBinding {
    /**
     * No getter exists here, so only subclasses read it after setViewModel stores it.
     */
    @Bindable
    protected LiveRankItemViewModel mViewModel;

    protected BaseRankItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable LiveRankItemViewModel viewModel);

    /**
     * Looks the binding up by the liveav_item_pk_list layout id through the default component. The
     * view must come from that layout for the cast to hold.
     */
    public static BaseRankItemBinding bind(@NonNull View view) {
        return (BaseRankItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.liveav_item_pk_list);
    }
}
