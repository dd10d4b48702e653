// Stand-in for the app's server: the answer envelope that the app's BaseResponse reads.
package stub.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Every answer is {"code": int, "message": String, "result": any}. The app reads them through
 * BaseResponse.getCode/getMessage/getResult (com.alvino.mvvm.http.BaseObserver.onNext), so the
 * JSON names are those of the getters. The codes are those of BaseObserver.StatusCode.
 */
public final class Envelope {
    /** StatusCode.OK */
    public static final int OK = 200;
    /** StatusCode.LOGIN_REQUIRED: the app navigates to /sign/Login. */
    public static final int LOGIN_REQUIRED = 10000;
    /** Any other code: shown to the user as the message. */
    public static final int FAIL = 500;
    /** No endpoint for the path. */
    public static final int NOT_FOUND = 404;

    private Envelope() {
    }

    public static Map<String, Object> ok(Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", OK);
        m.put("message", "success");
        m.put("result", result);
        return m;
    }

    public static Map<String, Object> error(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("result", null);
        return m;
    }
}
