/*
 * Item-bind callback for binding-collection adapters that ignores the position and lets each item
 * set up its own ItemBinding.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class BindableItemBinder<T extends ItemBinder> implements OnItemBind<T> {
    @Override public void onItemBind(ItemBinding itemBinding, int position, T item) {
        item.onItemBind(itemBinding);
    }
}
