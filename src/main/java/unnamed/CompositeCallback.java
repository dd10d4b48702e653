package unnamed;

/**
 * A single type for listeners that implement both PrimaryCallback and SecondaryCallback.
 */
public interface CompositeCallback extends
    PrimaryCallback,
    SecondaryCallback {
}
