/*
 * Reads a colour from JSON as four numbers in r, g, b, a order, either bare or wrapped in an
 * array, and packs them into an Android ARGB int.
 */
package unnamed;

import android.graphics.Color;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

public class ColorParser implements ValueParser<Integer> {
    public static final ColorParser INSTANCE = new ColorParser();

    private ColorParser() {}

    @Override public Integer parse(JsonReader reader, float scale) throws IOException {
        // Whether an array wraps the numbers is recorded, so the closing bracket is consumed only
        // when an opening one was.
        boolean isArray = reader.peek() == JsonToken.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }

        double r = reader.nextDouble();
        double g = reader.nextDouble();
        double b = reader.nextDouble();
        double a = reader.nextDouble();

        if (isArray) {
            reader.endArray();
        }

        // When all four parts are at most 1, they are read as fractions and scaled to 0–255; for
        // example 1, 0.5, 0, 1 becomes 255, 127.5, 0, 255.
        if (r <= 1 && g <= 1 && b <= 1 && a <= 1) {
            r *= 255;
            g *= 255;
            b *= 255;
            a *= 255;
        }

        // The int casts truncate, so 127.5 becomes 127; Color.argb takes alpha first, unlike the
        // read order.
        int color = Color.argb((int) a, (int) r, (int) g, (int) b);

        return color;
    }
}
