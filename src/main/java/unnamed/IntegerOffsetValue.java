package unnamed;

/**
 * 叠加固定值
 */
public class IntegerOffsetValue extends AnimatableValue<Integer> {

    /**
     * 获取某个特定值的偏斜值.
     */
    public Integer getOffset(FrameInfo<Integer> keyframeInfo) {
        // A null value throws here, so value must be set before any frame is evaluated.
        if (value == null) {
            throw new IllegalArgumentException(
                    "You must provide a static value in the constructor , " +
                            "call setValue, or override getValue.");
        }
        return this.value;
    }

    @Override
    public Integer getValue(FrameInfo<Integer> frameInfo) {
        // The fixed value from getOffset is added to the interpolated keyframe value.
        return MathUtils.lerp(frameInfo.getStartValue(), frameInfo.getEndValue(),
                frameInfo.getInterpolatedKeyframeProgress()) + getOffset(frameInfo);
    }
}
