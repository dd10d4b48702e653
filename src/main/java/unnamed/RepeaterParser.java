/*
 * Reads the fields of a repeater shape from JSON into a Repeater model: the name from nm, two
 * float animations from c and o, and a layer transform from tr through LayerParser; other keys are
 * skipped. It neither opens nor closes the object, so the caller must have entered it and must
 * close it afterwards.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

class RepeaterParser {

  private RepeaterParser() {
  }

  static com.airbnb.lottie.model.content.Repeater parseRepeater(JsonReader reader, com.airbnb.lottie.LottieComposition composition)
      throws IOException {
    String name = null;
    FloatKeyframeAnimation color = null;
    FloatKeyframeAnimation opacity = null;
    Layer transform = null;
    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "nm":
          name = reader.nextString();
          break;
        case "c":
          color = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case "o":
          opacity = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case "tr":
          transform = LayerParser.parse(reader, composition);
          break;
        default:
          reader.skipValue();
      }
    }

    return new com.airbnb.lottie.model.content.Repeater(name, color, opacity, transform);
  }
}
