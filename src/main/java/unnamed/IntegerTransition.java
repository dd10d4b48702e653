package unnamed;

import com.airbnb.lottie.utils.MiscUtils;
import android.view.animation.Interpolator;

public class IntegerTransition extends InterpolatingKeyframe<Integer> {

    public IntegerTransition(Integer startValue, Integer endValue) {
        super(startValue, endValue);
    }

    public IntegerTransition(Integer startValue, Integer endValue, Interpolator interpolator) {
        super(startValue, endValue, interpolator);
    }

    /**
     * Turns animation progress into an Integer between startValue and endValue. The arithmetic is
     * done by MiscUtils.lerp.
     */
    @Override
    Integer interpolate(Integer startValue, Integer endValue, float progress) {
        return MiscUtils.lerp(startValue, endValue, progress); // 返回一个范围的值
    }
}
