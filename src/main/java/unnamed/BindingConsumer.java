package unnamed;

/**
 * One-argument action of a binding command.
 */
public interface BindingConsumer<T> extends Action1<T> {
}
