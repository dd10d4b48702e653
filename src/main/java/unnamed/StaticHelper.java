/*
 * Final class whose only constructor is private, so it cannot be instantiated or extended.
 */
package unnamed;

/**
 * 静态帮助类
 */
public final class StaticHelper {

    private StaticHelper() {

    }

}
