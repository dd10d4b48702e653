package unnamed;

/**
 * RxBus event: a goods' favourite state changed.
 */
public class CollectionChangedEvent {
}
