/*
 * Contract for reading a value of a requested type from a fastjson parser.
 */
package unnamed;

import com.alibaba.fastjson.parser.DefaultJSONParser;

import java.lang.reflect.Type;

public interface JsonDeserializer {
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName);

    public int getFastMatchToken();
}
