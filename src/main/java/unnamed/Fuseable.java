/*
 * Lets an implementer expose its values as an RxJava Observable.
 */
package unnamed;

import io.reactivex.Observable;

public interface Fuseable<T> {

    Observable<T> fuseToObservable();
}
