/*
 * Callback giving a RecyclerView view holder and an int action state. The constants name the idle,
 * dragging and settling codes, 0 to 2, under a source-only annotation.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface OnSelectedChangedListener {

    int SCROLL_STATE_IDLE = 0;
    int SCROLL_STATE_DRAGGING = 1;
    int SCROLL_STATE_SETTLING = 2;

    @Retention(RetentionPolicy.SOURCE)
    @interface SelectionStateDef {
    }

    void onSelectedChanged(RecyclerView.ViewHolder holder, int actionState);
}
