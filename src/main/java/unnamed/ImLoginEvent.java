package unnamed;

/**
 * Posted on the RxBus when the IM account has logged in, so that a room can log into its group.
 */
public class ImLoginEvent {
}
