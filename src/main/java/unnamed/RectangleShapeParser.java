/*
 * Builds a Lottie rectangle shape from the entries of a JSON object: name, position, size and
 * corner radius.
 */
package unnamed;

import android.graphics.PointF;
import android.util.JsonReader;

import java.io.IOException;

class RectangleShapeParser {

  private RectangleShapeParser() {
  }

  static com.airbnb.lottie.model.content.RectangleShape parseRectangleShape(
      JsonReader reader,
      com.airbnb.lottie.LottieComposition composition) throws IOException {
    String name = null;
    AnimatableValueBase<PointF, PointF> position = null;
    PointKeyframeProvider size = null;
    FloatKeyframeAnimation cornerRadius = null;

    // The loop reads entries but never opens or closes the object, so the caller must already be
    // inside it and must end it afterwards. Unknown keys are skipped and missing ones reach the
    // constructor as null.
    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "nm":
          name = reader.nextString();
          break;
        case "p":
          // Position goes through parseSplitPoint, so it may be a combined point or separate x and
          // y animations.
          position = AnimatablePathValueParser.parseSplitPoint(reader, composition);
          break;
        case "s":
          size = AnimatableValueParser.parsePoint(reader, composition);
          break;
        case "r":
          cornerRadius = AnimatableValueParser.parseFloat(reader, composition);
          break;
        default:
          reader.skipValue();
      }
    }
    return new com.airbnb.lottie.model.content.RectangleShape(name, position, size, cornerRadius);
  }
}
