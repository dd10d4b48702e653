/*
 * Rx observer base that prints errors, ignores completion, and hands each item to onValue while
 * catching and printing its exceptions.
 */
package unnamed;

public abstract class SafeObserver<T> extends io.reactivex.observers.DisposableObserver<T>{

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(T value) {
        try {
            // Catching here keeps an exception in one item from reaching onError, so later items
            // are still delivered.
            onValue(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract void onValue(T value);
}
