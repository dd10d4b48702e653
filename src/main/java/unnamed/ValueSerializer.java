/*
 * Turns objects into JSON text. convertToJsonValue sends a value through an ordered list of
 * ValueResolver converters. toJson then wraps the converted value by kind: a simple type goes to
 * b.c as its toString, a Collection goes to the a constructor and a Map to the b constructor. The
 * order in the static block sets which converter gets the first try.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ValueSerializer {

    /**
     * Order matters: the first converter that accepts the class and returns non-null wins, so
     * reordering these lines can change the output for a type more than one converter accepts.
     */
    private static List<ValueResolver> converters = new ArrayList<>();

    static {
        converters.add(new PassThroughConverter());
        converters.add(new StringConverter());
        converters.add(new EnumConverter());
        converters.add(new ObjectConverter());
        converters.add(new CollectionCodec());
        converters.add(new JsonArrayConverter());
        converters.add(new BeanConverter());
    }

    public static String toJson(Object value) {
        if (value == null) {
            return null;
        }
        // For non-null input this either returns non-null or throws, so object.getClass below
        // cannot see null.
        Object object = convertToJsonValue(value);
        if (TypeUtils.isSimpleType(object.getClass())) {
            return org.json.alipay.b.c(object.toString());
        } else if (Collection.class.isAssignableFrom(object.getClass())) {
            // The converted collection must be a List, otherwise the cast throws
            // ClassCastException.
            @SuppressWarnings("unchecked")
            List<Object> values = (List<Object>) object;
            return new org.json.alipay.a(values).toString();
        } else if (Map.class.isAssignableFrom(object.getClass())) {
            @SuppressWarnings("unchecked")
            Map<String, Object> values = (Map<String, Object>) object;
            return new org.json.alipay.b(values).toString();
        }
        // Reached when the converted value is neither a simple type, a Collection nor a Map.
        throw new IllegalArgumentException("Unsupported Class : " + object.getClass());
    }

    public static Object convertToJsonValue(Object value) {
        if (value == null) {
            return null;
        }
        // The first converter that accepts the type and yields a non-null result wins
        for (ValueResolver converter : converters) {
            if (!converter.canResolve(value.getClass())) {
                continue;
            }
            Object result = converter.resolve(value);
            // A converter that accepts the class but returns null hands the value on to later
            // converters. If none returns a value, the call ends in the exception below.
            if (result != null) {
                return result;
            }
        }
        throw new IllegalArgumentException("Unsupported Class : " + value.getClass());
    }
}
