/*
 * Holds one static CompositeDisposable for the whole process; add and remove ignore null.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxDisposableManager {

    private static CompositeDisposable disposables = new CompositeDisposable();

    public static void add(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    public static void remove(Disposable disposable) {
        if (disposable != null)
            disposables.remove(disposable);
    }

    public static boolean isDisposed() {
        return disposables.isDisposed();
    }

    /**
     * clear disposes the held items but keeps the container usable, while dispose also disposes
     * anything added afterwards.
     */
    public static void clear() {
        disposables.clear();
    }

    public static void dispose() {
        disposables.dispose();
    }
}
