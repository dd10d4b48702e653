/*
 * Callback that receives a crop aspect ratio as a float value.
 */
package unnamed;

public interface CropAspectRatioListener {
    void onCropAspectRatioChanged(float cropAspectRatio);
}
