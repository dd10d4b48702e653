/*
 * Single-method callback that reports, as two booleans, whether xoff changed and whether yoff
 * changed.
 */
package unnamed;

public interface CoordinatorUpdateListener {
    void onCoordinatorUpdate(boolean xoffChanged, boolean yoffChanged);
}
