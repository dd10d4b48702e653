/*
 * Turns a JSON string value into a SimpleDateFormat by using the string as the pattern. Null or
 * empty input yields null, and any other value type is rejected.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;

public class SimpleDateFormatDeserializer extends LongOrDateDeserializer implements JsonDeserializer {
    public final static SimpleDateFormatDeserializer INSTANCE = new SimpleDateFormatDeserializer();
    public SimpleDateFormatDeserializer() {
    }
    @Override
    public int getFastMatchToken() {
        return 4;
    }
    @Override
    @SuppressWarnings("unchecked")
    protected <T> T castValue(com.alibaba.fastjson.parser.DefaultJSONParser parser, Type clazz, Object fieldName, Object val) {
        if (val == null) {
            return null;
        } else if (val instanceof String) {
            String pattern = (String)val;
            // An empty pattern counts as absent and yields null rather than a formatter.
            if (pattern.length() == 0) {
                return null;
            } else {
                // For example, "yyyy-MM-dd" gives a formatter for that pattern. SimpleDateFormat
                // throws IllegalArgumentException if the pattern is invalid.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                return (T)simpleDateFormat;
            }
        } else {
        	// Numbers, objects and other non-string values end parsing here.
        	throw new JSONException("parse error");
        }
    }
}
