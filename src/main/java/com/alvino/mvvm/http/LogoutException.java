package com.alvino.mvvm.http;

/**
 * The server's StatusCode.LOGOUT answer: the account has been logged out.
 */
public class LogoutException extends Exception {
    public int code;

    public LogoutException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return getMessage();
    }
}
