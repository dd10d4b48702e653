/*
 * Callback that receives the chosen images both as Uris and as path strings.
 */
package unnamed;

import android.net.Uri;
import android.support.annotation.NonNull;

import java.util.List;

public interface ImageSelectCallback {
    void onSelected(@NonNull List<Uri> images, @NonNull List<String> imagesPath);
}
