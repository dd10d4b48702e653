/*
 * Receives a bitmap load's outcome: the Bitmap with its EXIF info and paths (the output path may
 * be null), or the exception that stopped it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface BitmapLoadCallback {

  void onBitmapLoaded(@NonNull Bitmap bitmap, @NonNull com.yalantis.ucrop.model.ExifInfo exifInfo, @NonNull String imageInputPath, @Nullable String imageOutputPath);

  void onFailure(@NonNull Exception bitmapWorkerException);

}
