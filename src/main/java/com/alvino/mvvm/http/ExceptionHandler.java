/*
 * Maps any Throwable from a request to a ResponseThrowable whose code comes from ERROR and whose
 * message is fixed user-facing text. The instanceof checks run in order and the first match
 * decides.
 */
package com.alvino.mvvm.http;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Turns a failure of a request into a ResponseThrowable with a code and a message for the user.
 */
public class ExceptionHandler {

    public static ResponseThrowable handleException(Throwable e) {
        // Returned as it is, so a failure that passes through twice keeps its first code and
        // message.
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        ResponseThrowable ex;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ex = new ResponseThrowable(e, ERROR.HTTP_ERROR);
            // The HTTP status goes into the message; for example, a 404 answer gives code
            // HTTP_ERROR (1003) and text ending in (404).
            ex.message = "网络错误(" + httpException.code() + ")";
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            // Covers three parse failures: Gson's, org.json's and Android's.
            ex = new ResponseThrowable(e, ERROR.PARSE_ERROR);
            ex.message = "解析错误";
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = "连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ResponseThrowable(e, ERROR.NETWORK_ERROR);
            ex.message = "连接失败";
        } else if (e instanceof SSLException) {
            ex = new ResponseThrowable(e, ERROR.SSL_ERROR);
            ex.message = "证书验证失败";
        } else {
            // Anything unmatched, such as a NullPointerException, gets UNKNOWN (1000).
            ex = new ResponseThrowable(e, ERROR.UNKNOWN);
            ex.message = "未知错误";
        }
        return ex;
    }

    /**
     * Codes of failures that never reached a server answer.
     */
    public static class ERROR {
        /**
         * The codes run from 1000 to 1006 with 1004 left out.
         */
        public static final int UNKNOWN = 1000;
        public static final int PARSE_ERROR = 1001;
        public static final int NETWORK_ERROR = 1002;
        public static final int HTTP_ERROR = 1003;
        public static final int SSL_ERROR = 1005;
        public static final int TIMEOUT_ERROR = 1006;
    }
}
