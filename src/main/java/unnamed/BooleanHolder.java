/*
 * Wraps one package-visible boolean, enabled, set by the constructor.
 */
package unnamed;

/**
 * 布尔类
 */
public class BooleanHolder {
    boolean enabled;

    public BooleanHolder(boolean baseBool) {
        this.enabled = baseBool;
    }
}
