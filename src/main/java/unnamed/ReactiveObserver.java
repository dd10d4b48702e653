/*
 * Observer contract receiving items, an error or completion, plus the subscription object.
 */
package unnamed;

public interface ReactiveObserver<T> {

	void onNext(T t);

	void onError(Throwable throwable);

	void onComplete();

	void onSubscribe(DemandSubscription s);
}
