/*
 * Callback reporting a selected showing and focus position, and a repeated selection.
 */
package unnamed;

public interface SelectionListener {
    public void onSelected(int currentShowingPosition,
                           int currentFocusPosition);

    public void onRepeat(int currentFocusPosition);
}
