package unnamed;

import com.airbnb.lottie.value.Keyframe;
import android.util.JsonReader;
import android.util.JsonToken;

import com.airbnb.lottie.LottieComposition;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns the JSON of an animatable property into a list of keyframes.
 */
class KeyframeParser {
    private KeyframeParser() {
    }

    static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader, LottieComposition composition, float scale, ValueParser<T> valueParser) throws IOException {
        List<Keyframe<T>> keyframes = new ArrayList<>();

        // A string here is an expression. Expressions are unsupported, so an empty list comes back
        // with a warning and setEndFrames is not reached.
        if (reader.peek() == JsonToken.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            return keyframes;
        }

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "k":
                    if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                        reader.beginArray();
                        // If the array starts with a number, the whole array is one static value
                        // and is read as a single keyframe. Otherwise, each element is an animated
                        // keyframe.
                        if (reader.peek() == JsonToken.NUMBER) {
                            // For properties in which the static value is an array of numbers.
                            keyframes.add(SingleKeyframeParser.parse(reader, composition, scale, valueParser, false));
                        } else {
                            while (reader.hasNext()) {
                                keyframes.add(SingleKeyframeParser.parse(reader, composition, scale, valueParser, true));
                            }
                        }
                        reader.endArray();
                    } else {
                        keyframes.add(SingleKeyframeParser.parse(reader, composition, scale, valueParser, false));
                    }
                    break;
                default:
                    // Keys other than "k" are skipped.
                    reader.skipValue();
            }
        }
        reader.endObject();

        setEndFrames(keyframes);

        return keyframes;
    }

    /**
     * Sets each keyframe's end frame to the start frame of the next one and drops a trailing
     * keyframe that has no start value.
     */
    public static void setEndFrames(List<? extends Keyframe<?>> keyframes) {
        int size = keyframes.size();
        for (int i = 0; i < size - 1; i++) {
            Keyframe<?> keyframe = keyframes.get(i);
            Keyframe<?> nextKeyframe = keyframes.get(i + 1);
            //noinspection unchecked
            ((Keyframe) keyframe).endFrame = nextKeyframe.startFrame;
        }
        Keyframe<?> lastKeyframe = keyframes.get(size - 1);
        if (lastKeyframe.startValue == null) {
            // The only purpose the last keyframe has is to provide the end frame. If there is no
            // start value then it can't be used for animation.
            keyframes.remove(lastKeyframe);
        }
    }
}
