/*
 * Abstract binding of a gift page that exposes the gift grid and keeps the bindable panel view
 * model; the subclass implements setViewModel, and getViewModel returns the stored field.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvino.liveroom.ui.viewModel.LiveGiftPanelViewModel;

/**
 * Base binding of a gift page: the grid of one page of shop gifts. GiftListBinding implements it.
 */
public abstract class GiftListBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView rlvGift;

    /**
     * Named mViewModel here, unlike the sibling bases; subclasses must assign this field for
     * getViewModel to see the model.
     */
    @Bindable
    protected LiveGiftPanelViewModel mViewModel;

    protected GiftListBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView rlvGift) {
        super(bindingComponent, root, localFieldCount);
        this.rlvGift = rlvGift;
    }

    public abstract void setViewModel(@Nullable LiveGiftPanelViewModel viewModel);

    @Nullable
    public LiveGiftPanelViewModel getViewModel() {
        return mViewModel;
    }
}
