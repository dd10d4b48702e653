/*
 * Reads one value of type V from a JsonReader, given a scale.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

interface ValueParser<V> {
  V parse(JsonReader reader, float scale) throws IOException;
}
