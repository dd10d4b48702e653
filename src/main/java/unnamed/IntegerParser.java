/*
 * Reads a JSON number as a float, multiplies it by scale and rounds: 2.4 at scale 2 gives 4.8,
 * then 5.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

public class IntegerParser implements ValueParser<Integer> {
    public static final IntegerParser INSTANCE = new IntegerParser();

    private IntegerParser() {
    }

    @Override public Integer parse(JsonReader reader, float scale) throws IOException {
      return Math.round(ColorParser.parseFloat(reader) * scale);
    }
}
