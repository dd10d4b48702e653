package unnamed;

import io.reactivex.annotations.e;

/**
 * Gives access to the underlying Runnable held by the implementing wrapper.
 */
public interface RunnableWrapper {
    @e
    Runnable getWrappedRunnable();
}
