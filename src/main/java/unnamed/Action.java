package unnamed;

/**
 * No-argument action of a binding command.
 */
public interface Action extends ActionCallback {
}
