/*
 * Converts a parsed JSON value into a Date, or into a Calendar when that type is requested, trying
 * in turn an existing Date, a number of epoch milliseconds, an ISO-8601 string, the parser's own
 * date format, and finally a decimal string of milliseconds.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class DateDeserializer extends LongOrDateDeserializer implements JsonDeserializer {

    public final static DateDeserializer INSTANCE = new DateDeserializer();

    @Override
    @SuppressWarnings("unchecked")
    protected <T> T castValue(com.alibaba.fastjson.parser.DefaultJSONParser parser, Type clazz, Object fieldName, Object val) {
        if (val == null) {
            return null;
        }

        if (val instanceof java.util.Date) {
            return (T) val;
        }

        if (val instanceof Number) {
            return (T) new java.util.Date(((Number) val).longValue());
        }

        if (val instanceof String) {
            String strVal = (String) val;
            // An empty string yields null rather than an error.
            if (strVal.length() == 0) {
                return null;
            }

            com.alibaba.fastjson.parser.JSONScanner dateLexer = new com.alibaba.fastjson.parser.JSONScanner(strVal);
            // An ISO-8601 match returns at once; the finally block closes the lexer on every path,
            // including the early returns.
            try {
                if (dateLexer.scanISO8601DateIfMatch(false)) {
                    Calendar calendar = dateLexer.getCalendar();
                    if (clazz == Calendar.class) {
                        return (T) calendar;
                    }
                    return (T) calendar.getTime();
                }
            } finally {
                dateLexer.close();
            }

            DateFormat dateFomat = parser.getDateFormat();
            try {
                return (T) dateFomat.parse((String) val);
            } catch (ParseException e) {
                // fall back to epoch milliseconds
            }

            // For example, "12345" is not ISO-8601 and fails the parser's format, so it becomes
            // Date(12345) here; a string that is not a decimal long makes parseLong throw
            // NumberFormatException out of this method.
            long longValue = Long.parseLong(strVal);

            return (T) new java.util.Date(longValue);
        }

        // Values of any other type, such as booleans or maps, end here.
        throw new JSONException("parse error");
    }

    @Override
    public int getFastMatchToken() {
        return 2;
    }
}
