package unnamed;

/**
 * Bus event with the PK duration just saved, e.g. "300s".
 */
public class LiveTimeEvent {

    private String time;

    public LiveTimeEvent(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}
