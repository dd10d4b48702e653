/*
 * The get and set pair that a Kotlin delegated property calls with its receiver and property.
 */
package unnamed;

import kotlin.reflect.KProperty;

public interface PropertyDelegate<R, T> {
    public T getValue(R receiver, KProperty<?> property);

    public void setValue(R receiver, KProperty<?> property, T value);
}
