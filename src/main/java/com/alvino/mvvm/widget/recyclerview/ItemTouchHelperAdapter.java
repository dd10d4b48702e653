/*
 * Receives drag moves and swipes, given as adapter positions, from a touch-helper callback.
 */
package com.alvino.mvvm.widget.recyclerview;

public interface ItemTouchHelperAdapter {

    void onMove(int srcPosition, int targetPosition);

    void onSwipe(int position);

    void clearView();

}
