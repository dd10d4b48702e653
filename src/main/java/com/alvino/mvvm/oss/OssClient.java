package com.alvino.mvvm.oss;

import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.ExceptionHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Form upload of one file to the url of an upload config (the OSS PostObject form): the signed
 * fields first, then the file as "file". Runs on the calling thread and reports to the callback.
 */
public class OssClient {

    private final OssService service;

    public OssClient() {
        service = ApiClient.getInstance().create(OssService.class);
    }

    public void formUpload(String url, Map<String, String> params, String path, UploadCallback callback) {
        File file = new File(path);
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            parts.add(MultipartBody.Part.createFormData(entry.getKey(), entry.getValue() == null ? "" : entry.getValue()));
        }
        parts.add(MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file)));
        try {
            OSSBaseResponse response = service.onUpload(url, new HashMap<String, String>(), parts).blockingFirst();
            callback.onNext(response);
            callback.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            // blockingFirst wraps checked exceptions in a plain RuntimeException.
            Throwable cause = e.getClass() == RuntimeException.class && e.getCause() != null ? e.getCause() : e;
            callback.onError(ExceptionHandler.handleException(cause).message);
        }
    }
}
