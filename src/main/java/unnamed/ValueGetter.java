package unnamed;

/**
 * Returns the T value for the given frame.
 */
public interface ValueGetter<T> {
    T getValue(FrameInfo<T> frame);
}
