/*
 * A fastjson field deserializer that writes to no field: each value handed to setValue is appended
 * to the collection given at construction, and parseField does nothing.
 */
package unnamed;

import com.alibaba.fastjson.parser.deserializer.FieldDeserializer;
import com.alibaba.fastjson.parser.DefaultJSONParser;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;

public final class CollectionAddDeserializer extends FieldDeserializer {

	private final Collection   collection;
    
    public CollectionAddDeserializer(DefaultJSONParser parser, Collection collection){
        // Bound to no field or class; the parser argument goes unused.
        super(null, null);
        this.collection = collection;
    }
    
    @Override
    public void setValue(Object object, Object value) {
        collection.add(value);
    }

	@Override
	public void parseField(DefaultJSONParser parser, Object object, Type objectType, Map<String, Object> fieldValues) {
		
	}

}
