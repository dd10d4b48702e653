package unnamed;

/**
 * An action that takes one argument, run by a command with the bound value.
 */
public interface Action1<T> {
    void call(T t);
}
