/*
 * Builds and emits log text for requests and responses. Each of the four log methods starts from
 * requestText or responseText and adds a body part only at Level.BODY, either the body text or a
 * (binary) marker. Request bodies pass through format for JSON indenting; response text is added
 * as given. print then sends the result with the builder's request or response tag and its
 * priority. The class holds no state, and every method is static.
 */
package com.alvino.mvvm.http.interceptor.logging;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * Writes the lines of LoggingInterceptor: BASIC gives the request line and the status, HEADERS
 * adds the headers, BODY adds text bodies (JSON indented). Lines go to the builder's HttpLogger,
 * or to LogUtils when it has none.
 */
class LogPrinter {

    /**
     * Spaces per nesting level when JSON is re-indented.
     */
    private static final int JSON_INDENT = 3;

    private LogPrinter() {
    }

    static void logRequestBody(LoggingInterceptor.Builder builder, Request request) {
        StringBuilder text = requestText(builder, request);
        // Needs BODY level and a body, so at BODY level a GET logs no Body section at all.
        if (builder.getLevel() == Level.BODY && request.body() != null) {
            text.append("\nBody:\n").append(format(bodyToString(request.body())));
        }
        print(builder, true, text.toString());
    }

    static void logRequest(LoggingInterceptor.Builder builder, Request request) {
        StringBuilder text = requestText(builder, request);
        if (builder.getLevel() == Level.BODY && request.body() != null) {
            // The body's content is never read here; only a marker is added.
            text.append("\nBody: (binary)");
        }
        print(builder, true, text.toString());
    }

    static void logResponseBody(LoggingInterceptor.Builder builder, long tookMs, boolean isSuccessful, int code,
                                String headers, String bodyString, List<String> segments) {
        StringBuilder text = responseText(builder, tookMs, isSuccessful, code, headers, segments);
        if (builder.getLevel() == Level.BODY) {
            // bodyString goes in unformatted, unlike request bodies, which go through format.
            text.append("\nBody:\n").append(bodyString);
        }
        print(builder, false, text.toString());
    }

    static void logResponse(LoggingInterceptor.Builder builder, long tookMs, boolean isSuccessful, int code,
                            String headers, List<String> segments) {
        StringBuilder text = responseText(builder, tookMs, isSuccessful, code, headers, segments);
        if (builder.getLevel() == Level.BODY) {
            text.append("\nBody: (binary)");
        }
        print(builder, false, text.toString());
    }

    /**
     * Indents JSON; any other text is returned as it is.
     */
    static String format(String text) {
        // Null or empty input gives an empty string.
        if (TextUtils.isEmpty(text)) return "";
        String trimmed = text.trim();
        try {
            if (trimmed.startsWith("{")) {
                // For example, {"a":1} comes out over three lines with the key indented by three
                // spaces.
                return new JSONObject(trimmed).toString(JSON_INDENT);
            }
            if (trimmed.startsWith("[")) {
                return new JSONArray(trimmed).toString(JSON_INDENT);
            }
        } catch (JSONException e) {
            // not JSON after all
        }
        // Returns the untrimmed input, so text that only looked like JSON is logged exactly as
        // received.
        return text;
    }

    private static StringBuilder requestText(LoggingInterceptor.Builder builder, Request request) {
        StringBuilder text = new StringBuilder();
        // The first line is the method and the full URL with its query, separated by one space.
        text.append(request.method()).append(' ').append(request.url());
        if (builder.getLevel() == Level.HEADERS || builder.getLevel() == Level.BODY) {
            String headers = request.headers().toString();
            if (!TextUtils.isEmpty(headers)) {
                text.append("\nHeaders:\n").append(headers);
            }
        }
        return text;
    }

    private static StringBuilder responseText(LoggingInterceptor.Builder builder, long tookMs, boolean isSuccessful,
                                              int code, String headers, List<String> segments) {
        StringBuilder text = new StringBuilder();
        // Segments prefix the line, e.g. /user/info - is success : 200 - Received in: 35ms; with
        // null or empty segments the line starts at the status.
        if (segments != null && !segments.isEmpty()) {
            text.append('/').append(TextUtils.join("/", segments)).append(" - ");
        }
        text.append(isSuccessful ? "is success" : "failed").append(" : ").append(code)
                .append(" - Received in: ").append(tookMs).append("ms");
        // Headers appear at HEADERS or BODY level, and only when the string isn't empty.
        if ((builder.getLevel() == Level.HEADERS || builder.getLevel() == Level.BODY) && !TextUtils.isEmpty(headers)) {
            text.append("\nHeaders:\n").append(headers);
        }
        return text;
    }

    private static String bodyToString(RequestBody body) {
        try {
            Buffer buffer = new Buffer();
            // writeTo copies the body into an okio Buffer, which is then read back as UTF-8.
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            // On failure the error message is logged as a small JSON object, which format then
            // indents like any other body.
            return "{\"err\": \"" + e.getMessage() + "\"}";
        }
    }

    private static void print(LoggingInterceptor.Builder builder, boolean isRequest, String text) {
        String tag = builder.getTag(isRequest);
        HttpLogger logger = builder.getLogger();
        // A logger set on the builder is used instead of LogUtils.
        if (logger != null) {
            logger.log(builder.getLogPriority(), tag, text);
        } else {
            LogUtils.log(builder.getLogPriority(), tag, text);
        }
    }
}
