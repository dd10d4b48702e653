/*
 * Holds final references to the views of the PK list layout, a LinearLayout, a RecyclerView and a
 * SimpleMultiStateView, plus a bindable LivePkListViewModel. A subclass supplies setViewModel. The
 * static bind looks up or creates the binding for an already inflated view of this layout, using
 * the default binding component.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LivePkListViewModel;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

/**
 * Base binding for liveav_fragment_pk_list: the PK ranking list and its empty state.
 * LivePkListBinding implements it.
 */
public abstract class AbstractLivePkListBinding extends ViewDataBinding {
    @Bindable
    protected LivePkListViewModel viewModel;
    @NonNull
    public final LinearLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SimpleMultiStateView stateView;

    protected AbstractLivePkListBinding(Object bindingComponent, View root, int localFieldCount,
                                        LinearLayout refreshLayout, RecyclerView recyclerView, SimpleMultiStateView stateView) {
        // The base class receives the root view and the count of observed local fields before the
        // three views are stored.
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
    }

    /**
     * Accepts null, which leaves the list without a model.
     */
    public abstract void setViewModel(@Nullable LivePkListViewModel viewModel);

    public static AbstractLivePkListBinding bind(@NonNull View view) {
        // The result is cast to this type, so the view must be the root of
        // liveav_fragment_pk_list. A binding for any other layout would fail the cast.
        return (AbstractLivePkListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.liveav_fragment_pk_list);
    }
}
