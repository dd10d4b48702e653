/*
 * Reads one JSON value for a string field and stores it on the target object or, when there is
 * none yet, into fieldValues by field name. A string token is taken as it is; any other value is
 * parsed and turned into text with toString.
 */
package unnamed;

import com.alibaba.fastjson.parser.deserializer.FieldDeserializer;
import com.alibaba.fastjson.util.FieldInfo;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.parser.ParserConfig;

import java.lang.reflect.Type;
import java.util.Map;

public class StringFieldDeserializer extends FieldDeserializer {

    private final JsonDeserializer valueDeserializer;

    public StringFieldDeserializer(ParserConfig config, Class<?> clazz, FieldInfo fieldInfo){
        super(clazz, fieldInfo);
        // getFastMatchToken defers to this deserializer, which the config chooses for the field.
        this.valueDeserializer = config.getDeserializer(fieldInfo);
    }

    @Override
    public int getFastMatchToken() {
        return valueDeserializer.getFastMatchToken();
    }

    @Override
    public void parseField(DefaultJSONParser parser, Object object, Type objectType, Map<String, Object> fieldValues) {
        final JSONLexer lexer = parser.getLexer();
        String strVal;
        // token 4: string literal; 16: comma
        if (lexer.token() == 4) {
            strVal = lexer.stringVal();
            lexer.nextToken(16);
        } else {
            Object value = parser.parse();
            if (value == null) {
                strVal = null;
            } else {
                // A number 12 becomes "12"; a JSON null stays null instead of becoming "null".
                strVal = value.toString();
            }
        }
        if (object == null) {
            fieldValues.put(fieldInfo.getName(), strVal);
        } else {
            setValue(object, strVal);
        }
    }
}
