/*
 * A fastjson deserializer that builds java.sql.Time values. It handles two inputs: an object whose
 * value field comes after a comma, or any value the parser can read on its own. Numbers and
 * numeric strings are taken as epoch milliseconds. Strings matching ISO-8601 dates are converted
 * through a calendar, and empty strings or JSON null give null.
 */
package unnamed;

import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.parser.JSONScanner;
import com.alibaba.fastjson.parser.JSONToken;

import java.lang.reflect.Type;
import java.sql.Time;

public class TimeDeserializer implements ObjectDeserializer {

    public final static TimeDeserializer instance = new TimeDeserializer();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialze(DefaultJSONParser parser, Type clazz, Object fieldName) {
        final JSONLexer lexer = parser.getLexer();
        // A comma means the parser is inside an object and has already read an earlier entry. The
        // code then expects, in order, a string key, a colon, an integer and a closing brace; for
        // example, ,"val":3600000} yields Time(3600000). The key's text is not checked.
        if (lexer.token() == JSONToken.COMMA) {
            lexer.nextToken(JSONToken.LITERAL_STRING);
            if (lexer.token() != JSONToken.LITERAL_STRING) {
                throw new JSONException("syntax error");
            }
            lexer.nextTokenWithColon(JSONToken.LITERAL_INT);
            if (lexer.token() != JSONToken.LITERAL_INT) {
                throw new JSONException("syntax error");
            }
            long val = lexer.longValue();
            lexer.nextToken(JSONToken.RBRACE);
            if (lexer.token() != JSONToken.RBRACE) {
                throw new JSONException("syntax error");
            }
            // Moving past the brace lets the enclosing parser continue with the next element.
            lexer.nextToken(JSONToken.COMMA);
            return (T) new Time(val);
        }

        // For any other position, the parser reads a full value whose type picks the branch below.
        Object val = parser.parse();

        if (val == null) {
            return null;
        }

        if (val instanceof Time) {
            return (T) val;
        }

        if (val instanceof Number) {
            // Numbers are taken as milliseconds; fractional parts are dropped by longValue.
            return (T) new Time(((Number) val).longValue());
        }

        if (val instanceof String) {
            String strVal = (String) val;
            // An empty string is treated like null rather than as an error.
            if (strVal.length() == 0) {
                return null;
            }

            JSONScanner dateParser = new JSONScanner((String) val);
            long longVal = -1;
            // A recognised ISO-8601 date is converted through the scanner's calendar; otherwise
            // the text must be a plain long, such as "3600000", or parseLong throws
            // NumberFormatException.
            if (dateParser.scanISO8601DateIfMatch()) {
                longVal = dateParser.getCalendar().getTimeInMillis();
            } else {
                longVal = Long.parseLong(strVal);
            }
            dateParser.close();

            return (T) new Time(longVal);
        }

        // Any other value type, such as an array or an object, is rejected.
        throw new JSONException("parse error");
    }


    @Override
    public int getFastMatchToken() {
        // Tells the parser that this deserializer most often expects an integer token.
        return JSONToken.LITERAL_INT;
    }
}
