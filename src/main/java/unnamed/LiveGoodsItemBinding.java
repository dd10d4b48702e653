/*
 * Abstract binding for the goods row layout. It holds the row's view model and exposes the
 * original price TextView that a subclass passes in, leaving to the subclass how setViewModel
 * updates the views. bind attaches to an already inflated row using the default binding component
 * and this layout id.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveGoodsItemViewModel;

/**
 * Base binding for liveav_item_goods: one goods row of the in-room goods list.
 * LiveRecordGoodsBinding implements it.
 */
public abstract class LiveGoodsItemBinding extends ViewDataBinding {
    @Bindable
    protected LiveGoodsItemViewModel mViewModel;
    @NonNull
    public final TextView mOriginalPriceText;

    protected LiveGoodsItemBinding(Object bindingComponent, View root, int localFieldCount, TextView originalPriceText) {
        super(bindingComponent, root, localFieldCount);
        this.mOriginalPriceText = originalPriceText;
    }

    public abstract void setViewModel(@Nullable LiveGoodsItemViewModel viewModel);

    public static LiveGoodsItemBinding bind(@NonNull View view) {
        // The cast holds only if the view was inflated from liveav_item_goods; a view of another
        // layout yields that layout's binding class.
        return (LiveGoodsItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.liveav_item_goods);
    }
}
