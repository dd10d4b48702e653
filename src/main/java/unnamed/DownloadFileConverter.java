/*
 * Streams an OkHttp response body into a file on disk and reports how much has been written. The
 * folder and name come from the constructors; if either is empty, it is filled in on the first
 * convertResponse call and kept in the field for later calls. The target file is resolved inside
 * the folder, any existing file there is deleted, and the body is copied in 8 KB chunks. When a
 * callback is set, every chunk updates one shared Progress object, and onProgress posts the
 * callback to the UI thread.
 */
package unnamed;

import android.os.Environment;
import android.text.TextUtils;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadFileConverter implements ResponseConverter<File> {
    /**
     * Appended to the external storage root, this gives a folder named download under it.
     */
    public static final String downloadDirSuffix = File.separator + "download" + File.separator;
    private String              folderPath;
    private String              fileName;
    private ProgressCallback<File> callback;

    public DownloadFileConverter() {
        this(null);
    }

    public void setCallback(ProgressCallback<File> callback) {
        this.callback = callback;
    }

    public DownloadFileConverter(String fileName) {
        this(Environment.getExternalStorageDirectory() + downloadDirSuffix, fileName);
    }

    public DownloadFileConverter(String folderPath, String fileName) {
        this.folderPath = folderPath;
        this.fileName = fileName;
    }

    @Override public File convertResponse(Response response) throws Throwable {
        String url = response.request().url().toString();

        // These are filled once and stored, so later calls on the same instance reuse the first
        // folder and file name.
        if (TextUtils.isEmpty(folderPath)) { folderPath = Environment.getExternalStorageDirectory() + downloadDirSuffix; }
        if (TextUtils.isEmpty(fileName)) { fileName = NetUtils.getNetFileName(response, url); }

        File folder = new File(folderPath);
        FileUtils.createFolder(folder);
        final File file = new File(folder, fileName);
        // Canonical paths reject names that resolve outside the folder, e.g. fileName "../x" with
        // folder /sdcard/download resolves to /sdcard/x and throws.
        if (!isInsideFolder(folder, file)) {
            throw new IOException("Invalid file name: " + fileName);
        }
        // Removes an earlier file of the same name before writing.
        FileUtils.delFileOrFolder(file);

        final int buffSize = 1024 * 8;
        InputStream is = null;
        byte[] buf = new byte[buffSize];
        int len = 0;
        FileOutputStream fos = null;
        try {
            ResponseBody responseBody = response.body();
            // Returns null without writing, even though the folder was already created and any old
            // file deleted.
            if (responseBody == null) return null;
            is = responseBody.byteStream();

            final Progress progress = new Progress();
            // OkHttp reports -1 here when the server gave no length.
            progress.totalSize = responseBody.contentLength();
            progress.fileName = fileName;
            progress.filePath = file.getAbsolutePath();
            progress.status = Progress.LOADING;
            progress.url = url;
            progress.tag = url;

            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);

                // Without a callback the bytes are still written, but Progress is not updated.
                if (callback == null) continue;
                Progress.changeProgress(progress, len, new Progress.Action() {
                    @Override
                    public void call(Progress progress) {
                        onProgress(progress);
                    }
                });
            }
            fos.flush();
        } finally {
            FileUtils.closeQuietly(is);
            FileUtils.closeQuietly(fos);
        }

        return file;
    }

    private static boolean isInsideFolder(File folder, File file) throws IOException {
        String folderCanonical = folder.getCanonicalPath();
        // The trailing separator stops a sibling such as /sdcard/download2 from matching the
        // prefix /sdcard/download.
        String prefix = folderCanonical.endsWith(File.separator) ? folderCanonical : folderCanonical + File.separator;
        return file.getCanonicalPath().startsWith(prefix);
    }

    private void onProgress(final Progress progress) {
        NetUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.downloadProgress(progress);
            }
        });
    }
}
