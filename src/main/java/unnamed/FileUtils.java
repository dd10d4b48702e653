/*
 * Copies an app asset to a filesystem path, and takes the last path segment of a URL.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    /**
     * Copies in 1024-byte chunks, writing only the bytes each read returned; an existing
     * destination is overwritten, and the nested finally blocks close both streams even if a step
     * throws. Returns true or throws IOException.
     */
    public static boolean copyAsset(Context context, String srcPath, String dstPath) throws IOException {
        InputStream fromFile = context.getAssets().open(srcPath);
        try {
            new File(dstPath).createNewFile();
            OutputStream toFile = new FileOutputStream(new File(dstPath));
            try {
                byte[] bytesFromFile = new byte[1024];
                int bytesRead;
                while ((bytesRead = fromFile.read(bytesFromFile)) != -1) {
                    toFile.write(bytesFromFile, 0, bytesRead);
                }
            } finally {
                toFile.close();
            }
        } finally {
            fromFile.close();
        }

        return true;
    }

    public static String extractFileNameFromURL(String url) {
        // With no '/', lastIndexOf gives -1 and the whole string is returned; 'media/clip.mp4'
        // gives 'clip.mp4', and a trailing '/' gives an empty string.
        return url.substring(url.lastIndexOf('/')+1);
    }
}
