/*
 * Reports a crop's result uri, size and offsets, or the error that made it fail.
 */
package unnamed;

import android.net.Uri;
import android.support.annotation.NonNull;

/**
 * Callback for crop image
 */
public interface CropCallback {

    void onBitmapCropped(@NonNull Uri imageUri, int width, int height, int cropOffsetX, int cropOffsetY);

    void onCropFailure(@NonNull Throwable t);

}
