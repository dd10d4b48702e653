/*
 * Callback contract that receives an Exception passed to onException.
 */
package unnamed;

public interface ExceptionHandler {

    void onException(Exception exception);

}
