/*
 * Turns a JSON array read by a fastjson parser into a typed Java array. deserialze returns null
 * for a null token and the bytes for a string token. Otherwise it works out the element class from
 * the requested type, lets the parser fill a JSONArray with elements of that class, and passes the
 * list to toObjectArray. toObjectArray copies each entry into a new array of that class,
 * converting entries as needed, and records the array and class on the JSONArray.
 */
package unnamed;

import com.alibaba.fastjson.JSONArray;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public class ArrayDeserializer implements JsonDeserializer {

    public final static ArrayDeserializer INSTANCE = new ArrayDeserializer();

    /**
     * Builds an array of componentType with one slot per list entry and returns null for a null
     * list. When componentType is itself an array type, an entry that already has that type is
     * stored as is; any other entry is cast to JSONArray and passed back through this method.
     */
    @SuppressWarnings("unchecked")
    private <T> T toObjectArray(com.alibaba.fastjson.parser.DefaultJSONParser parser, Class<?> componentType, JSONArray array) {
        if (array == null) {
            return null;
        }

        final int size = array.size();

        Object objArray = Array.newInstance(componentType, size);
        for (int i = 0; i < size; ++i) {
            Object value = array.get(i);

            // The entry is the source list itself, so the slot is set to the new array and the
            // self-reference is kept.
            if (value == array) {
                Array.set(objArray, i, objArray);
                continue;
            }

            if (componentType.isArray()) {
                if (componentType.isInstance(value)) {
                    Array.set(objArray, i, value);
                } else {
                    Object element = toObjectArray(parser, componentType, (JSONArray) value);
                    Array.set(objArray, i, element);
                }
            } else {
                Object element = null;
                // For a non-array element type, any item of a nested list that is the outer list
                // is replaced by the new array, and that nested list then becomes a plain
                // Object[]; a nested list with no such item falls through to the cast below.
                if (value instanceof JSONArray) {
                    JSONArray valueJsonArray = (JSONArray) value;

                    final int valueArraySize = valueJsonArray.size();
                    boolean circularReferenceValue = false;
                    for (int j = 0; j < valueArraySize; ++j) {
                        Object valueArrayItem = valueJsonArray.get(j);
                        if (valueArrayItem == array) {
                            valueJsonArray.set(j, objArray);
                            circularReferenceValue = true;
                        }
                    }

                    if (circularReferenceValue) {
                        element = valueJsonArray.toArray();
                    }
                }

                if (element == null) {
                    // Any entry not handled above is converted by fastjson's TypeUtils.cast with
                    // the parser's config.
                    element = com.alibaba.fastjson.util.TypeUtils.cast(value, componentType, parser.getConfig());
                }

                Array.set(objArray, i, element);
            }
        }
        array.setRelatedArray(objArray);
        array.setComponentType(componentType);
        return (T) objArray;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialze(com.alibaba.fastjson.parser.DefaultJSONParser parser, Type type, Object fieldName) {
        final com.alibaba.fastjson.parser.JSONLexer lexer = parser.getLexer();
        // 8: null token, 16: comma token
        if (lexer.token() == 8) {
            lexer.nextToken(16);
            return null;
        }

        // 4: string literal token
        if (lexer.token() == 4) {
            byte[] bytes = lexer.bytesValue();
            lexer.nextToken(16);
            return (T) bytes;
        }

        // Element class falls back to Object when the type gives nothing more precise.
        Class<?> componentClass = Object.class;
        if (type instanceof GenericArrayType) {
            GenericArrayType clazz = (GenericArrayType) type;
            Type componentType = clazz.getGenericComponentType();
            // For a generic array such as T[], T is matched by name against the type parameters of
            // the type in the parser context. Example: with context type Box<String> and Box
            // declared as Box<T>, T resolves to String. If there is no match, or the match is not
            // a plain Class, Object is kept.
            if (componentType instanceof TypeVariable) {
                TypeVariable componentVar = (TypeVariable) componentType;
                Type objType = parser.getContext().type;
                if (objType instanceof ParameterizedType) {
                    ParameterizedType objParamType = (ParameterizedType) objType;
                    Type objRawType = objParamType.getRawType();
                    Type actualType = null;
                    if (objRawType instanceof Class) {
                        Class<?> objRawClass = (Class<?>) objRawType;
                        TypeVariable[] typeVariables = objRawClass.getTypeParameters();
                        for (int i = 0; i < typeVariables.length; ++i) {
                            TypeVariable item = typeVariables[i];
                            if (item.getName().equals(componentVar.getName())) {
                                actualType = objParamType.getActualTypeArguments()[i];
                            }
                        }
                    }

                    if (actualType instanceof Class) {
                        componentClass = (Class<?>) actualType;
                    }
                }
            } else {
                componentClass = (Class<?>) componentType;
            }
        } else {
            // Any other type is cast to Class; for an array class such as String[] this gives
            // String as the element class.
            Class<?> clazz = (Class<?>) type;
            componentClass = clazz.getComponentType();
        }

        JSONArray array = new JSONArray();
        // The parser reads the bracketed elements into the list, converting each toward
        // componentClass.
        parser.parseArray(componentClass, array, fieldName);

        return toObjectArray(parser, componentClass, array);
    }

    @Override
    public int getFastMatchToken() {
        // 14: '[' token
        return 14;
    }

}
