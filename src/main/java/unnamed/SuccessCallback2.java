package unnamed;

/**
 * Callback that reports success with a single integer position offset.
 */
public interface SuccessCallback2 {
    void success(int positionOffset);
}
