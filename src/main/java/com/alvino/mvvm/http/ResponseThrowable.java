/*
 * Exception pairing a cause with an integer code and a settable message field.
 */
package com.alvino.mvvm.http;

public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
