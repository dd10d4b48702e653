/*
 * Callback with a single no-argument, no-result method to run an action.
 */
package unnamed;

public interface ActionCallback {
    void call();
}
