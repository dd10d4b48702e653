/*
 * Callbacks for an item moved between positions and an item dismissed.
 */
package unnamed;

public interface ItemTouchListener {
    void moveChange(int fromPos, int toPos);

    void dismissChange(int size, int position);
}
