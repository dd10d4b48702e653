/*
 * Fastjson deserializer that turns a JSON array into a Collection of the requested type. It first
 * handles a JSON null. It then picks a concrete collection class from the raw class of the target
 * type and takes the element type from the first generic argument, using Object when there is
 * none. Last, it lets the parser fill the collection with the array's items. getRawClass unwraps
 * parameterized types to their class.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.TreeSet;

public class CollectionDeserializer implements JsonDeserializer {
    public final static CollectionDeserializer instance = new CollectionDeserializer();
    
    @Override
    @SuppressWarnings({
                              "unchecked", "rawtypes"
                      })
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        // A literal null consumes its token, moves the lexer on expecting a comma, and yields null
        // instead of a collection.
        if (parser.getLexer().token() == JSONToken.NULL) {
            parser.getLexer().nextToken(JSONToken.COMMA);
            return null;
        }
        
        Class<?> rawClass = getRawClass(type);
        Collection collection;
        // Branch order matters, because isAssignableFrom asks whether the declared type can hold
        // the concrete class. Collection and Set both match HashSet first, SortedSet reaches
        // TreeSet, and List reaches ArrayList.
        if (rawClass == AbstractCollection.class) {
            collection = new ArrayList();
        } else if (rawClass.isAssignableFrom(HashSet.class)) {
            collection = new HashSet();
        } else if (rawClass.isAssignableFrom(LinkedHashSet.class)) {
            collection = new LinkedHashSet();
        } else if (rawClass.isAssignableFrom(TreeSet.class)) {
            collection = new TreeSet();
        } else if (rawClass.isAssignableFrom(ArrayList.class)) {
            collection = new ArrayList();
        } else if (rawClass.isAssignableFrom(EnumSet.class)) {
            Type itemType;
            if (type instanceof ParameterizedType) {
                itemType = ((ParameterizedType) type).getActualTypeArguments()[0];
            } else {
                itemType = Object.class;
            }
            // EnumSet needs the enum class up front, so the element type from the generic argument
            // is cast to a Class here.
            collection = EnumSet.noneOf((Class<Enum>) itemType);
        } else {
            // Any other type must be a concrete class with a public no-argument constructor.
            // Failing to create it becomes a JSONException that names the class.
            try {
                collection = (Collection) rawClass.newInstance();
            } catch (Exception e) {
                throw new JSONException("create instane error, class " + rawClass.getName());
            }
        }
        
        Type itemType;
        if (type instanceof ParameterizedType) {
            itemType = ((ParameterizedType) type).getActualTypeArguments()[0];
        } else {
            itemType = Object.class;
        }

        // The parser reads the array items, converts each one to itemType and adds it to the
        // collection chosen above.
        parser.parseArray(itemType, collection, fieldName);
        
        return (T) collection;
    }
    
    public Class<?> getRawClass(Type type) {
        if (type instanceof Class<?>) {
            return (Class<?>) type;
        }
        
        if (type instanceof ParameterizedType) {
            // Recurses on the raw type; Type kinds other than Class and ParameterizedType, such as
            // wildcards, end in a JSONException.
            return getRawClass( ((ParameterizedType) type).getRawType());
        }
        
        throw new JSONException("TODO");
    }
    
    @Override
    public int getFastMatchToken() {
        // Tells the parser that a '[' token is the expected start for values handled here.
        return JSONToken.LBRACKET;
    }
}
