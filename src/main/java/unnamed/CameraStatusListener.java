/*
 * Callback that hands a single boolean camera status to its implementer.
 */
package unnamed;

public interface CameraStatusListener {
    void onCameraStatus(boolean cameraStatus);
}
