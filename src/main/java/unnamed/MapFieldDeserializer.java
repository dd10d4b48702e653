/*
 * fastjson field deserializer that stores each value it is handed in a map under one fixed key,
 * rather than in a bean field, and ignores the target object. parseField does nothing, so values
 * reach the map only through setValue.
 */
package unnamed;

import com.alibaba.fastjson.parser.deserializer.FieldDeserializer;
import java.lang.reflect.Type;
import java.util.Map;

public final class MapFieldDeserializer extends FieldDeserializer {

    private final Map map;
    private final String key;

    public MapFieldDeserializer(Map map, String key) {
        super(null, null);
        this.key = key;
        this.map = map;
    }

    @Override
    public void setValue(Object object, Object value) {
        map.put(key, value);
    }

    @Override
    public void parseField(com.alibaba.fastjson.parser.DefaultJSONParser parser, Object object, Type objectType, Map<String, Object> fieldValues) {
    }

}
