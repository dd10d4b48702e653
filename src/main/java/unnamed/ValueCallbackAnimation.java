/*
 * Keyframe animation with no keyframes whose value comes entirely from a value callback queried
 * with the current progress. End progress is fixed at 1, and listeners are notified only while a
 * callback is set.
 */
package unnamed;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import java.util.Collections;

public class ValueCallbackAnimation<K, A> extends BaseKeyframeAnimation<K, A> {

    private final LottieFrameInfo<A> frameInfo = new LottieFrameInfo<>();

    public ValueCallbackAnimation(AnimatableValue<A> valueCallback) {
        super(Collections.emptyList());
        setValueCallback(valueCallback);
    }

    @Override
    public A getValue() {
        // Passes zero for both frames, null for both values, and the current progress for all
        // three progress arguments, so the callback must work from progress alone.
        return valueCallback.getValueInternal(0, 0, null, null, getProgress(), getProgress(), getProgress());
    }

    @Override
    public void notifyListeners() {
        if (valueCallback != null) {
            super.notifyListeners();
        }
    }

    @Override
    A getValue(Keyframe<K> keyframe, float keyframeProgress) {
        // Ignores the keyframe and its progress and defers to the callback.
        return getValue();
    }

    @Override
    float getEndProgress() {
        return 1;
    }
}
