/*
 * Callback pair for a move toward the left or the right.
 */
package unnamed;

public interface MoveDirectionListener {

    void onMoveToLeft();

    void onMoveToRight();
}
