/*
 * Parses animated point values from Lottie JSON read through a JsonReader. parseSplitPoint reads a
 * position object that holds either a combined point under "k" or separate x and y float
 * animations, and hands the combined form to parse. parse turns either an array of keyframes or a
 * single static point into a PointAnimatableValue. Expression strings found in x or y are skipped
 * and reported as one warning on the composition.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AnimatablePathValueParser {

  private AnimatablePathValueParser() {
  }

  static AnimatableValueBase<PointF, PointF> parseSplitPoint(JsonReader reader,
      com.airbnb.lottie.LottieComposition composition) throws IOException {
    AnimatableValueBase<PointF, PointF> animatableValue = null;
    FloatKeyframeAnimation x = null;
    FloatKeyframeAnimation y = null;
    boolean hasExpressions = false;

    reader.beginObject();
    while (reader.peek() != JsonToken.END_OBJECT) {
      switch (reader.nextName()) {
        case "k":
          // A combined "k" point wins over x and y: it is returned even if x or y were also
          // parsed.
          animatableValue = AnimatablePathValueParser.parse(reader, composition);
          break;
        case "x":
          // A string here is an expression; it is consumed so the reader stays in step, and only
          // flagged.
          if (reader.peek() == JsonToken.STRING) {
            hasExpressions = true;
            reader.skipValue();
          } else {
            x = AnimatableValueParser.parseFloat(reader, composition);
          }
          break;
        case "y":
          if (reader.peek() == JsonToken.STRING) {
            hasExpressions = true;
            reader.skipValue();
          } else {
            y = AnimatableValueParser.parseFloat(reader, composition);
          }
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();

    if (hasExpressions) {
      composition.addWarning("Lottie doesn't support expressions.");
    }

    if (animatableValue != null) {
      return animatableValue;
    }

    // Without "k", x or y may still be null here if its key was missing or held an expression.
    return new SplitPointAnimatableValue(x, y);
  }

  public static PointAnimatableValue parse(JsonReader reader, com.airbnb.lottie.LottieComposition composition)
      throws IOException {
    List<Keyframe<PointF>> keyframes = new ArrayList<>();

    // An array means keyframes; any other token is read as one static point scaled by
    // Utils.dpScale().
    if (reader.peek() == JsonToken.BEGIN_ARRAY) {
      reader.beginArray();
      while (reader.hasNext()) {
        keyframes.add(PointKeyframeParser.parseKeyframe(reader, composition));
      }
      reader.endArray();
      // End frames are set only once the whole list has been read.
      KeyframeParser.setEndFrames(keyframes);
    } else {
      keyframes.add(new Keyframe<>(JsonValues.parseValue(reader, Utils.dpScale())));
    }
    return new PointAnimatableValue(keyframes);
  }
}
