/*
 * Reflection helpers that reduce a Type to its Class and tell whether a class is a primitive,
 * String, a primitive wrapper or Void.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeUtils {

    public static Class<?> getRawClass(Type type) {
        // Parameterized types are unwrapped until a Class remains, so List<String> gives
        // List.class; any other kind of Type throws IllegalArgumentException.
        while (!(type instanceof Class<?>)) {
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
                continue;
            }
            throw new IllegalArgumentException("TODO");
        }
        return (Class<?>) type;
    }

    public static boolean isSimpleType(Class<?> clazz) {
        // isPrimitive covers int.class and void.class; the checks below add the boxed forms,
        // String and Void.
        if (clazz.isPrimitive()) return true;
        if (clazz.equals(String.class)) return true;
        if (clazz.equals(Integer.class)) return true;
        if (clazz.equals(Long.class)) return true;
        if (clazz.equals(Double.class)) return true;
        if (clazz.equals(Float.class)) return true;
        if (clazz.equals(Boolean.class)) return true;
        if (clazz.equals(Short.class)) return true;
        if (clazz.equals(Character.class)) return true;
        if (clazz.equals(Byte.class)) return true;
        if (clazz.equals(Void.class)) return true;
        return false;
    }
}
