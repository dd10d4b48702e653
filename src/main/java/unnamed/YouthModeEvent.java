package unnamed;

/**
 * Posted on the bus once youth mode has been switched on or off, so the screens of the setting
 * flow can close.
 */
public class YouthModeEvent {
}
