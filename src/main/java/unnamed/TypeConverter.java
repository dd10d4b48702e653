/*
 * Converts a value to a reflective Type and reports which classes it handles.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeConverter{

    Object deserialize(Object value, Type type);

    boolean canResolve(Class<?> type);
}
