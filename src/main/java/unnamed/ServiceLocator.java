/*
 * Holds one process-wide ExceptionHandler: the first init with a non-null handler wins, later
 * calls are ignored, and getInstance returns null until then.
 */
package unnamed;

public class ServiceLocator {
    private static ExceptionHandler instance;

    public static ExceptionHandler getInstance() {
        return instance;
    }

    public static void init(ExceptionHandler errorHandler) {
        if (instance == null) {
            synchronized (ServiceLocator.class) {
                if (instance == null) {
                    instance = errorHandler;
                }
            }
        }
    }

}
