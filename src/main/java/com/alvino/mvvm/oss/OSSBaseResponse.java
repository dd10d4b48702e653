package com.alvino.mvvm.oss;

/**
 * The upload server's answer to a form upload. Nothing of it is read: a successful answer is the
 * success of the upload, and is handed to UploadCallback.onNext as it is.
 */
public class OSSBaseResponse {
}
