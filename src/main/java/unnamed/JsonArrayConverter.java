/*
 * Converts between Java arrays and JSON array values in both directions. resolve turns each
 * element of any array into a JSON value through JsonSerializer and collects the results in a
 * list. deserialize builds a typed array from a JSON array object and parses each element to the
 * array's component type through ValueParser2. canResolve limits this converter to array classes.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class JsonArrayConverter implements TypeConverter, ValueResolver {
    @Override
    public final Object resolve(Object obj) {
        // obj must be an array. Elements are converted in order, so list index equals array
        // index.
        int arrayLength = Array.getLength(obj);
        List<Object> jsonArrayList = new ArrayList<>();
        for (int i = 0; i < arrayLength; i++) {
            jsonArrayList.add(JsonSerializer.convertToJsonValue(Array.get(obj, i)));
        }
        return jsonArrayList;
    }

    @Override
    public final boolean canResolve(Class<?> poJO) {
        return poJO.isArray();
    }

    @Override
    public final Object deserialize(Object obj, Type type) {
        // Any input of another class gives null rather than an exception, so callers must handle a
        // null result.
        if (!obj.getClass().equals(org.json.alipay.a.class)) {
            return null;
        }
        org.json.alipay.a jsonArray = (org.json.alipay.a)obj;
        if (type instanceof GenericArrayType) {
            throw new IllegalArgumentException("Does not support generic array!");
        }
        // type must be a plain array Class here, because a non-array class has no component type
        // to pass to Array.newInstance.
        Class<?> componentType = ((Class<?>)type).getComponentType();
        int arraySize = jsonArray.a();
        Object array =  Array.newInstance(componentType, arraySize);

        for (int i = 0; i < arraySize; i++) {
            Object arrayElement = jsonArray.a(i);
            Object resolvedElement = ValueParser2.parse(arrayElement, componentType);
            Array.set(array, i , resolvedElement);
        }

        return array;
    }
}
