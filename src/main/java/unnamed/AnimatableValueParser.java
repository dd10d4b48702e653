/*
 * Static entry points that read one keyframed property from a JsonReader and wrap the keyframe
 * list in a holder type for that value kind. Each method picks a shared ValueParser INSTANCE, or a
 * new GradientColorParser, and a scale. It then calls one of the two private parseKeyframes
 * overloads, which both hand off to KeyframeParser.parseKeyframes with the composition. Points,
 * shape paths and, by default, floats get KeyframeUtils.dpScale(). Colors, integers, documents,
 * scales and gradients get a scale of 1.
 */
package unnamed;

import com.airbnb.lottie.parser.GradientColorParser;
import com.airbnb.lottie.value.Keyframe;
import android.support.annotation.Nullable;
import android.util.JsonReader;

import java.io.IOException;
import java.util.List;

public class AnimatableValueParser {
    /**
     * Not instantiable; every member is static.
     */
    private AnimatableValueParser() {}

    static IntegerKeyframeAnimation parseColorAnimation(JsonReader json, com.airbnb.lottie.LottieComposition composition) throws IOException {
        return new IntegerKeyframeAnimation(parseKeyframes(json, composition, ColorParser.INSTANCE));
    }

    static PathAnimation parseDocumentAnimation(JsonReader json, com.airbnb.lottie.LottieComposition composition) throws IOException {
        return new PathAnimation(parseKeyframes(json, composition, DocumentDataParser.INSTANCE));
    }

    static OpacityKeyframe parseInteger(JsonReader json, com.airbnb.lottie.LottieComposition composition) throws IOException {
        return new OpacityKeyframe(parseKeyframes(json, composition, IntegerParser.INSTANCE));
    }

    static PointKeyframeProvider parsePointKeyframes(JsonReader json, com.airbnb.lottie.LottieComposition composition) throws IOException {
        return new PointKeyframeProvider(
                parseKeyframes(json, KeyframeUtils.dpScale(), composition, PointFParser2.INSTANCE));
    }

    static ScaleKeyframes parseScale(JsonReader json, com.airbnb.lottie.LottieComposition composition) throws IOException {
        return new ScaleKeyframes(parseKeyframes(json, composition, ScaleXYParser.INSTANCE));
    }

    static ShapeKeyframeAnimation parseShapeKeyframes(JsonReader json, com.airbnb.lottie.LottieComposition composition) throws IOException {
        return new ShapeKeyframeAnimation(
                parseKeyframes(json, KeyframeUtils.dpScale(), composition, ShapePathParser.INSTANCE));
    }

    /**
     * Overload with no scale argument, which passes a fixed scale of 1; as marked, the list it
     * returns may be null.
     */
    @Nullable
    private static <T> List<Keyframe<T>> parseKeyframes(
            JsonReader json, com.airbnb.lottie.LottieComposition composition, ValueParser<T> valueParser) throws IOException {
        return KeyframeParser.parseKeyframes(json, composition, 1, valueParser);
    }

    /**
     * Defaults isDp to true, so plain float properties are dp-scaled.
     */
    public static FloatKeyframeAnimation parseFloat(JsonReader json, com.airbnb.lottie.LottieComposition composition) throws IOException {
        return parseFloat(json, composition, true);
    }

    /**
     * A new GradientColorParser is built on each call because it carries the points count; the
     * other value kinds reuse singleton parsers.
     */
    static GradientStops parseGradient(JsonReader json, com.airbnb.lottie.LottieComposition composition, int points) throws IOException {
        return new GradientStops(
                parseKeyframes(json, composition, new GradientColorParser(points)));
    }

    @Nullable
    private static <T> List<Keyframe<T>> parseKeyframes(
            JsonReader json, float scale, com.airbnb.lottie.LottieComposition composition, ValueParser<T> valueParser) throws IOException {
        return KeyframeParser.parseKeyframes(json, composition, scale, valueParser);
    }

    /**
     * isDp picks the scale handed to KeyframeParser: dpScale() when true, 1 when false.
     */
    public static FloatKeyframeAnimation parseFloat(JsonReader json, com.airbnb.lottie.LottieComposition composition, boolean isDp)
            throws IOException {
        return new FloatKeyframeAnimation(parseKeyframes(json, isDp ? KeyframeUtils.dpScale() : 1, composition,
                FloatParser.INSTANCE));
    }
}
