/*
 * Fastjson deserializer that turns an already parsed field value into a java.sql.Timestamp.
 * castValue accepts a Date, a number of epoch milliseconds, or a string. A string is parsed with
 * the parser's date format first and, if that fails, as a millisecond count. Null and the empty
 * string give null, and any other kind of value throws JSONException.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONToken;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;

public class TimestampDeserializer extends LongOrDateDeserializer implements JsonDeserializer {
    public final static TimestampDeserializer instance = new TimestampDeserializer();

    @Override
    @SuppressWarnings("unchecked")
    protected <T> T castValue(DefaultJSONParser parser, Type clazz, Object fieldName, Object fieldValue) {
        if (fieldValue == null) {
            return null;
        }

        if (fieldValue instanceof java.util.Date) {
            return (T) new Timestamp(((java.util.Date) fieldValue).getTime());
        }

        if (fieldValue instanceof Number) {
            return (T) new Timestamp(((Number) fieldValue).longValue());
        }

        if (fieldValue instanceof String) {
            String strVal = (String) fieldValue;
            if (strVal.length() == 0) {
                return null;
            }

            DateFormat dateFormat = parser.getDateFormat();
            try {
                java.util.Date date = dateFormat.parse(strVal);
                return (T) new Timestamp(date.getTime());
            } catch (ParseException e) {
                // When the date format rejects the string, it is read as milliseconds: "1500"
                // gives a Timestamp 1500 ms after the epoch, while a non-numeric string throws
                // NumberFormatException.
                long longValue = Long.parseLong(strVal);
                return (T) new Timestamp(longValue);
            }
        }

        throw new JSONException("parse error");
    }

    @Override
    public int getFastMatchToken() {
        // Hints to the parser that this value is expected to start as an integer literal.
        return JSONToken.LITERAL_INT;
    }
}
