/*
 * Strategy that reports which classes it handles and converts objects of them.
 */
package unnamed;

public interface ValueResolver {

    boolean canResolve(Class<?> clazz);

    Object resolve(Object object);
}
