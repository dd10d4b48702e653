/*
 * Gives screens one lazily created shared instance whose only upload call hands every argument
 * unchanged to OssUploader's shared instance, so the callback receives whatever that uploader
 * reports.
 */
package com.alvino.mvvm.oss;

import java.util.List;

/**
 * The uploader under the name some screens use: uploads go through OssUploader.
 */
public class OssUploadManager {
    private static volatile OssUploadManager instance;

    private OssUploadManager() {
    }

    public static OssUploadManager getInstance() {
        // Double-checked locking; the volatile field makes a fully built instance visible to other
        // threads.
        if (instance == null) {
            synchronized (OssUploadManager.class) {
                if (instance == null) {
                    instance = new OssUploadManager();
                }
            }
        }
        return instance;
    }

    public void onUpLoadFile(String ossAccessKeyId, String signature, String ossKey, String policy, String url,
                             List<String> paths, OssUploadCallback callback) {
        OssUploader.getInstance().onUpLoadFile(ossAccessKeyId, signature, ossKey, policy, url, paths, callback);
    }
}
