package unnamed;

import me.tatarka.bindingcollectionadapter2.i;

/**
 * A single abstract method, so a lambda or method reference can implement it.
 */
public interface ItemBinder {
    void onItemBind(i itemBinding);
}
