/*
 * Declares a single no-argument callback, onClick, for code that reacts to a click.
 */
package unnamed;

public interface ClickCallback {
    void onClick();
}
