/*
 * Chooses a path from the next JSON token: arrays and objects go to JsonValues.jsonToPoint, and
 * any other non-number token raises IllegalArgumentException naming it. The private constructor
 * leaves INSTANCE as the only instance.
 */
package unnamed;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

/**
 * 解析点坐标: 数组、对象或连续两个数字, 乘以缩放比例
 */
public class PointFParser2 implements ValueParser<PointF> {
  public static final PointFParser2 INSTANCE = new PointFParser2();

  private PointFParser2() {
  }

  @Override public PointF parse(JsonReader reader, float scale) throws IOException {
    JsonToken token = reader.peek();

     if (token == JsonToken.BEGIN_ARRAY) {
      return  JsonValues.jsonToPoint(reader, scale);
    } else if (token == JsonToken.BEGIN_OBJECT) {
      return  JsonValues.jsonToPoint(reader, scale);
    } else if (token == JsonToken.NUMBER) {
      // Reads two numbers as x, then y; for example, 3 and 4 with scale 2 give (6, 8).
      PointF point = new PointF(((float) reader.nextDouble()) * scale, ((float) reader.nextDouble()) * scale);
      // Skips what remains in the enclosing container, so the reader ends at its close.
      while (reader.hasNext()) {
        reader.skipValue();
      }
      return point;
    } else {
      throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
    }
  }
}
