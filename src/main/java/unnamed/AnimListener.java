/*
 * Callback pair fired when an animation starts and when it ends.
 */
package unnamed;

public interface AnimListener {
    void onAnimStart();
    void onAnimEnd();
}
