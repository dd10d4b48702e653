package unnamed;

/**
 * Callback that reports success with a single integer position offset.
 */
public interface ShareTypeListener {
    void success(int positionOffset);
}
