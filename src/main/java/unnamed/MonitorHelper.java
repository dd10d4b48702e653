package unnamed;

/**
 * Holds monitor stubs that always throw when called.
 */
public final class MonitorHelper {
    /**
     * Private and always throwing, so no call can return normally.
     */
    private static final void monitorEnter (Object obj) {
        throw new UnsupportedOperationException("This function can only be used privately");
    }


    private static final void monitorExit (Object obj) {
        throw new UnsupportedOperationException("This function can only be used privately");
    }

}
