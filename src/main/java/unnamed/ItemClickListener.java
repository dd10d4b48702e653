/*
 * Callback for a click on an item, carrying no position or data.
 */
package unnamed;

public interface ItemClickListener {
    void onItemClick();
}
