package com.alvino.mvvm.http.interceptor.logging;

/**
 * HTTP请求/响应的日志级别。
 * - 没有：不记录任何内容。
 *
 * HTTP request/response log level.
 * <p>
 * - NONE: No logs.
 */

public enum Level {

    /**
     * Only NONE is checked by the interceptor: it skips all logging, but persistent headers are
     * still added.
     */
    NONE, BASIC, HEADERS, BODY
}
