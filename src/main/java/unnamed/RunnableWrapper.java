/*
 * Exposes the Runnable an object wraps, non-null per its annotation.
 */
package unnamed;

import io.reactivex.annotations.NonNull;

public interface RunnableWrapper {
    @NonNull
    Runnable getWrappedRunnable();
}
