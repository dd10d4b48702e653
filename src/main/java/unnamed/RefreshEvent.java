package unnamed;

/**
 * Posted when an order changed, so the order screens reload what they show.
 */
public class RefreshEvent {
}
