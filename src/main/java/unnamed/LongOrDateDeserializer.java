/*
 * Reads a fastjson value that may be a number, a date string, null, or a small wrapper object, and
 * hands the raw result to castValue, which subclasses implement to produce the target type. It
 * works directly on the parser's lexer, consuming each token it reads so the parser ends up past
 * the value. Numbers become Long, strings stay String unless they match an ISO-8601 date, and
 * other tokens fall back to the parser's general parse.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.parser.JSONScanner;
import com.alibaba.fastjson.parser.JSONToken;

import java.lang.reflect.Type;

public  abstract  class LongOrDateDeserializer implements JsonDeserializer {

    @SuppressWarnings("unchecked")
    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        final JSONLexer lexer = parser.getLexer();

        Object value;
        if (lexer.token() == JSONToken.LITERAL_INT) {
            value = lexer.longValue();
            // Advancing with COMMA as the expected next token suits a value inside an object or
            // array.
            lexer.nextToken(JSONToken.COMMA);
        } else if (lexer.token() == JSONToken.LITERAL_STRING) {
            String strVal = lexer.stringVal();
            value = strVal;
            lexer.nextToken(JSONToken.COMMA);

            // The string is tried as a date only when AllowISO8601DateFormat is enabled; a match
            // replaces it with a Date, otherwise the String is kept.
            if (lexer.isEnabled(Feature.AllowISO8601DateFormat)) {
                JSONScanner iso8601Lexer = new JSONScanner(strVal);

                if (iso8601Lexer.scanISO8601DateIfMatch()) {
                    value = iso8601Lexer.getCalendar().getTime();
                }

                iso8601Lexer.close();
            }
        } else if (lexer.token() == JSONToken.NULL) {
            value = null;
            lexer.nextToken();
        } else if (lexer.token() == JSONToken.LBRACE) {
            lexer.nextToken();

            if (lexer.token() != JSONToken.LITERAL_STRING) {
                throw new JSONException("syntax error");
            }

            String propertyName = lexer.stringVal();
            if (JSON.DEFAULT_TYPE_KEY.equals(propertyName)) {
                lexer.nextToken();
                parser.accept(JSONToken.COLON);
                // A resolved class replaces type for castValue; an unresolved name keeps the
                // original type.
                Class<?> cls = parser.getConfig().checkAutoType(lexer.stringVal(), null);
                if (cls != null) {
                    type = cls;
                }
                parser.accept(JSONToken.LITERAL_STRING);
                parser.accept(JSONToken.COMMA);
            }

            // Skips the entry name and its colon and lands on the value token.
            lexer.nextTokenWithColon(JSONToken.LITERAL_INT);
            if (lexer.token() != JSONToken.LITERAL_INT) {
                throw new JSONException("syntax error : " + lexer.tokenName());
            }

            value = lexer.longValue();
            lexer.nextToken();
            parser.accept(JSONToken.RBRACE);
        } else if (parser.getResolveStatus() == DefaultJSONParser.TypeNameRedirect) {
            parser.setResolveStatus(DefaultJSONParser.NONE);
            parser.accept(JSONToken.COMMA);

            if (lexer.token() != JSONToken.LITERAL_STRING) {
                throw new JSONException("syntax error");
            }

            if (!"val".equals(lexer.stringVal())) {
                throw new JSONException("syntax error");
            }

            lexer.nextToken();

            parser.accept(JSONToken.COLON);

            value = parser.parse();
            parser.accept(JSONToken.RBRACE);
        } else {
            value = parser.parse();
        }

        return castValue(parser, type, fieldName, value);
    }

    protected abstract <T> T castValue(DefaultJSONParser parser, Type clazz, Object fieldName, Object value) ;
}
