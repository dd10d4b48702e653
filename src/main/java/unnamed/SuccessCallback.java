/*
 * Single-method callback that receives a result as an untyped Object through getSuc.
 */
package unnamed;

public interface SuccessCallback {
    void getSuc(Object result);
}
