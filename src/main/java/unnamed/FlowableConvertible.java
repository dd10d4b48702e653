package unnamed;

import io.reactivex.Flowable;

/**
 * A sequence that can be handed over as a {@link Flowable}.
 *
 * @param <T> the element type of the flow
 */
public interface FlowableConvertible<T> {

    /**
     * @return this sequence as a Flowable
     */
    Flowable<T> fuseToFlowable();
}
