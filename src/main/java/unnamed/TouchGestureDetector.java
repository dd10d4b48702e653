/*
 * Interface for a detector that takes touch events, reports to a listener and tells whether
 * scaling or dragging is under way.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchGestureDetector {

  void setOnGestureListener(TouchGestureListener touchGestureListener);

  boolean onTouchEvent(MotionEvent event);

  boolean isScaling();

  boolean isDragging();

}
