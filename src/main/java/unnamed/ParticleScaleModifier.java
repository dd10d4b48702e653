/*
 * Sets a particle's d over time: it is held at valueA before timeA and at valueB after timeB, and
 * eased between them by the interpolator, which is linear by default.
 */
package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * for particle update
 */

public class ParticleScaleModifier implements ParticleUpdater {
    private float mValueA;
    private float mValueB;
    private long mTimeA;
    private long mTimeB;
    private float mValueDelta;
    private long mTimeDelta;
    private Interpolator mInterpolator;

    public ParticleScaleModifier(float valueA, float valueB, long timeA, long timeB, Interpolator interpolator) {
        mValueA = valueA;
        mValueB = valueB;
        mTimeA = timeA;
        mTimeB = timeB;
        mTimeDelta = timeB - timeA;
        mValueDelta = valueB - valueA;
        mInterpolator = interpolator;
    }

    public ParticleScaleModifier(float valueA, float valueB, long timeA, long timeB) {
        this(valueA, valueB, timeA, timeB, new LinearInterpolator());
    }

    @Override
    public void apply(com.plattysoft.leonids.Particle particle, long msFromStart) {
        if (msFromStart < mTimeA) {
            particle.d = mValueA;
        } else if (msFromStart > mTimeB) {
            particle.d = mValueB;
        } else {
            // Progress is (msFromStart - timeA) / timeDelta, from 0 to 1. Example: values 1 to 2
            // over 0 to 1000 ms give 1.5 at 500 ms with the linear interpolator.
            particle.d = mValueA + mValueDelta * mInterpolator.getInterpolation((msFromStart - mTimeA) * 1f / mTimeDelta);
        }
    }
}
