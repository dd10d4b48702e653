/*
 * Fills one long or Long field while fastjson parses a bean. parseField checks the current token:
 * an integer literal is read straight from the lexer, a null token yields null, and anything else
 * goes through parser.parse() and TypeUtils.castToLong. The value is then written into the target
 * object with setValue. When no object exists yet, it is stored in fieldValues under the field
 * name instead.
 */
package unnamed;

import com.alibaba.fastjson.parser.deserializer.FieldDeserializer;
import com.alibaba.fastjson.util.FieldInfo;
import java.lang.reflect.Type;
import java.util.Map;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.parser.ParserConfig;

public class LongFieldDeserializer extends  FieldDeserializer{


    private final JsonDeserializer deserializer;

    public LongFieldDeserializer(ParserConfig mapping, Class<?> clazz, FieldInfo fieldInfo){
        super(clazz, fieldInfo);

        // The deserializer looked up for this field only answers getFastMatchToken; parseField
        // reads the value itself.
        deserializer = mapping.getDeserializer(fieldInfo);
    }

    @Override
    public int getFastMatchToken() {
        return deserializer.getFastMatchToken();
    }

    @Override
    public void parseField(DefaultJSONParser parser, Object object, Type objectType, Map<String, Object> fieldValues) {
        JSONLexer lexer = parser.getLexer();

        // 2: integer literal token, 16: comma token
        if (lexer.token() == 2) {
            // Fast path: the literal is taken as a long with no boxing through parse(), and the
            // method returns before the null check below.
            long longValue = lexer.longValue();
            lexer.nextToken(16);
            if (object == null) {
                fieldValues.put(fieldInfo.getName(), longValue);
            } else {
                setValue(object, longValue);
            }
            return;
        }
        Long value;
        // 8: null token
        if (lexer.token() == 8) {
            value = null;
            lexer.nextToken(16);
        } else {
            value = com.alibaba.fastjson.util.TypeUtils.castToLong(parser.parse());
        }

        // A primitive long cannot hold null, so a JSON null or an uncastable value leaves the
        // field, or the missing fieldValues entry, untouched instead of being written.
        if (value == null && getFieldClass() == long.class) {
            return;
        }

        if (object == null) {
            fieldValues.put(fieldInfo.getName(), value);
        } else {
            setValue(object, value);
        }
    }
}
