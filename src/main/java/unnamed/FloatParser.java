/*
 * A singleton ValueParser that reads one float through ColorParser.parseFloat and multiplies it by
 * scale; for example, 2.5 with scale 2 gives 5.0.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

public class FloatParser implements ValueParser<Float> {
  public static final FloatParser INSTANCE = new FloatParser();

  private FloatParser() {}

  @Override public Float parse(JsonReader reader, float scale) throws IOException {
    return ColorParser.parseFloat(reader) * scale;
  }

}
