/*
 * Declares a bitmap store keyed by int, with lookup, single removal and full clearing.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCache {
  Bitmap get(int key);
  void remove(int key);
  void clear();
}
