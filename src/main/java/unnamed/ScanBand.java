/*
 * Holds an integer value, a start/end array and two ResultPoints built from the start and end x
 * positions on one row. Equality and hashing use only the value.
 */
package unnamed;

public final class ScanBand {

    private final int value;
    private final int[] startEnd;
    private final com.google.zxing.ResultPoint[] resultPoints;

    public ScanBand(int value, int[] startEnd, int start, int end, int rowNumber) {
        this.value = value;
        this.startEnd = startEnd;
        float row = rowNumber;
        // Both points share y = rowNumber; for example, start 10, end 42 and row 7 give (10, 7)
        // and (42, 7).
        this.resultPoints = new com.google.zxing.ResultPoint[]{
                new com.google.zxing.ResultPoint(start, row),
                new com.google.zxing.ResultPoint(end, row),
        };
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ScanBand)) {
            return false;
        }
        ScanBand that = (ScanBand) o;
        // Bands with the same value are equal whatever their positions or arrays.
        return this.value == that.value;
    }

    public com.google.zxing.ResultPoint[] getResultPoints() {
        return resultPoints;
    }

    public int[] getStartEnd() {
        return startEnd;
    }

    public int getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
