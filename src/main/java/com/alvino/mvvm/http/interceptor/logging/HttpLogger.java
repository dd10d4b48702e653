/*
 * Sink for HTTP log lines; DEFAULT sends priority and message to OkHttp's Platform logger,
 * ignoring the tag.
 */
package com.alvino.mvvm.http.interceptor.logging;

import okhttp3.internal.platform.Platform;

public interface HttpLogger {
    void log(int priority, String tag, String message);

    HttpLogger DEFAULT = new HttpLogger() {
        @Override
        public void log(int priority, String tag, String message) {
            Platform.get().log(priority, message, null);
        }
    };
}
