/*
 * Reads a trim-path shape from a JsonReader that is already positioned inside the object, looping
 * until the object has no more names; the caller must call beginObject and endObject. The keys
 * "nm", "s", "e", "o" and "m" fill the name, start, end, offset and type. Any key that is absent
 * leaves its value null in the resulting ShapeTrimPath.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import android.util.JsonReader;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.io.IOException;

class TrimPathParser {
  private TrimPathParser() {
  }

  static ShapeTrimPath parse(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
    String name = null;
    ShapeTrimPath.Type type = null;
    AnimatableFloatValue start = null;
    AnimatableFloatValue end = null;
    AnimatableFloatValue offset = null;
    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "nm":
          name = reader.nextString();
          break;
        case "s":
          start = ShapeParsers.parseFloat(reader, composition, false);
          break;
        case "e":
          end = ShapeParsers.parseFloat(reader, composition, false);
          break;
        case "o":
          offset = ShapeParsers.parseFloat(reader, composition, false);
          break;
        case "m":
          // The integer mode is mapped to a ShapeTrimPath.Type through forId.
          type = ShapeTrimPath.Type.forId(reader.nextInt());
          break;
        default:
          // Unknown keys are skipped whole, so the reader stays aligned on the next name.
          reader.skipValue();
      }
    }
    return new ShapeTrimPath(name, type, start, end, offset);
  }
}
