package unnamed;

/**
 * Callback that reports the share type once a share succeeds.
 */
public interface ShareTypeListener {
    void success(int shareType);
}
