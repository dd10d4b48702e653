// Stand-in for the Torsatra liveness SDK (com.torsatra.liveness), not the SDK itself.
package com.torsatra.liveness.utils;

/**
 * The camera preview in use: its size, its rotation in degrees and which camera it is
 * (android.hardware.Camera.CameraInfo facing).
 */
public class PreviewConfig {

    public static int width = 640;
    public static int height = 480;
    public static int rotation = 0;
    public static int facing = 1;
}
