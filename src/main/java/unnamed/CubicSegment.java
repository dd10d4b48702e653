/*
 * Holds the two control points and the end vertex of one cubic segment as mutable PointF objects.
 * The no-argument constructor starts all three at the origin, and ShapePathParser uses the
 * three-argument one for each path edge. The getters return the stored objects, so changing them,
 * or calling the setters, alters the segment in place.
 */
package unnamed;

import android.graphics.PointF;
import android.support.annotation.RestrictTo;

/**
 * A cubic segment to represent a portion of a path.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CubicSegment {

    private final PointF controlPoint1;
    private final PointF controlPoint2;
    private final PointF vertex;

    public CubicSegment() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    public PointF getControlPoint1() {
        return controlPoint1;
    }

    public PointF getControlPoint2() {
        return controlPoint2;
    }

    public PointF getVertex() {
        return vertex;
    }

    public void setControlPoint1(float x, float y) {
        controlPoint1.set(x, y);
    }

    public void setControlPoint2(float x, float y) {
        controlPoint2.set(x, y);
    }

    public void setVertex(float x, float y) {
        vertex.set(x, y);
    }

    /**
     * Keeps the given points without copying, so the caller and the segment share them.
     */
    public CubicSegment(PointF controlPoint1, PointF controlPoint2,
            PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }
}
