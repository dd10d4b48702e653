/*
 * Holds e and π as doubles and rounds a float to int by delegating to Kotlin; it cannot be
 * instantiated.
 */
package unnamed;

import kotlin.SinceKotlin;

public final class MathUtils {
    public static final double E = 2.718281828459045d;
    public static final double PI = 3.141592653589793d;

    private MathUtils() {
    }

    @SinceKotlin(version = "1.2")
    public static void E$annotations() {
    }

    @SinceKotlin(version = "1.2")
    public static void PI$annotations() {
    }

    @SinceKotlin(version = "1.2")
    public static int roundToInt(float f) {
        // Kotlin rounds halves toward positive infinity (2.5f to 3, -2.5f to -2) and throws for
        // NaN.
        return kotlin.math.MathKt.roundToInt(f);
    }
}
