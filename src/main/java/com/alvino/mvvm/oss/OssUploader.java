/*
 * Lazily created singleton that starts form uploads on a background thread. onUpLoadFile packs the
 * signed form fields into a map and hands the first path and the callback to OssClient.formUpload.
 */
package com.alvino.mvvm.oss;

import android.os.AsyncTask;

import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.utils.LogUtils;

import java.util.HashMap;
import java.util.List;

public class OssUploader {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    private static volatile OssUploader instance;
    private OssService service;

    private OssUploader() {
        service = ApiClient.getInstance().create(OssService.class);
    }

    public static OssUploader getInstance() {
        if (instance == null) {
            synchronized (OssUploader.class) {
                if (instance == null) {
                    instance = new OssUploader();
                }
            }
        }
        return instance;
    }

    public void onUpLoadFile(String ossAccessKeyId, String signature, String ossKey, String policy, String url,
                             List<String> paths, UploadCallback callback) {
        // Runs on AsyncTask's shared serial executor, so the method returns at once and uploads
        // run one after another.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only the first path is uploaded; an empty list throws here.
                    String path = paths.get(0);
                    LogUtils.i("upFile", "上传地址: " + url + "   文件地址：：" + path);
                    OssClient ossClient = new OssClient();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("OSSAccessKeyId", ossAccessKeyId);
                    params.put("key", ossKey);
                    params.put("policy", policy);
                    params.put("signature", signature);
                    ossClient.formUpload(url, params, path, callback);
                } catch (Exception e) {
                    // Exceptions are only printed; the callback hears nothing from this catch.
                    e.printStackTrace();
                }
            }
        });
    }
}
