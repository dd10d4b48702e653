/*
 * Hands back its input unchanged, both to resolve it and to deserialize it to any target type. It
 * only claims types that TypeUtils counts as simple.
 */
package unnamed;

import java.lang.reflect.Type;

public final class PassThroughConverter implements TypeConverter, ValueResolver {

    @Override
    public final Object resolve(Object object) {
        return object;
    }

    @Override
    public final Object deserialize(Object object, Type target) {
        return object;
    }

    @Override
    public final boolean canResolve(Class<?> requiredType) {
        return TypeUtils.isSimpleType(requiredType);
    }
}
