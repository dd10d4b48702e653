/*
 * Supplies a Lottie point that follows the normal keyframe interpolation and is then shifted by an
 * offset, which by default is the static value held in the inherited value field.
 */
package unnamed;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.LottieFrameInfo;
import android.graphics.PointF;
import android.support.annotation.NonNull;

public class OffsetPointFAnimator extends AnimatableValue<PointF> {
    /**
     * Reused on every getValue call, so callers get the same PointF instance each frame and must
     * copy it to keep a value.
     */
    private final PointF result = new PointF();

    public OffsetPointFAnimator() {
        super();
    }

    public OffsetPointFAnimator(@NonNull PointF defaultValue) {
        super(defaultValue);
    }

    @Override
    public final PointF getValue(LottieFrameInfo<PointF> frameInfo) {
        // Each axis is lerped on its own: start x 0, end x 10 at progress 0.5 gives 5, then the
        // offset is added.
        result.set(
                MiscUtils.lerp(frameInfo.getStartValue().x, frameInfo.getEndValue().x, frameInfo.getInterpolatedKeyframeProgress()),
                MiscUtils.lerp(frameInfo.getStartValue().y, frameInfo.getEndValue().y, frameInfo.getInterpolatedKeyframeProgress())
        );

        PointF offset = getOffset(frameInfo);
        result.offset(offset.x, offset.y);
        return result;
    }

    /**
     * Implement this method to return the translation to apply to the keypath for the current frame.
     */
    public PointF getOffset(LottieFrameInfo<PointF> frameInfo) {
        // Without a stored value or an override, getValue fails here on every frame.
        if(value == null) {
            throw new IllegalArgumentException("You must provide a static value in the constructor , " +
                    "call setValue, or override getValue.");
        }
        return (PointF) value;
    }

}
