/*
 * Groups the integers -1 through -7 as named interface constants.
 */
package unnamed;

public interface NegativeCodes {
    int NEG_ONE = -1;
     int NEG_TWO = -2;
    int NEG_THREE = -3;
     int NEG_FOUR = -4;
    int NEG_FIVE = -5;
    int NEG_SIX = -6;
     int NEG_SEVEN = -7;
}
