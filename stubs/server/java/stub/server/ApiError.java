// Stand-in for the app's server: an error answer, sent back as an envelope with the app's own code.
package stub.server;

/** Thrown by an endpoint to answer {code, message} instead of a result. */
public class ApiError extends RuntimeException {
    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    /** The code BaseObserver.StatusCode.LOGIN_REQUIRED: the app opens /sign/Login on it. */
    public static ApiError loginRequired() {
        return new ApiError(Envelope.LOGIN_REQUIRED, "请先登录");
    }

    /** A plain failure (any code the app does not treat specially is shown as a message). */
    public static ApiError fail(String message) {
        return new ApiError(Envelope.FAIL, message);
    }
}
