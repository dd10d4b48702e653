package unnamed;

/**
 * An item the spinner binding shows by its key and selects by its value.
 */
public interface KeyValueItem {
    String getKey();

    String getValue();
}
