package unnamed;

/**
 * Bus event asking the open contribution ranking to load its list again.
 */
public class RankRefreshEvent {
}
