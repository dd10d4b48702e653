/*
 * Pairs a boolean flag with a byte array; the array is stored and returned as the same reference,
 * never copied.
 */
package unnamed;

final class EncodedPayload {
    private final boolean flag;
    private final byte[] data;

    EncodedPayload(boolean flag, byte[] data) {
        this.flag = flag;
        this.data = data;
    }

    boolean getFlag() {
        return flag;
    }

    byte[] getData() {
        return data;
    }
}
