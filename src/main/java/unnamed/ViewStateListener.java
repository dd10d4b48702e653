package unnamed;

/**
 * Told by a view model which state its list is in (loading, empty, error, content), so the
 * screen can switch its state view.
 */
public interface ViewStateListener {
    void setViewState(int state);
}
