/*
 * Abstract data binding for the item_gift_backpack_parent layout, exposing its RecyclerView. The
 * static `bind` wraps an inflated view by that layout id.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvino.liveav.R;

/**
 * Base binding for item_gift_backpack_parent: one backpack page, a grid that GridItemBinder sets up.
 */
public abstract class LiveGiftBackpackPageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected LiveGiftBackpackPageBinding(Object bindingComponent, View root, int localFieldCount,
                                          RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static LiveGiftBackpackPageBinding bind(@NonNull View view) {
        // Binds through the default component and casts the generic binding back to this type.
        return (LiveGiftBackpackPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_gift_backpack_parent);
    }
}
