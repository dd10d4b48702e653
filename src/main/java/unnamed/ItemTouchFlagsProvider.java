/*
 * Lets a caller give ItemTouchHelper drag and swipe direction flags for each holder; UP, DOWN,
 * LEFT and RIGHT mirror its constants, and NONE_FLAG, zero, allows no direction.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public interface ItemTouchFlagsProvider {

    int NONE_FLAG = 0x0000;

    int UP = ItemTouchHelper.UP;
    int DOWN = ItemTouchHelper.DOWN;
    int LEFT = ItemTouchHelper.LEFT;
    int RIGHT = ItemTouchHelper.RIGHT;

    int onDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    int onSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
}
