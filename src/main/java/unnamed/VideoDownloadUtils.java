/*
 * Fetches a file synchronously through the shared ApiClient's VideoService on a new worker thread
 * and streams the body into the public movies directory. The success or failure is then posted
 * back through the activity as a toast, and one local flag carries that outcome from the worker to
 * the UI runnable.
 */
package unnamed;

import android.app.Activity;
import android.os.Environment;

import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Saves a short video to the device's movies folder.
 */
public class VideoDownloadUtils {

    /**
     * Downloads url on a background thread and writes it as an mp4 named after the current time;
     * the result is toasted on the activity's thread.
     */
    public static void downMp4(final Activity activity, final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean saved = false;
                try {
                    // execute() blocks until the response arrives, which is why this runs on the
                    // worker thread and not on the caller's.
                    Response<ResponseBody> response = ApiClient.getInstance().create(VideoService.class).downloadFileUrl(url).execute();
                    if (response.isSuccessful() && response.body() != null) {
                        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                        // If the directory is still missing after this, the FileOutputStream below
                        // throws and the catch reports failure.
                        dir.mkdirs();
                        File file = new File(dir, System.currentTimeMillis() + ".mp4");
                        // Try-with-resources closes both streams even when a read or a write
                        // throws partway through.
                        try (InputStream in = response.body().byteStream();
                             OutputStream out = new FileOutputStream(file)) {
                            byte[] buffer = new byte[8192];
                            int read;
                            while ((read = in.read(buffer)) != -1) {
                                out.write(buffer, 0, read);
                            }
                        }
                        // Reached only after the copy loop ends and both streams close; an
                        // unsuccessful response or a null body leaves it false.
                        saved = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The anonymous UI runnable needs an effectively final copy of saved.
                final boolean done = saved;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showLong(done ? "保存成功" : "保存失败");
                    }
                });
            }
        }).start();
    }
}
