package unnamed;

/**
 * No-argument action of a binding command.
 */
public interface BindingAction extends ActionCallback {
}
