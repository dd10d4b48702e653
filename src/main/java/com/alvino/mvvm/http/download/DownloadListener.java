package com.alvino.mvvm.http.download;

import okhttp3.ResponseBody;

/**
 * One download of FileDownloader: saveFile writes the body (on an IO thread), then onFinish or
 * onFail is called on the main thread.
 */
public interface DownloadListener {

    void saveFile(ResponseBody body) throws Exception;

    void onFinish();

    void onFail(String message);
}
