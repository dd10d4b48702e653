/*
 * Reads one object field during fastjson parsing. The value deserializer is looked up from the
 * parser's config on the first parseField and then cached, so getFastMatchToken reflects it only
 * after that call. The parsed value goes to a pending reference task, to the fieldValues map when
 * no target object exists yet, or straight onto the object.
 */
package unnamed;

import com.alibaba.fastjson.parser.deserializer.FieldDeserializer;
import com.alibaba.fastjson.util.FieldInfo;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.ParserConfig;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

public class ObjectFieldDeserializer extends FieldDeserializer {

    private JsonDeserializer valueDeserializer;

    public ObjectFieldDeserializer(ParserConfig config, Class<?> clazz, FieldInfo fieldInfo) {
        super(clazz, fieldInfo);
    }

    @Override
    public int getFastMatchToken() {
        return this.valueDeserializer != null ? this.valueDeserializer.getFastMatchToken() : 2;
    }

    @Override
    public void parseField(DefaultJSONParser parser, Object object, Type fieldType, Map<String, Object> fieldValues) {
        if (valueDeserializer == null) {
            valueDeserializer = parser.getConfig().getDeserializer(fieldInfo);
        }

        Object value;
        if (fieldType instanceof ParameterizedType) {
            parser.getContext().setType(fieldType);
        }

        value = valueDeserializer.deserialze(parser, getFieldType(), fieldInfo.getName());

        // If the value was left as a reference for later resolution, this deserializer and the
        // owner context go onto the last resolve task and the status is reset for the next field.
        // The value is not set now.
        if (parser.getResolveStatus() == 1) {
            DefaultJSONParser.ResolveTask resolveTask = parser.getLastResolveTask();
            resolveTask.setFieldDeserializer(this);
            resolveTask.setOwnerContext(parser.getContext());
            parser.setResolveStatus(0);
        } else if (object == null) {
            fieldValues.put(fieldInfo.getName(), value);
        } else {
            setValue(object, value);
        }

    }

}
