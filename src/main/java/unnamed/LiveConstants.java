/*
 * Shared int mode codes, with MODE_DEFAULT as 0.
 */
package unnamed;

public interface LiveConstants {
    int MODE_DEFAULT = 0;
    int MODE_SIX = 6;

    int MODE_FIVE = 5;

}
