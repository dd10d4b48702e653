/*
 * Single-method callback that is handed a boolean status.
 */
package unnamed;

public interface StatusChangeListener {

    void onStatusChange(boolean status);


}
