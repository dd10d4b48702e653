/*
 * Lottie value callback for integer properties: it interpolates between the keyframe's start and
 * end values and adds the fixed value held in the base class.
 */
package unnamed;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.LottieFrameInfo;

/**
 * 叠加固定值
 */
public class IntegerOffsetValue extends AnimatableValue<Integer> {

    /**
     * 获取某个特定值的偏斜值.
     */
    public Integer getOffset(LottieFrameInfo<Integer> keyframeInfo) {
        // This throws when no value was set, so getValue cannot add a null.
        if (value == null) {
            throw new IllegalArgumentException(
                    "You must provide a static value in the constructor , " +
                            "call setValue, or override getValue.");
        }
        return this.value;
    }

    @Override
    public Integer getValue(LottieFrameInfo<Integer> frameInfo) {
        // With start 10, end 20, progress 0.5 and a value of 3, lerp gives 15 and the result is
        // 18.
        return MiscUtils.lerp(frameInfo.getStartValue(), frameInfo.getEndValue(),
                frameInfo.getInterpolatedKeyframeProgress()) + getOffset(frameInfo);
    }
}
