/*
 * Pairs a block's data bytes with its error-correction bytes; the getters return the very arrays
 * passed in, so edits made through them show in the block.
 */
package unnamed;

final class EncodedBlock {

    private final byte[] dataBytes;
    private final byte[] errorCorrectionBytes;

    EncodedBlock(byte[] dataBytes, byte[] errorCorrectionBytes) {
        this.dataBytes = dataBytes;
        this.errorCorrectionBytes = errorCorrectionBytes;
    }

    public byte[] getDataBytes() {
        return dataBytes;
    }

    public byte[] getErrorCorrectionBytes() {
        return errorCorrectionBytes;
    }
}
