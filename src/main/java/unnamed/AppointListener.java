package unnamed;

/**
 * Told the new appointment count once an appoint request for a live record has been answered.
 */
public interface AppointListener {
    void appoint(int appointNum);
}
