/*
 * Declares what a camera controller must offer: preview start, stop, swtich and restart on a
 * SurfaceHolder, focusing at a point with a callback, capture, recording to a Surface, zoom and
 * flash mode.
 */
package unnamed;

import android.view.Surface;
import android.view.SurfaceHolder;

public interface CameraOperation {

    void start(SurfaceHolder surface, float screenProp);

    void stop();

    void swtich(SurfaceHolder holder, float screenProp);

    void restart();

    void foucs(float x, float y, com.cjt2325.cameralibrary.a.f callback);

    void capture();

    void record(Surface surface, float screenProp);

    void stopRecord(boolean isShort, long time);

    void cancle(SurfaceHolder holder, float screenProp);

    void confirm();

    void zoom(float zoom, int type);

    void flash(String mode);

}
