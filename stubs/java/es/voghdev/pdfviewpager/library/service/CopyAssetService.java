// Stand-in for PdfViewPager (es.voghdev.pdfviewpager), not the library itself.
package es.voghdev.pdfviewpager.library.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a file of the app's assets to a folder, off the main thread.
 */
public class CopyAssetService extends IntentService {

    public static final String EXTRA_FILE = "file";
    public static final String EXTRA_DESTINATION = "destination";

    public CopyAssetService() {
        super("CopyAssetService");
    }

    public static void startCopyAction(Context context, String file, String destination) {
        final Context app = context.getApplicationContext();
        new Thread(() -> copyAsset(app, file, destination)).start();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            copyAsset(this, intent.getStringExtra(EXTRA_FILE), intent.getStringExtra(EXTRA_DESTINATION));
        }
    }

    private static boolean copyAsset(Context context, String file, String destination) {
        File folder = new File(destination);
        if (!folder.exists() && !folder.mkdirs()) {
            return false;
        }
        try (InputStream in = context.getAssets().open(file);
             OutputStream out = new FileOutputStream(new File(folder, new File(file).getName()))) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
