/*
 * Reads one polystar shape object from a Lottie JSON stream into a PolystarShape. The caller must
 * already be inside the object. The loop reads keys until that object runs out and leaves the
 * closing brace to the caller. Each known key fills one local. Any key that does not appear leaves
 * its local null, and that null is passed to the constructor. Unknown keys are skipped whole, so
 * the reader stays lined up on the next name.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import android.graphics.PointF;
import android.util.JsonReader;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.PolystarShape;

import java.io.IOException;

class PolystarShapeParser {

  private PolystarShapeParser() {
  }

  /**
   * The composition is passed to each value parser so it can build its keyframes against it. This
   * method keeps none of it.
   */
  static PolystarShape parse(JsonReader reader, LottieComposition composition) throws IOException {
    String name = null;
    PolystarShape.Type type = null;
    AnimatableFloatValue points = null;
    AnimatablePathValue<PointF, PointF> position = null;
    AnimatableFloatValue rotation = null;
    AnimatableFloatValue innerRadius = null;
    AnimatableFloatValue outerRadius = null;
    AnimatableFloatValue innerRoundedness = null;
    AnimatableFloatValue outerRoundedness = null;

    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "nm":
          name = reader.nextString();
          break;
        case "sy":
          // The shape type is stored as an integer code in the JSON and turned into the enum here.
          type = PolystarShape.Type.forValue(reader.nextInt());
          break;
        case "pt":
          // The points, rotation and roundedness parsers get false as a third argument, while the
          // radii at or and ir use the two-argument overload. A new key should follow whichever
          // pattern matches its kind of value.
          points = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case "p":
          // Position is read as a split point, with its own parser, not as a plain float.
          position = AnimatablePathValueParser.parseSplitPoint(reader, composition);
          break;
        case "r":
          rotation = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case "or":
          outerRadius = AnimatableValueParser.parseFloat(reader, composition);
          break;
        case "os":
          outerRoundedness = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case "ir":
          innerRadius = AnimatableValueParser.parseFloat(reader, composition);
          break;
        case "is":
          innerRoundedness = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        default:
          // skipValue consumes the whole unknown value, nested objects included, so the next
          // nextName call lands on a key.
          reader.skipValue();
      }
    }

    return new PolystarShape(
        name, type, points, position, rotation, innerRadius, outerRadius, innerRoundedness, outerRoundedness);
  }
}
