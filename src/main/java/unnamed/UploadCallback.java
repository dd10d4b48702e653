/*
 * Upload callbacks: start, integer progress, result on finish, id on error.
 */
package unnamed;

public interface UploadCallback {

    void onFinish(String result);

    void onError(String uploadId);

    void onStart();

    void onProgress(int progress);
}
