package com.alvino.mvvm.http;

/**
 * A server answer whose code is not StatusCode.OK. data holds the answer's result, which some
 * codes carry (for example the goods of an order that can't be bought at a discount).
 */
public class ApiException extends Exception {
    public int code;
    private Object data;

    public ApiException(int code, String message) {
        this(code, message, null);
    }

    public ApiException(int code, String message, Object data) {
        super(message);
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    /**
     * printError receivers show the error with toString(), so it is the server's message.
     */
    @Override
    public String toString() {
        return getMessage();
    }
}
