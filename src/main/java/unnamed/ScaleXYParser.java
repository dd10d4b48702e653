/*
 * Parses two JSON numbers, either bare or inside an array, into a ScaleXY, treating each number as
 * a percentage.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

public class ScaleXYParser implements ValueParser<ScaleXY> {
  public static final ScaleXYParser INSTANCE = new ScaleXYParser();

  private ScaleXYParser() {

  }

  @Override public ScaleXY parse(JsonReader reader, float scale) throws IOException {
    boolean array = reader.peek() == JsonToken.BEGIN_ARRAY;

    if (array) {
      reader.beginArray();
    }

    float scaleX = (float) reader.nextDouble();
    float scaleY = (float) reader.nextDouble();
    // Entries after the first two are skipped so that endArray can succeed.
    while (reader.hasNext()) {
      reader.skipValue();
    }

    if (array) {
      reader.endArray();
    }

    // Converts percent to a factor and multiplies by scale: [50, 200] with scale 2 gives 1.0 x
    // 4.0.
    return new ScaleXY((scaleX / 100f) * scale, (scaleY / 100f) * scale);
  }
}
