package com.alvino.mvvm.http;

/**
 * The envelope of every answer from the server: {"code": int, "message": String, "result": T}.
 * BaseObserver and HttpObserver pass result on only for code StatusCode.OK; any other code becomes
 * an ApiException (or a LogoutException) carrying code and message.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
