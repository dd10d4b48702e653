package unnamed;

import com.jakewharton.rxbinding2.InitialValueObservable;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.Adapter;

import com.jakewharton.rxbinding2.internal.Preconditions;

/** A set of RxJava bindings for {@link Adapter}. */
public final class RxAdapter {
    /**
     * Create an observable which emits on {@code adapter} data changes.
     */
    @CheckResult @NonNull
    public static <T extends Adapter> InitialValueObservable<T> dataChanges(@NonNull T adapter) {
        // A null adapter fails here at call time, not at subscribe.
        Preconditions.checkNotNull(adapter, "adapter == null");
        return com.jakewharton.rxbinding2.widget.RxAdapter.dataChanges(adapter);
    }

    /**
     * Throwing here means the class cannot be instantiated, even through reflection.
     */
    private RxAdapter() {
        throw new AssertionError("No instances.");
    }
}
