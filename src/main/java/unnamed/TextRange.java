package unnamed;

/**
 * A range of text given by its start location and its length.
 */
public final class TextRange {
    /**
     * Neither value is checked. Negative or zero values are stored as given, and the end is
     * location + length.
     */
    private final int location;
    private final int length;

    public TextRange(int location, int length) {
        this.location = location;
        this.length = length;
    }

    public final int getLength() {
        return length;
    }

    public final int getLocation() {
        return location;
    }
}
