/*
 * A single-method callback that hands its implementer one boolean result.
 */
package unnamed;

public interface OnChangeListener {
    void onChangeListener(boolean result);
}
