/*
 * Singleton JSON value parser that reads a point by delegating to ColorParser.parsePoint with the
 * given scale.
 */
package unnamed;

import android.graphics.PointF;
import android.util.JsonReader;

import java.io.IOException;

public class PointFParser implements ValueParser<PointF> {

    public static final PointFParser INSTANCE = new PointFParser();

    private PointFParser() {
    }

    @Override
    public PointF parse(JsonReader reader, float scale) throws IOException {
        return ColorParser.parsePoint(reader, scale);
    }
}
