// Stand-in for the Leonids particle library (com.plattysoft.leonids), not the library itself.
package com.plattysoft.leonids;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.CircularVelocityInitializer;
import unnamed.InterpolatedParticleModifier;
import unnamed.ParticleInitializer;
import unnamed.ParticleRangeInitializer;
import unnamed.ParticleUpdater;
import unnamed.RandomRangeInitializer;

/**
 * Emits particles of one drawable from the centre of a view and draws them in a layer over the
 * activity's content until their time to live has passed.
 */
public class ParticleSystem {

    private static final long FRAME_MS = 16;

    private final Activity mActivity;
    private final ViewGroup mParentView;
    private final List<Particle> mParticlePool = new ArrayList<>();
    private final List<Particle> mActiveParticles = new ArrayList<>();
    private final List<ParticleInitializer> mInitializers = new ArrayList<>();
    private final List<ParticleUpdater> mModifiers = new ArrayList<>();
    private final long mTimeToLive;
    private final Random mRandom = new Random();
    private final float mDpToPxScale;
    private ParticleField mDrawingView;
    private long mStartTime;

    public ParticleSystem(Activity activity, int maxParticles, int drawableRedId, long timeToLive) {
        mActivity = activity;
        mParentView = activity.findViewById(android.R.id.content);
        mTimeToLive = timeToLive;
        mDpToPxScale = activity.getResources().getDisplayMetrics().xdpi / 160f;
        Drawable drawable = ContextCompat.getDrawable(activity, drawableRedId);
        Bitmap bitmap = toBitmap(drawable);
        for (int n = 0; n < maxParticles; n++) {
            mParticlePool.add(new Particle(bitmap));
        }
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable == null ? 1 : Math.max(1, drawable.getIntrinsicWidth());
        int h = drawable == null ? 1 : Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        if (drawable != null) {
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
        }
        return bitmap;
    }

    public ParticleSystem setScaleRange(float minScale, float maxScale) {
        mInitializers.add(new ParticleRangeInitializer(minScale, maxScale));
        return this;
    }

    /** Speeds in dp a millisecond, in every direction. */
    public ParticleSystem setSpeedRange(float speedMin, float speedMax) {
        mInitializers.add(new CircularVelocityInitializer(speedMin * mDpToPxScale, speedMax * mDpToPxScale, 0, 360));
        return this;
    }

    /** Rotation speeds in degrees a second. */
    public ParticleSystem setRotationSpeedRange(float minRotationSpeed, float maxRotationSpeed) {
        mInitializers.add(new RandomRangeInitializer(minRotationSpeed, maxRotationSpeed));
        return this;
    }

    /** Fades each particle out over its last milliseconds. */
    public ParticleSystem setFadeOut(long milisecondsBeforeEnd, Interpolator interpolator) {
        mModifiers.add(new InterpolatedParticleModifier(255, 0, mTimeToLive - milisecondsBeforeEnd, mTimeToLive, interpolator));
        return this;
    }

    public ParticleSystem setFadeOut(long duration) {
        return setFadeOut(duration, new LinearInterpolator());
    }

    /** Emits numParticles particles at once from the centre of emitter. */
    public void oneShot(View emitter, int numParticles) {
        int[] location = new int[2];
        emitter.getLocationInWindow(location);
        int[] parentLocation = new int[2];
        mParentView.getLocationInWindow(parentLocation);
        float x = location[0] - parentLocation[0] + emitter.getWidth() / 2f;
        float y = location[1] - parentLocation[1] + emitter.getHeight() / 2f;
        if (mDrawingView == null) {
            mDrawingView = new ParticleField(mActivity);
            mParentView.addView(mDrawingView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mStartTime = SystemClock.uptimeMillis();
        for (int n = 0; n < numParticles && !mParticlePool.isEmpty(); n++) {
            Particle p = mParticlePool.remove(0);
            p.configure(mTimeToLive, x, y);
            for (ParticleInitializer initializer : mInitializers) {
                initializer.initParticle(p, mRandom);
            }
            p.activate(0, mModifiers);
            mActiveParticles.add(p);
        }
        // Frames are driven by 16 ms posts on the overlay that stop once no particle is left,
        // where the library runs a ValueAnimator over the time to live.
        mDrawingView.postDelayed(this::onFrame, FRAME_MS);
    }

    private void onFrame() {
        long time = SystemClock.uptimeMillis() - mStartTime;
        for (int n = mActiveParticles.size() - 1; n >= 0; n--) {
            Particle p = mActiveParticles.get(n);
            if (!p.update(time)) {
                mActiveParticles.remove(n);
                mParticlePool.add(p);
            }
        }
        mDrawingView.invalidate();
        if (mActiveParticles.isEmpty()) {
            mParentView.removeView(mDrawingView);
            mDrawingView = null;
        } else {
            mDrawingView.postDelayed(this::onFrame, FRAME_MS);
        }
    }

    public void cancel() {
        mParticlePool.addAll(mActiveParticles);
        mActiveParticles.clear();
        if (mDrawingView != null) {
            mParentView.removeView(mDrawingView);
            mDrawingView = null;
        }
    }

    private class ParticleField extends View {

        ParticleField(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (Particle p : mActiveParticles) {
                p.draw(canvas);
            }
        }
    }
}
