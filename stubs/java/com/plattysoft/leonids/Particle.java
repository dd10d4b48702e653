// Stand-in for the Leonids particle library (com.plattysoft.leonids), not the library itself.
package com.plattysoft.leonids;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.List;

import unnamed.ParticleUpdater;

/**
 * One particle: an image that moves from where it was emitted, with a scale, an alpha and a
 * rotation. The short field names are the ones the app's initializers and modifiers set.
 */
public class Particle {

    protected Bitmap a;
    /** Current x. */
    public float b;
    /** Current y. */
    public float c;
    /** Scale. */
    public float d = 1f;
    /** Alpha, 0 to 255. */
    public int e = 255;
    /** Initial rotation in degrees. */
    public float f = 0f;
    /** Rotation speed in degrees a millisecond. */
    public float g = 0f;
    /** Speed along x in pixels a millisecond. */
    public float h = 0f;
    /** Speed along y in pixels a millisecond. */
    public float i = 0f;
    /** Acceleration along x in pixels a square millisecond. */
    public float j = 0f;
    /** Acceleration along y in pixels a square millisecond. */
    public float k = 0f;

    private float mRotation;
    private float mStartX;
    private float mStartY;
    private long mStartingMillisecond;
    private long mTimeToLive;
    private List<ParticleUpdater> mUpdaters;
    private final Matrix mMatrix = new Matrix();
    private final Paint mPaint = new Paint();

    protected Particle() {
    }

    public Particle(Bitmap bitmap) {
        a = bitmap;
    }

    /** Starts the particle at (x, y), centred on its image, at the given time. */
    public void configure(long timeToLive, float emitterX, float emitterY) {
        mStartX = emitterX - a.getWidth() / 2f;
        mStartY = emitterY - a.getHeight() / 2f;
        b = mStartX;
        c = mStartY;
        mTimeToLive = timeToLive;
    }

    public void activate(long startingMillisecond, List<ParticleUpdater> updaters) {
        mStartingMillisecond = startingMillisecond;
        mUpdaters = updaters;
    }

    /** Moves the particle to its place at the given time; false once its life is over. */
    public boolean update(long milliseconds) {
        long real = milliseconds - mStartingMillisecond;
        if (real > mTimeToLive) {
            return false;
        }
        b = mStartX + h * real + j * real * real;
        c = mStartY + i * real + k * real * real;
        mRotation = f + g * real / 1000f;
        if (mUpdaters != null) {
            for (ParticleUpdater updater : mUpdaters) {
                updater.apply(this, real);
            }
        }
        return true;
    }

    public void draw(Canvas canvas) {
        mMatrix.reset();
        mMatrix.postRotate(mRotation, a.getWidth() / 2f, a.getHeight() / 2f);
        mMatrix.postScale(d, d, a.getWidth() / 2f, a.getHeight() / 2f);
        mMatrix.postTranslate(b, c);
        mPaint.setAlpha(e);
        canvas.drawBitmap(a, mMatrix, mPaint);
    }
}
