/*
 * Precomputed power and logarithm tables turn multiplication and inversion into table lookups over
 * the integers modulo size, with generatorBase as the base of the powers. The single shared FIELD
 * is built once at class load. add and subtract work modulo size, while multiply and inverse add
 * or negate logarithms modulo size - 1.
 */
package unnamed;

/**
 * 伽罗瓦域
 */
public final class GaloisField {

    public static final GaloisField FIELD = new GaloisField(0x3A1, 3);

    private final int[] expTable;
    private final int[] logTable;
    private final GaloisPolynomial zero;
    private final GaloisPolynomial one;
    private final int size;

    private GaloisField(int primitive, int generatorBase) {
        this.size = primitive;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            // expTable[i] holds generatorBase^i mod size; with base 3, entries 0 to 3 are 1, 3, 9
            // and 27.
            x = (x * generatorBase) % size;
        }

        // 由生成元的各次幂（取模）生成对数表
        for (int i = 0; i < size - 1; i++) {
            // Only indices 0 to size - 2 are recorded, matching the modulo size - 1 that multiply
            // applies to a sum of logarithms.
            logTable[expTable[i]] = i;
        }
        // logTable[0] == 0 but this should never be used
        zero = new GaloisPolynomial(this, new int[]{0});
        one = new GaloisPolynomial(this, new int[]{1});
    }

    GaloisPolynomial getOne() {
        return one;
    }

    GaloisPolynomial buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zero;
        }
        // The coefficient goes in index 0 and the rest stay zero, so buildMonomial(2, 5) builds
        // {5, 0, 0}.
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GaloisPolynomial(this, coefficients);
    }

    GaloisPolynomial getZero() {
        return zero;
    }

    int subtract(int a, int b) {
        return (a + size - b) % size;
    }

    int add(int a, int b) {
        return (a + b) % size;
    }

    int log(int a) {
        if (a == 0) {
            throw new IllegalArgumentException();
        }
        return logTable[a];
    }

    int exp(int a) {
        return expTable[a];
    }

    int multiply(int a, int b) {
        // Zero has no logarithm, so it is screened out here before any table lookup.
        if (a == 0 || b == 0) {
            return 0;
        }
        // multiply(3, 9) adds the logarithms 1 and 2 and returns expTable[3] = 27.
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // The result is generatorBase raised to size - 1 - log(a), the exponent that brings log(a)
        // up to size - 1.
        return expTable[size - logTable[a] - 1];
    }

    int getSize() {
        return size;
    }
}
