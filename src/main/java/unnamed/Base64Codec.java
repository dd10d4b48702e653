/*
 * Converts byte arrays to and from standard Base64 text, using the A-Z, a-z, 0-9, '+', '/'
 * alphabet with '=' padding and no line breaks. A static block fills a 128-entry decode table and
 * a 64-entry encode table once. encode walks the input three bytes at a time and pads the final
 * group. decode first compacts out spaces, tabs, CR and LF, then decodes every full quadruple, and
 * handles the last one separately so it can accept one or two padding characters. decode reports
 * malformed input by returning null rather than throwing.
 */
package unnamed;

public final class Base64Codec {

    private static final int ASCII_LIMIT = 128;
    private static final int ALPHABET_SIZE = 64;
    private static final int BITS_PER_GROUP = 24;
    private static final int BYTE_BITS = 8;
    private static final int DOUBLE_BYTE_BITS = 16;
    private static final int NIBBLE_BITS = 4;
    private static final int HIGH_BIT_MASK = -128;
    private static final char PAD_CHAR = '=';
    /** char -> 6-bit value, -1 表示非法字符。 */
    private static final byte[] DECODE_TABLE;
    /** 6-bit -> ASCII。 */
    private static final char[] ENCODE_TABLE = new char[ALPHABET_SIZE];

