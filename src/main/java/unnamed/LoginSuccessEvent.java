package unnamed;

/**
 * Posted on the RxBus after a login succeeds, so that open screens reload their user data.
 */
public class LoginSuccessEvent {
}
