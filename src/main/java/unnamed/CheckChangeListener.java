/*
 * Callback that receives one boolean saying whether a check succeeded.
 */
package unnamed;

public interface CheckChangeListener {
     void onCheck(boolean isSuccess);
}
