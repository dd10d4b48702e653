// Stand-in for the Torsatra liveness SDK (com.torsatra.liveness), not the SDK itself.
package com.torsatra.liveness.utils;

public class ArrayUtil {

    public static boolean contains(int[] array, int value) {
        if (array == null) {
            return false;
        }
        for (int item : array) {
            if (item == value) {
                return true;
            }
        }
        return false;
    }
}
