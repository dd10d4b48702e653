// Stand-in for the Torsatra liveness SDK (com.torsatra.liveness), not the SDK itself.
package com.torsatra.liveness.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Turns a camera preview frame (NV21) into an upright JPEG: saved to a file, or as Base64.
 */
public class ImageUtil {

    /** Saves the frame as name.jpg in the cache folder and returns its path, or null. */
    public static String saveFrame(Context context, byte[] data, int width, int height, int rotation, int facing, String name) {
        byte[] jpeg = toJpeg(data, width, height, rotation, facing);
        if (jpeg == null) {
            return null;
        }
        File file = new File(context.getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /** The frame as a Base64 JPEG, or null. The face box is not used to cut the picture. */
    public static String encodeFrame(byte[] data, int width, int height, int rotation, int facing, int[] faceRect) {
        byte[] jpeg = toJpeg(data, width, height, rotation, facing);
        return jpeg == null ? null : Base64.encodeToString(jpeg, Base64.NO_WRAP);
    }

    private static byte[] toJpeg(byte[] data, int width, int height, int rotation, int facing) {
        if (data == null || width <= 0 || height <= 0) {
            return null;
        }
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        YuvImage image = new YuvImage(data, ImageFormat.NV21, width, height, null);
        if (!image.compressToJpeg(new Rect(0, 0, width, height), 90, raw)) {
            return null;
        }
        byte[] jpeg = raw.toByteArray();
        boolean front = facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        if (rotation % 360 == 0 && !front) {
            return jpeg;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (bitmap == null) {
            return jpeg;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        if (front) {
            matrix.postScale(-1, 1);
        }
        Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        upright.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
