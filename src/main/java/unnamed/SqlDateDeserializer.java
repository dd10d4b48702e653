/*
 * Converts a value already read by a fastjson parser into a java.sql.Date. castValue accepts null,
 * java.util.Date, Number, taken as epoch milliseconds, and String; any other type raises
 * JSONException.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Type;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;

public class SqlDateDeserializer extends LongOrDateDeserializer implements JsonDeserializer {

    public final static SqlDateDeserializer INSTANCE = new SqlDateDeserializer();

    @Override
    @SuppressWarnings("unchecked")
    protected <T> T castValue(com.alibaba.fastjson.parser.DefaultJSONParser parser, Type type, Object fieldName, Object value) {
        if (value == null) {
            return null;
        }

        if (value instanceof java.util.Date) {
            // Only the millisecond time is carried over into the new date.
            return (T) new Date(((java.util.Date) value).getTime());
        }

        if (value instanceof Number) {
            return (T) new Date(((Number) value).longValue());
        }

        // An empty string gives null. Other strings are tried in order: ISO 8601, then the
        // parser's DateFormat, then a plain millisecond count. A string that none of the three
        // accepts makes Long.parseLong throw NumberFormatException.
        if (value instanceof String) {
            String strVal = (String) value;
            if (strVal.length() == 0) {
                return null;
            }

            long longValue;

            com.alibaba.fastjson.parser.JSONScanner scanner = new com.alibaba.fastjson.parser.JSONScanner(strVal);
            try {
                if (scanner.scanISO8601DateIfMatch()) {
                    longValue = scanner.getCalendar().getTimeInMillis();
                } else {
                    DateFormat dateFormat = parser.getDateFormat();

                    java.util.Date utilDate;
                    try {
                        utilDate = dateFormat.parse(strVal);
                        return (T) new Date(utilDate.getTime());
                    } catch (ParseException e) {
                        longValue = Long.parseLong(strVal);
                    }
                }
            } finally {
                // Runs on every path, including the early return after a DateFormat match and a
                // thrown NumberFormatException.
                scanner.close();
            }

            return (T) new Date(longValue);
        }

        throw new JSONException("parse error : " + value);
    }

    @Override
    public int getFastMatchToken() {
        // 2: integer literal token
        return 2;
    }
}
