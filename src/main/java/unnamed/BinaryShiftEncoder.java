/*
 * Writes count bytes of text, starting at text[start], as binary-shift output. Each run opens with
 * the 5-bit shift code 31 and a length field, and then each byte follows as 8 bits.
 */
package unnamed;

final class BinaryShiftEncoder extends EncodingBlock {

    private final short start;
    private final short count;

    BinaryShiftEncoder(EncodingBlock previousBlock, int start, int count) {
        super(previousBlock);
        this.start = (short) start;
        this.count = (short) count;
    }

    @Override
    public void appendTo(com.google.zxing.common.BitArray bits, byte[] text) {
        for (int length = 0; length < count; length++) {
            // Count 40 gives a shift with length 31 and 31 bytes, then a shift with length 9
            // before byte 31. Count 100 gives one shift with a 16-bit field of 69 ahead of all 100
            // bytes.
            if (length == 0 || length == 31 && count <= 62) {
                bits.appendBits(31, 5);// BINARY_SHIFT
                if (count > 62) {
                    bits.appendBits(count - 31, 16);
                } else if (length == 0) {
                    bits.appendBits(Math.min(count, 31), 5);
                } else {
                    bits.appendBits(count - 31, 5);
                }
            }
            bits.appendBits(text[start + length], 8);
        }
    }

    @Override
    public String toString() {
        return "<" + start + "::" + (start + count - 1) + '>';
    }

}
