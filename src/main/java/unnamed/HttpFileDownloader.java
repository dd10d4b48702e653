/*
 * Downloads a URL into a local file on a new background thread and reports through a
 * DownloadListener, posting each report to the given Handler so it runs on that handler's thread.
 * download returns at once. The worker copies the response body into the file in 1 KiB reads and
 * posts a progress update about every 150 KiB. It reports onFailure for a malformed URL or an I/O
 * error, and onSuccess only after the whole body has been written. Without a handler, no reports
 * are made.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class HttpFileDownloader implements Downloader {

    private static final int BUFFER_SIZE = 1024 * 1;
    private static final int READ_BUFFER_SIZE = 1024 * 1;

    Context context;
    private static final int PROGRESS_STEP_BYTES = 1024 * 150;

    Handler handler;
    /**
     * The constructor overwrites this default, so a null listener argument leaves the field null;
     * the read loop and the notify methods check for that.
     */
    DownloadListener listener =  new NoOpDownloadListener();
    public HttpFileDownloader(Context context, Handler handler, DownloadListener listener) {
        this.context = context;
        this.handler = handler;
        this.listener = listener;
    }


    /**
     * Makes no listener check of its own; the read loop skips the call when listener is null.
     */
    private void notifyProgressOnUiThread(final int downloaded, final int total) {
        if(handler == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onProgressUpdate(downloaded, total);
            }
        });
    }

    @Override
    public void download(final String url, final String path) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                FileOutputStream fos = null;
                HttpURLConnection conn = null;
                InputStream bis = null;
                try {
                    File apkFile = new File(path);
                    fos = new FileOutputStream(apkFile);
                    final URL apkUrl = new URL(url);
                    conn = (HttpURLConnection)apkUrl.openConnection();

                    // HttpURLConnection gives -1 when the server sends no length, and that value
                    // reaches onProgressUpdate unchanged as the total.
                    int total = conn.getContentLength();
                    int downloadedInProgress = 0;
                    int totalDownloaded = 0;

                    byte[] buffer = new byte[BUFFER_SIZE];
                    bis = new BufferedInputStream(conn.getInputStream());
                    int bufferReadResult;
                    // read returns -1 at the end of the stream, which ends the loop.
                    while ((bufferReadResult = bis.read(buffer)) > 0) {
                        fos.write(buffer, 0, bufferReadResult);
                        totalDownloaded += bufferReadResult;
                        downloadedInProgress += bufferReadResult;

                        if(listener == null) continue;
                        // Example with full 1024-byte reads: after 150 reads the counter is
                        // 153600, which equals the step and posts nothing. The 151st read makes it
                        // 154624 and posts one update, then the counter restarts at zero and the
                        // extra bytes are not carried over.
                        if(downloadedInProgress > PROGRESS_STEP_BYTES) {
                            downloadedInProgress = 0;
                            notifyProgressOnUiThread(totalDownloaded, total);
                        }
                    }
                    conn.disconnect();
                    fos.close();

                } catch (MalformedURLException e) {
                    notifyFailure(e);
                    return;
                } catch (IOException e) {
                    notifyFailure(e);
                    return;
                } finally {
                    closeQuietly(bis);
                    closeQuietly(fos);
                    if(conn != null) conn.disconnect();
                }
                // Reached only when the try block ends without an exception, because both catch
                // blocks return first.
                notifySuccess(url, path);
            }
        }).start();
    }

    /**
     * Swallows close errors so that one failing close does not stop the remaining cleanup in the
     * finally block.
     */
    private static void closeQuietly(Closeable c) {
        if(c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    protected void notifySuccess(final String url, final String path) {
        if(handler == null || listener == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(url, path);
            }
        });
    }

    protected void notifyFailure(final Exception e ) {
        if(handler == null || listener == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(e);
            }
        });
    }

    /**
     * Default listener whose callbacks all do nothing.
     */
    protected class NoOpDownloadListener implements DownloadListener {

        @Override
        public void onProgressUpdate(int downloaded, int total) {
        }

        @Override
        public void onSuccess(String url, String path) {
        }

        @Override
        public void onFailure(Exception e) {
        }
    }
}