    static {
        // Entries start at -1, so every ASCII character outside the alphabet, '=' included, is
        // rejected by isBase64Char.
        DECODE_TABLE = new byte[ASCII_LIMIT];
        for (int i = 0; i < ASCII_LIMIT; i++) {
            DECODE_TABLE[i] = -1;
        }
        for (int i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }
        for (int i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }
        for (int i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }
        for (int i = 26, j = 0; i <= 51; i++, j++) {
            ENCODE_TABLE[i] = (char) ('a' + j);
        }
        for (int i = 52, j = 0; i <= 61; i++, j++) {
            ENCODE_TABLE[i] = (char) ('0' + j);
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    /**
     * Base64 编码。
     *
     * @param binaryData 二进制数据；为 {@code null} 返回 {@code null}。
     * @return 编码后的 ASCII 字符串；输入为空数组返回 {@code ""}。
     */
    public static String encode(final byte[] binaryData) {

        if (binaryData == null) {
            return null;
        }

        // Working in bits makes the remainder 0, 8 or 16. Example: 5 input bytes are 40 bits,
        // giving one triplet and a 16-bit remainder, so the output is 2 groups of 8 characters
        // ending in one '='.
        final int lengthDataBits = binaryData.length * BYTE_BITS;
        if (lengthDataBits == 0) {
            return "";
        }

        final int fewerThan24bits = lengthDataBits % BITS_PER_GROUP;
        final int numberTriplets = lengthDataBits / BITS_PER_GROUP;
        final int encodedDataLengthLonger = (fewerThan24bits != 0) ? numberTriplets + 1 : numberTriplets;
        final char[] encodedData = new char[encodedDataLengthLonger * 4];

        byte k, l, b1, b2, b3;

        int encodedIndex = 0;
        int dataIndex = 0;

        // 3 字节块 -> 4 字符。
        for (int i = 0; i < numberTriplets; i++) {

            b1 = binaryData[dataIndex++];
            b2 = binaryData[dataIndex++];
            b3 = binaryData[dataIndex++];

            // l keeps the low 4 bits of the second byte and k the low 2 bits of the first. They
            // become the high bits of the third and second output characters.
            l = (byte) (b2 & 0x0f);
            k = (byte) (b1 & 0x03);

            // 负数右移后清除符号扩展的高位
            byte val1 = (byte) (((b1 & HIGH_BIT_MASK) == 0) ? (b1 >> 2) : ((b1) >> 2) ^ 0xc0);
            // The XOR masks 0xf0 and 0xfc clear the sign-extended bits the same way as for val1.
            // Example: b1 = 0xFF gives -1 >> 2 = -1, and -1 ^ 0xc0 cast to byte is 0x3F, index 63.
            byte val2 = (byte) (((b2 & HIGH_BIT_MASK) == 0) ? (b2 >> 4) : ((b2) >> 4) ^ 0xf0);
            byte val3 = (byte) (((b3 & HIGH_BIT_MASK) == 0) ? (b3 >> 6) : ((b3) >> 6) ^ 0xfc);

            // Example: bytes 0x4D 0x61 0x6E give indexes 19, (1 << 4) | 6 = 22, (1 << 2) | 1 = 5
            // and 0x2E = 46, which encode as "TWFu".
            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            encodedData[encodedIndex++] = ENCODE_TABLE[(k << 4) | val2];
            encodedData[encodedIndex++] = ENCODE_TABLE[(l << 2) | val3];
            encodedData[encodedIndex++] = ENCODE_TABLE[b3 & 0x3f];
        }

        // One leftover byte yields two characters plus two pads. Example: 0xFF gives index 63 and
        // 3 << 4 = 48, so the group is "/w==".
        if (fewerThan24bits == BYTE_BITS) {
            b1 = binaryData[dataIndex];
            k = (byte) (b1 & 0x03);
            byte val1 = (byte) (((b1 & HIGH_BIT_MASK) == 0) ? (b1 >> 2) : ((b1) >> 2) ^ 0xc0);
            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            encodedData[encodedIndex++] = ENCODE_TABLE[k << 4];
            encodedData[encodedIndex++] = PAD_CHAR;
            encodedData[encodedIndex++] = PAD_CHAR;
        } else if (fewerThan24bits == DOUBLE_BYTE_BITS) {
            b1 = binaryData[dataIndex];
            b2 = binaryData[++dataIndex];
            l = (byte) (b2 & 0x0f);
            k = (byte) (b1 & 0x03);

            byte val1 = (byte) (((b1 & HIGH_BIT_MASK) == 0) ? (b1 >> 2) : ((b1) >> 2) ^ 0xc0);
            byte val2 = (byte) (((b2 & HIGH_BIT_MASK) == 0) ? (b2 >> 4) : ((b2) >> 4) ^ 0xf0);

            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            encodedData[encodedIndex++] = ENCODE_TABLE[(k << 4) | val2];
            encodedData[encodedIndex++] = ENCODE_TABLE[l << 2];
            encodedData[encodedIndex++] = PAD_CHAR;
        }

        return new String(encodedData);
    }

    /**
     * The range check must come first because DECODE_TABLE has only 128 entries; a larger char
     * would index past its end.
     */
    private static boolean isBase64Char(final char ch) {
        return ch < ASCII_LIMIT && DECODE_TABLE[ch] != -1;
    }

    /**
     * Base64 解码。
     *
     * @param chars Base64 字符序列；接受空白字符但会丢弃。
     * @return 二进制数据；输入非法或长度不是 4 的倍数时返回 {@code null}；输入 {@code null} 时返回 {@code null}；去掉空白后长度为 0 时返回长度为 0 的数组。
     */
    public static byte[] decode(final String chars) {

        if (chars == null) {
            return null;
        }

        final char[] data = chars.toCharArray();
        // From here on, only the first length chars of data are meaningful. Later slots keep stale
        // characters and are never read.
        final int length = stripWhitespace(data);

        // Length is counted after whitespace is removed. "TW Fu" followed by a line break passes
        // with 4 characters, while a 5-character input returns null.
        if (length % 4 != 0) {
            return null;
        }

        final int numberQuadruple = length / 4;

        if (numberQuadruple == 0) {
            // Empty or whitespace-only input gives an empty array rather than null.
            return new byte[0];
        }

        byte dc1, dc2, dc3, dc4;
        char c1 = '\0', c2 = '\0', c3 = '\0', c4 = '\0';
        // Sized for full groups. When the last group is padded, a shorter copy is returned instead
        // of this array.
        final byte[] decodedDataArray = new byte[numberQuadruple * 3];
        int encodedIndex = 0;
        int dataIndex = 0;

        // Every quadruple but the last must be four alphabet characters, so '=' or any other
        // character in the middle returns null. Sextet values are 0..63, so the byte casts only
        // drop bits shifted above the low eight.
        for (int i = 0; i < numberQuadruple - 1; i++) {
            dataIndex = i * 4;
            c1 = data[dataIndex++];
            c2 = data[dataIndex++];
            c3 = data[dataIndex++];
            c4 = data[dataIndex];
            if (!isBase64Char(c1) || !isBase64Char(c2) || !isBase64Char(c3) || !isBase64Char(c4)) {
                return null;
            }
            dc1 = DECODE_TABLE[c1];
            dc2 = DECODE_TABLE[c2];
            dc3 = DECODE_TABLE[c3];
            dc4 = DECODE_TABLE[c4];
            decodedDataArray[encodedIndex++] = (byte) ((dc1 << 2) | (dc2 >> 4));
            decodedDataArray[encodedIndex++] = (byte) (((dc2 & 0x0f) << 4) | ((dc3 >> 2) & 0x0f));
            decodedDataArray[encodedIndex++] = (byte) ((dc3 << 6) | dc4);
        }

        dataIndex = (numberQuadruple - 1) * 4;
        c1 = data[dataIndex++];
        c2 = data[dataIndex++];

        if (!isBase64Char(c1) || !isBase64Char(c2)) {
            return null;
        }

        dc1 = DECODE_TABLE[c1];
        dc2 = DECODE_TABLE[c2];

        c3 = data[dataIndex++];
        c4 = data[dataIndex];

        if (!isBase64Char(c3) || !isBase64Char(c4)) {
            // "xx==" holds one byte, and its second character must have zero low 4 bits or the
            // input is rejected. Example: "/w==" gives 63 and 48; 48 & 0x0f is 0, and (63 << 2) |
            // (48 >> 4) is 255, the byte 0xFF.
            if (isPadding(c3) && isPadding(c4)) {
                if ((dc2 & 0x0f) != 0) {
                    return null;
                }
                // After the loop, encodedIndex equals (numberQuadruple - 1) * 3, so it indexes the
                // single extra slot.
                final byte[] valid = new byte[(numberQuadruple - 1) * 3 + 1];
                System.arraycopy(decodedDataArray, 0, valid, 0, (numberQuadruple - 1) * 3);
                valid[encodedIndex] = (byte) ((dc1 << 2) | (dc2 >> 4));
                return valid;
            }
            // "xxx=" holds two bytes, and the third character must have zero low 2 bits. A third
            // character that is neither in the alphabet nor '=' returns null here.
            if (!isPadding(c3) && isPadding(c4)) {
                if (!isBase64Char(c3)) {
                    return null;
                }
                dc3 = DECODE_TABLE[c3];
                if ((dc3 & 0x03) != 0) {
                    return null;
                }
                final byte[] valid = new byte[(numberQuadruple - 1) * 3 + 2];
                System.arraycopy(decodedDataArray, 0, valid, 0, (numberQuadruple - 1) * 3);
                valid[encodedIndex] = (byte) ((dc1 << 2) | (dc2 >> 4));
                valid[encodedIndex + 1] = (byte) (((dc2 & 0x0f) << 4) | ((dc3 >> 2) & 0x0f));
                return valid;
            }
            // Any other mix, such as '=' followed by a non-pad character, returns null.
            return null;
        } else {
            dc3 = DECODE_TABLE[c3];
            dc4 = DECODE_TABLE[c4];
            decodedDataArray[encodedIndex++] = (byte) ((dc1 << 2) | (dc2 >> 4));
            decodedDataArray[encodedIndex++] = (byte) (((dc2 & 0x0f) << 4) | ((dc3 >> 2) & 0x0f));
            decodedDataArray[encodedIndex] = (byte) (dc4 | (dc3 << 6));
            return decodedDataArray;
        }
    }

    /**
     * Moves the non-whitespace chars to the front in place, preserving order, and returns how many
     * were kept. A null array counts as 0.
     */
    private static int stripWhitespace(final char[] data) {

        if (data == null) {
            return 0;
        }

        final int size = data.length;
        int outDataIndex = 0;
        for (int i = 0; i < size; i++) {
            if (!isWhitespace(data[i])) {
                data[outDataIndex++] = data[i];
            }
        }
        return outDataIndex;
    }

    private static boolean isWhitespace(final char ch) {
        // Only these four characters count. Other whitespace, such as a form feed, stays in the
        // data and later makes decode return null.
        return ch == ' ' || ch == '\r' || ch == '\n' || ch == '\t';
    }

    private static boolean isPadding(final char ch) {
        return ch == PAD_CHAR;
    }

}
