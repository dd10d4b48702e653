package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: post an event object, and every subscriber of its class gets it.
 */
public class RxBus {
    private static volatile RxBus defaultInstance;

    private final Subject<Object> bus;
    /**
     * The last sticky event of each class.
     */
    private final Map<Class<?>, Object> stickyEvents;

    public RxBus() {
        bus = PublishSubject.create().toSerialized();
        stickyEvents = new ConcurrentHashMap<>();
    }

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * Sends an event to the current subscribers.
     */
    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * Sends an event and keeps it as the last one of its class.
     */
    public void postSticky(Object event) {
        stickyEvents.put(event.getClass(), event);
        post(event);
    }

    /**
     * The events of one class, from now on.
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
