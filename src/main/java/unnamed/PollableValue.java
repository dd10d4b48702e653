package unnamed;

/**
 * A {@link SimpleQueue} that overrides poll.
 * @param <T> the value type
 */
public interface PollableValue<T> extends SimpleQueue<T> {

    /**
     * Returns the next value.
     */
    @Override
    @io.reactivex.annotations.Nullable
    T poll();
}
