/*
 * Declares downloading a URL to a file path, and a listener for success, failure and progress.
 */
package unnamed;

public interface Downloader {

    //下载监听器
    interface DownloadListener {

        void onSuccess(String url, String filePath);

        void onFailure(Exception e);

        void onProgressUpdate(int load, int total);
    }

    //下载文件
    void download(String downloadUrl, String filePath);

}
