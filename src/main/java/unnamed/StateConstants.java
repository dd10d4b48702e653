/*
 * Four int state codes, numbered consecutively from 0 to 3.
 */
package unnamed;

public interface StateConstants {
  public static final int STATE_A = 0;
  public static final int STATE_B = 1;
  public static final int STATE_C = 2;
  public static final int STATE_D = 3;
}
