/*
 * Reads one JSON value for a boolean or Boolean field through fastjson's lexer. It then sets the
 * value on the target object or, when there is no object yet, stores it in fieldValues under the
 * field's name. Literal true, false, integer and null tokens are handled directly; any other value
 * is parsed in full and then cast.
 */
package unnamed;

import com.alibaba.fastjson.parser.deserializer.FieldDeserializer;
import com.alibaba.fastjson.util.FieldInfo;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.parser.ParserConfig;

import java.lang.reflect.Type;
import java.util.Map;

public class BooleanFieldDeserializer extends FieldDeserializer {

    public BooleanFieldDeserializer(ParserConfig mapping, Class<?> clazz, FieldInfo fieldInfo){
        super(clazz, fieldInfo);
    }

    @Override
    public void parseField(DefaultJSONParser parser, Object object, Type objectType, Map<String, Object> fieldValues) {
        final JSONLexer lexer = parser.getLexer();
        // token 6: true, 2: int literal, 8: null, 7: false; 16: comma
        if (lexer.token() == 6) {
            lexer.nextToken(16);
            if (object == null) {
                fieldValues.put(fieldInfo.getName(), Boolean.TRUE);
            } else {
                setValue(object, true);
            }
        }else if (lexer.token() == 2) {
            int intValue = lexer.intValue();
            lexer.nextToken(16);
            // Only the integer 1 gives true; 0, 2 or -1 all give false.
            boolean boolValue = intValue == 1;
            if (object == null) {
                fieldValues.put(fieldInfo.getName(), boolValue);
            } else {
                setValue(object, boolValue);
            }
        }else if (lexer.token() == 8) {
            lexer.nextToken(16);

            // A primitive field cannot hold null, so it keeps its current value; with no object,
            // nothing is put into fieldValues either.
            if (getFieldClass() == boolean.class) {
                return;
            }
            if (object != null) {
                setValue(object, null);
            }
            return;
        } else if (lexer.token() == 7) {
            lexer.nextToken(16);
            if (object == null) {
                fieldValues.put(fieldInfo.getName(), Boolean.FALSE);
            } else {
                setValue(object, false);
            }
        } else {
            // Other input, such as a quoted string, is parsed as a whole value and converted by
            // TypeUtils.castToBoolean.
            Boolean boolValue = com.alibaba.fastjson.util.TypeUtils.castToBoolean(parser.parse());
            if (boolValue == null && getFieldClass() == boolean.class) {
                return;
            }
            if (object == null) {
                fieldValues.put(fieldInfo.getName(), boolValue);
            } else {
                setValue(object, boolValue);
            }
        }
    }

    /**
     * Reports the true-literal token as the one this field expects first.
     */
    @Override
    public int getFastMatchToken() {
        return 6;
    }

}
