package unnamed;

import com.airbnb.lottie.value.Keyframe;
import java.util.Collections;

public class ValueCallbackAnimation<K, A> extends Animation2<K, A> {

    private final FrameInfo<A> frameInfo = new FrameInfo<>();

    public ValueCallbackAnimation(AnimatableValue<A> valueCallback) {
        super(Collections.emptyList());
        setValueCallback(valueCallback);
    }

    @Override
    public A getValue() {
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
        return getValue();
    }

    @Override
    float getEndProgress() {
        return 1;
    }
}
