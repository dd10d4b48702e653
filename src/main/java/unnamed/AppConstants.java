/*
 * Holds shared constants used elsewhere in the program.
 */
package unnamed;

public class AppConstants {

    /**
     * 1000 ms times 60 times 5 gives 300000 ms, or five minutes.
     */
    public static final int TIMEOUT_MILLIS = 1000 * 60 * 5;

    public static final String VALUE_ONE = "1";


}
