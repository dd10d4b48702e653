package unnamed;

/**
 * Bus event of the favourites list: every row takes the select state in status (2 selected, 1 not).
 */
public class SelectStateEvent {
    private final int status;

    public SelectStateEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
