package unnamed;

/**
 * Sticky bus event: the user's profile or follows changed, so pages showing them reload.
 */
public class StickyEventMessage {
}
