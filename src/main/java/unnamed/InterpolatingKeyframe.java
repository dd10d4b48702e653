/*
 * Abstract value source that passes the overall animation progress through an interpolator and
 * blends two fixed values by the resulting fraction. Subclasses supply the blend for their type.
 */
package unnamed;

import com.airbnb.lottie.value.LottieFrameInfo;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

 abstract class InterpolatingKeyframe<T> extends AnimatableValue<T> {

    private final T endValue;
    private final T startValue;
    private final Interpolator interpolator;

    @Override public T getValue(LottieFrameInfo<T> keyframeAnimation) {
        float f = interpolator.getInterpolation(keyframeAnimation.getOverallProgress());
        // endValue holds the first constructor argument and is passed first, so interpolate always
        // receives the constructor's first argument as its start and the second as its end.
        return interpolate(endValue, startValue, f);
    }


    /**
     * A linear interpolator keeps the fraction equal to the progress, so 0.25 stays 0.25.
     */
    InterpolatingKeyframe(T endValue, T startValue) {
        this(endValue, startValue, new LinearInterpolator());
    }

    InterpolatingKeyframe(T animatorStartValue, T animatorEndValue, Interpolator interpolator) {
        super();
        this.endValue = animatorStartValue;
        this.startValue = animatorEndValue;
        this.interpolator = interpolator;
    }


    abstract T interpolate(T startValue, T endValue, float progress);
}
