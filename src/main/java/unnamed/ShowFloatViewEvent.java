package unnamed;

/**
 * Bus event asking the audience room to set itself up again after its small window was shown.
 */
public class ShowFloatViewEvent {
}
