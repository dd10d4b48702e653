/*
 * A single callback with no arguments and no result.
 */
package unnamed;

public interface Callback {
    public void callback();
}
