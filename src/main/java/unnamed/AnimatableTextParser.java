/*
 * Reads a text-properties JSON object from an android.util.JsonReader into a TextProperties value.
 * parse walks the outer object, passes the value under key "a" to parseAnimatableTextProperties
 * and skips every other key. The inner method reads fill color, stroke color, stroke width and
 * tracking from keys fc, sc, sw and t. The reader must sit at the start of the outer object and is
 * left just past its end.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

public class AnimatableTextParser {

  private AnimatableTextParser() {
  }

  public static TextProperties parse(
      JsonReader reader, com.airbnb.lottie.LottieComposition composition)
      throws IOException {
    // Stays null unless key "a" appears; if "a" appears twice, the later one wins.
    TextProperties textProperties = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "a":
          textProperties = parseAnimatableTextProperties(reader, composition);
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();

    if (textProperties == null) {
      // No "a" entry: all properties stay empty.
      return new TextProperties(null, null, null, null);
    }

    return textProperties;
  }

  private static TextProperties parseAnimatableTextProperties(
      JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
    // Each property stays null when its key is absent, so the result can hold any mix of nulls.
    IntegerKeyframeAnimation fillColor = null;
    IntegerKeyframeAnimation strokeColor = null;
    FloatKeyframeAnimation strokeWidth = null;
    FloatKeyframeAnimation tracking = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "fc":
          fillColor = AnimatableValueParser.parseColorAnimation(reader, composition);
          break;
        case "sc":
          strokeColor = AnimatableValueParser.parseColorAnimation(reader, composition);
          break;
        case "sw":
          strokeWidth = AnimatableValueParser.parseFloat(reader, composition);
          break;
        case "t":
          tracking = AnimatableValueParser.parseFloat(reader, composition);
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();

    return new TextProperties(fillColor, strokeColor, strokeWidth, tracking);
  }
}
