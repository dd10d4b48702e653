package unnamed;

/**
 * onDrag coordinates are fractions of the view size, so 0.5 marks the centre.
 */
public interface TouchGestureListener {

    /**
     * @param velocityX The initial horizontal velocity in pixels per second
     * @param velocityY The initial vertical velocity in pixels per second
     */
    void onFling(float startX, float startY, float velocityX, float velocityY);

    /**
     * 缩放回调
     */
    void onScale(float scaleFactor, float focusX, float focusY);

    /**
     * 拖动回调
     *
     * @param xFraction 此时的x坐标，占view宽的几分之几
     * @param yFraction 此时的y坐标，占view高的几分之几
     */
    void onDrag(float xFraction, float yFraction);
}
