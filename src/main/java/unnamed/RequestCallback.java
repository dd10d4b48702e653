/*
 * Reports a request's outcome: onSuccess, or onError with a code and message.
 */
package unnamed;

public interface RequestCallback {
    void onSuccess();
    void onError(int errorCode, String message);
}
