package unnamed;

/**
 * Bus event of the favourites list: the edit mode in status (2 editing, 1 not).
 */
public class EditModeEvent {
    private final int status;

    public EditModeEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
