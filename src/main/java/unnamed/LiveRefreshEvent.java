package unnamed;

/**
 * Bus event asking the live lists to reload, sent when the audience leaves a room.
 */
public class LiveRefreshEvent {
}
