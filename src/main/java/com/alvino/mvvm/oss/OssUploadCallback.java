package com.alvino.mvvm.oss;

/**
 * The upload callback under the name some screens use.
 */
public interface OssUploadCallback extends UploadCallback {
}
