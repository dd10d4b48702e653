/*
 * Copies an app asset to a file path on a new background thread and posts the outcome through a
 * Handler, so the callback runs on that handler's thread. The callback defaults to a no-op and is
 * replaced only when the first constructor gets a non-null one; the two-argument constructor keeps
 * the no-op.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.io.IOException;

public class ThreadAssetCopier implements CopyHandler {
    Context  context;
    Handler  handler;
    CopyCallback callback = new NoOpCallback();

    public ThreadAssetCopier(Context context, Handler handler, CopyCallback callback) {
        this.handler = handler;
        this.context = context;
        if (callback != null) {
            this.callback = callback;
        }
    }


    public ThreadAssetCopier(Context context, Handler handler) {
        this.handler = handler;
        this.context = context;

    }

    /**
     * With no handler the result is dropped and the callback is not called at all.
     */
    private void notifyError(final IOException exception) {
        if (handler == null) {
            return;
        }

        // Posting hands the callback to the handler's thread instead of running it on the copy
        // thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.failure(exception);
            }
        });
    }

    private void notifySuccess(final String assetName, final String path) {
        if (handler == null) {
            return;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.success(assetName, path);
            }
        });
    }

    // Default callback does nothing
    protected class NoOpCallback implements CopyCallback {
        @Override
        public void success(String assetName, String path) {
        }

        @Override
        public void failure(Exception e) {
        }
    }

    @Override
    public void copy(final String assetName, final String path) {

        // Each call starts its own thread, so several copies may run at once and their callbacks
        // arrive in no fixed order.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    FileUtils.copyAsset(context, assetName, path);
                    notifySuccess(assetName, path);
                } catch (IOException e) {
                    // Only an IOException from the copy reaches the failure callback.
                    notifyError(e);
                }
            }
        });
        t.start();
    }
}
