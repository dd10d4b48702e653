/*
 * Single-method contract through which an implementer configures a supplied ItemBinding.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public interface ItemBinder {
    void onItemBind(ItemBinding itemBinding);
}
