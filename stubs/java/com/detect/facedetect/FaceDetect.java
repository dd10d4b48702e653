// Stand-in for the face detection SDK (com.detect.facedetect), not the SDK itself.
package com.detect.facedetect;

/**
 * The face detector. No detection model is present: loading one fails, and no frame ever holds a
 * face, so no liveness check passes.
 */
public class FaceDetect {

    /** Loads the model at modelPath; nonzero: it could not be loaded. */
    public int a(String modelPath) {
        return -1;
    }

    /** Clears what was learnt from earlier frames. */
    public void initial_Global() {
    }

    /** The number of faces, then the x, y, width and height of the face box: always no face. */
    public int[] detector_GetFaceRect(byte[] data, int height, int width) {
        return new int[]{0, 0, 0, 0, 0};
    }

    /** Sharpness of the frame: 0, nothing is measured. */
    public float detector_GetClarity(byte[] data, int height, int width) {
        return 0f;
    }

    /** Head pose of the face: none, all zero. */
    public float[] detector_GetHeadPos(byte[] data, int height, int width, int[] faceRect) {
        return new float[]{0f, 0f, 0f, 0f};
    }

    /**
     * Landmarks of the mouth (0) or the eyes (1): the count, then x and y of each point. None are
     * found, so the count and every point are 0.
     */
    public float[] detector_GetLandmarks(byte[] data, int height, int width, int[] faceRect, int part) {
        return new float[21];
    }
}
