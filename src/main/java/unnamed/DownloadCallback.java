package unnamed;

import java.io.File;

/**
 * <pre>
 *     desc   : 下载回调
 * </pre>
 */
public interface DownloadCallback {
    /**
     * Callbacks for one download. onSuccess gets the file, and onError gets the cause.
     */
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
