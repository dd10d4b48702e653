/*
 * OkHttp interceptor that merges the Builder's persistent headers into each outgoing request. When
 * logging is on and the level is not NONE, it then logs the request, times the call and logs the
 * response. Text-like bodies, whose subtype contains json, xml, plain or html, go to the
 * body-printing LogPrinter methods, and other bodies are logged without their content. A response
 * body read for logging is rebuilt from the read string so the caller still gets a readable body.
 * The interceptor reads level, headers and tags from its Builder on every call rather than copying
 * them.
 */
package com.alvino.mvvm.http.interceptor.logging;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 定制的OKHttp日志拦截器
 * <p>
 * Customized okhttp logging interceptor.
 */
@SuppressWarnings({"NullableProblems", "unused"})
public class LoggingInterceptor implements Interceptor {

    /**
     * 是否应记录条目的标志。
     */
    private boolean loggable;

    private Builder builder;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // 先设置持久性标头，再追加请求自带的标头
        if (builder.getHeaders().size() > 0) {
            // Persistent headers are installed first with headers(), which replaces the request's
            // set, and the request's own values are then appended; a name in both keeps both
            // values, e.g. persistent X-A: 1 plus request X-A: 2 gives X-A: 1 then X-A: 2.
            Headers requestHeaders = request.headers();
            Iterator<String> names = requestHeaders.names().iterator();
            Request.Builder requestBuilder = request.newBuilder();
            requestBuilder.headers(builder.getHeaders());
            while (names.hasNext()) {
                String headerName = names.next();
                for (String headerValue : requestHeaders.values(headerName)) {
                    requestBuilder.addHeader(headerName, headerValue);
                }
            }
            request = requestBuilder.build();
        }

        // Header merging has already run, so with loggable false or level NONE the request is
        // still sent with the persistent headers, just without any logging.
        if (!loggable || builder.getLevel() == Level.NONE) return chain.proceed(request);

        // Stays null when there is no body or no content type, which routes the request to
        // logRequest.
        String subtype = null;
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            MediaType mediaType = request.body().contentType();
            subtype = mediaType != null ? mediaType.subtype() : null;
        }

        //当body是文本类型时记录body
        if (subtype != null && (subtype.contains("json") || subtype.contains("xml") || subtype.contains("plain") || subtype.contains("html"))) {
            // Matching is by substring of the subtype, so application/json; charset=utf-8 (subtype
            // json) and application/xhtml+xml both count as text.
            LogPrinter.logRequestBody(builder, request);
        } else {
            LogPrinter.logRequest(builder, request);
        }


        // The timer spans only chain.proceed, that is until the response headers arrive; reading
        // the body below is not counted.
        long startNs = System.nanoTime();
        Response response = chain.proceed(request);
        List<String> segmentList = new ArrayList<>();
        // A non-null tag is cast to Request, so a tag of any other type throws ClassCastException;
        // without a tag an empty segment list is passed.
        if (request.tag() != null) {
            Request originalRequest = (Request) request.tag();
            segmentList = originalRequest.url().encodedPathSegments();
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        String headers = response.headers().toString();
        int code = response.code();
        boolean isSuccessful = response.isSuccessful();

        ResponseBody responseBody = response.body();
        MediaType contentType = responseBody.contentType();
        String responseBodyContentType = contentType == null ? null : contentType.subtype();
        if (responseBodyContentType != null && (responseBodyContentType.contains("json") || responseBodyContentType.contains("xml") || responseBodyContentType.contains("plain") || responseBodyContentType.contains("html"))) {
            // string() consumes the one-shot body stream, which is why a new body is built from
            // the same text before returning.
            String bodyString = responseBody.string();
            String bodyJson = LogPrinter.format(bodyString);
            LogPrinter.logResponseBody(builder, tookMs, isSuccessful, code, headers, bodyJson, segmentList);
            // Without this rebuilt body the caller would receive a response whose body had already
            // been read.
            ResponseBody body = ResponseBody.create(contentType, bodyString);
            return response.newBuilder().body(body).build();
        } else {
            // Non-text or untyped bodies are left unread and the original response is passed on
            // unchanged.
            LogPrinter.logResponse(builder, tookMs, isSuccessful, code, headers, segmentList);
            return response;
        }
    }

    // Only loggable is snapshotted here, so calling loggable() on the Builder after build() has no
    // effect, unlike the other settings.
    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
        this.loggable = builder.loggable;
    }

    // Fluent configuration; each setter returns this, and every interceptor built from one Builder
    // shares its later changes.
    public static class Builder{
        /**
         * Defaults to false, so an interceptor logs nothing unless loggable(true) was called.
         */
        private boolean loggable;
        /**
         * Static, so tag() on any Builder changes the default tag for every Builder and
         * interceptor.
         */
        private static String tag = "LoggingI";
        private String requestTag;
        private String responseTag;
        private int logPriority = Log.INFO;
        private Level level = Level.BASIC;
        private Headers.Builder headers = new Headers.Builder();
        private HttpLogger logger;

        /**
         * Returns the request or response tag when set and non-empty, otherwise the shared
         * default; with only tag("Net") set, both directions use Net.
         */
        String getTag(boolean isRequest) {
            if (isRequest) {
                return TextUtils.isEmpty(requestTag) ? tag : requestTag;
            } else {
                return TextUtils.isEmpty(responseTag) ? tag : responseTag;
            }
        }

        /**
         * 设置默认标记，其用于 logcat filter
         *
         * @param tag name
         * @return Builder
         */
        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * 为请求日志设置标记（可选）
         *
         * @param tag name
         * @return Builder
         */
        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        /**
         * 为响应日志设置标记（可选）
         *
         * @param tag name
         * @return Builder
         */
        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        /**
         * 设置 http requests/responses 日志优先级 日志优先级
         * ({@link Log#DEBUG}, {@link Log#INFO}, {@link Log#WARN}, {@link Log#ERROR}), default ({@link Log#INFO});
         *
         * @param logPriority {@link Log}
         * @return Builder
         */
        public Builder log(int logPriority) {
            this.logPriority = logPriority;
            return this;
        }

        /**
         * 对 http requests/responses 设置日志级别 http requests/responses default {@link Level#BASIC}
         *
         * @param log {@link Level}
         * @return Builder
         */
        public Builder setLevel(Level log) {
            this.level = log;
            return this;
        }

        /**
         * 当需要在每个请求中添加一些额外的自定义标头时，
         * 为所有请求添加一次持久性标头
         *
         * @param key   header key
         * @param value header vale
         * @return Builder
         */
        public Builder addHeader(String key, String value) {
            // set() replaces any earlier value for the same key, so addHeader("A","1") then
            // addHeader("A","2") keeps only A: 2.
            headers.set(key, value);
            return this;
        }

        /**
         * @param loggable {@code false} to turn off logging. default loggable
         * @return Builder
         */
        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        /**
         * 将日志输出到指定位置
         *
         * @param loggable the logger that receives the output
         * @return Builder
         */
        public Builder logger(HttpLogger loggable) {
            this.logger = loggable;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }

        int getLogPriority() {
            return logPriority;
        }

        Headers getHeaders() {
            // Builds a fresh Headers snapshot on every call; intercept calls it twice per request.
            return headers.build();
        }

        Level getLevel() {
            return level;
        }

        HttpLogger getLogger() {
            return logger;
        }

    }
}
