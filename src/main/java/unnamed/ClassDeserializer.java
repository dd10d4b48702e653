/*
 * A fastjson deserializer that turns a JSON string holding a class name into the Class it names,
 * and JSON null into null. It reads the current token from the parser's lexer and moves the lexer
 * past the value so the parser can go on. The shared instance can be registered once and reused,
 * because the class keeps no per-call state.
 */
package unnamed;

import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.parser.JSONToken;

import java.lang.reflect.Type;

public class ClassDeserializer implements ObjectDeserializer {

    public final static ClassDeserializer instance = new ClassDeserializer();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialze(DefaultJSONParser parser, Type clazz, Object fieldName) {
        final JSONLexer lexer = parser.getLexer();
        // A JSON null is consumed before returning, so the lexer does not stay stuck on the null
        // token.
        if (lexer.token() == JSONToken.NULL) {
            lexer.nextToken();
            return null;
        }
        // Any other token, such as a number or an object, is rejected, because only a string can
        // carry a class name.
        if (lexer.token() != JSONToken.LITERAL_STRING) {
            throw new JSONException("expect className");
        }

        String className = lexer.stringVal();
        // The name is read before advancing, because nextToken replaces the lexer's current string
        // value; COMMA hints that a separator most likely follows.
        lexer.nextToken(JSONToken.COMMA);

        // The class is resolved from the name through fastjson's TypeUtils, and the unchecked cast
        // hands it back as the caller's T.
        return (T) com.alibaba.fastjson.util.TypeUtils.loadClass(className);
    }


    @Override
    public int getFastMatchToken() {
        // Tells the parser that this deserializer expects a string literal as its value.
        return JSONToken.LITERAL_STRING;
    }
}
