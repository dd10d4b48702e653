/*
 * Receiver for an upload's result, error message and completion.
 */
package com.alvino.mvvm.oss;

public interface UploadCallback {
    public void onNext(Object object);
    public void onError(String error);
    public void onComplete();
}
