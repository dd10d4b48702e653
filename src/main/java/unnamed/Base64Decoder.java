/*
 * Decodes Base64 text in the standard alphabet, with '=' padding, into bytes. The three decodeFast
 * overloads share one algorithm: trim characters outside the alphabet from both ends, work out the
 * output length from the remaining count, padding and line separators, turn each group of four
 * characters into three bytes, then decode the last one or two bytes from what is left. The static
 * table maps each character code below 256 to its 6-bit value, or to -1.
 */
package unnamed;

import java.util.Arrays;

public class Base64Decoder
{
    public static final char[] BASE64_CHARS;
    public static final int[] DECODE_TABLE;
    
    static {
        BASE64_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
        DECODE_TABLE = new int[256];
        Arrays.fill(DECODE_TABLE, -1);
        for (int i = 0; i < BASE64_CHARS.length; ++i) {
            DECODE_TABLE[BASE64_CHARS[i]] = i;
        }
        // '=' (code 61) maps to 0 rather than -1, so padding survives the end trimming and adds
        // zero bits if it is read.
        DECODE_TABLE[61] = 0;
    }
    
    /**
     * Decodes eIx characters starting at sIx; eIx is a count, not an end index, so the last
     * character examined is sIx + eIx - 1, and a count of 0 returns an empty array.
     */
    public static final byte[] decodeFast(final char[] Base64CharArray, int sIx, final int eIx) {
        if (eIx == 0) {
            return new byte[0];
        }
        int eIx2;
        // Skips leading non-alphabet characters but never passes the last position, so at least
        // one character stays.
        for (eIx2 = sIx + eIx - 1; sIx < eIx2 && Base64Decoder.DECODE_TABLE[Base64CharArray[sIx]] < 0; ++sIx) {}
        while (eIx2 > sIx) {
            if (Base64Decoder.DECODE_TABLE[Base64CharArray[eIx2]] >= 0) {
                break;
            }
            --eIx2;
        }
        // Each trailing '=' (one or two) removes one byte from the result.
        final int padding = (Base64CharArray[eIx2] == '=') ? ((Base64CharArray[eIx2 - 1] == '=') ? 2 : 1) : 0;
        final int cCnt = eIx2 - sIx + 1;
        // Separators are counted only when the character 76 places after the trimmed start is '\r'. In that case each
        // 78-character line contributes 2 separator characters.
        final int sepCnt = (cCnt > 76) ? (((Base64CharArray[sIx + 76] == '\r') ? (cCnt / 78) : 0) << 1) : 0;
        // Each character carries 6 bits, so four characters ending in one '=' give 4 * 6 / 8 = 3,
        // minus 1 padding = 2 bytes.
        final int len = ((cCnt - sepCnt) * 6 >> 3) - padding;
        final byte[] dArr = new byte[len];
        // Bytes that fill whole 3-byte groups; the 1 or 2 bytes beyond them are decoded after the
        // loop.
        final int eLen = len / 3 * 3;
        int cc = 0;
        int dd;
        for (dd = 0; dd < eLen; dd += 3) {
            // Packs four 6-bit values into a 24-bit integer, first character highest, then splits
            // it into three bytes.
            final int i = Base64Decoder.DECODE_TABLE[Base64CharArray[sIx++]] << 18 | Base64Decoder.DECODE_TABLE[Base64CharArray[sIx++]] << 12 | Base64Decoder.DECODE_TABLE[Base64CharArray[sIx++]] << 6 | Base64Decoder.DECODE_TABLE[Base64CharArray[sIx++]];
            dArr[dd] = (byte)(i >> 16);
            dArr[dd + 1] = (byte)(i >> 8);
            dArr[dd + 2] = (byte)i;
            // After 19 groups, that is 76 characters, skips the two separator characters that end
            // each line.
            if (sepCnt > 0 && ++cc == 19) {
                sIx += 2;
                cc = 0;
            }
        }
        // Packs the leftover characters up to the last non-padding one from the top 6 bits down;
        // two characters plus "==" give len 1 and eLen 0, so only 12 bits are filled and the one
        // byte comes from bits 23 to 16.
        if (dd < len) {
            int i = 0;
            int sl = 0;
            while (sIx <= eIx2 - padding) {
                i |= Base64Decoder.DECODE_TABLE[Base64CharArray[sIx++]] << 18 - sl++ * 6;
            }
            int r = 16;
            while (dd < len) {
                dArr[dd] = (byte)(i >> r);
                r -= 8;
                ++dd;
            }
        }
        return dArr;
    }
    
    /**
     * Same decoding as the char array overload, reading from a String; eIx is again a count from
     * sIx.
     */
    public static final byte[] decodeFast(final String Base64Str, int sIx, final int eIx) {
        if (eIx == 0) {
            return new byte[0];
        }
        int eIx2;
        for (eIx2 = sIx + eIx - 1; sIx < eIx2 && Base64Decoder.DECODE_TABLE[Base64Str.charAt(sIx)] < 0; ++sIx) {}
        while (eIx2 > sIx) {
            if (Base64Decoder.DECODE_TABLE[Base64Str.charAt(eIx2)] >= 0) {
                break;
            }
            --eIx2;
        }
        final int padding = (Base64Str.charAt(eIx2) == '=') ? ((Base64Str.charAt(eIx2 - 1) == '=') ? 2 : 1) : 0;
        final int cCnt = eIx2 - sIx + 1;
        final int sepCnt = (cCnt > 76) ? (((Base64Str.charAt(sIx + 76) == '\r') ? (cCnt / 78) : 0) << 1) : 0;
        final int len = ((cCnt - sepCnt) * 6 >> 3) - padding;
        final byte[] dArr = new byte[len];
        final int eLen = len / 3 * 3;
        int cc = 0;
        int dd;
        for (dd = 0; dd < eLen; dd += 3) {
            final int i = Base64Decoder.DECODE_TABLE[Base64Str.charAt(sIx++)] << 18 | Base64Decoder.DECODE_TABLE[Base64Str.charAt(sIx++)] << 12 | Base64Decoder.DECODE_TABLE[Base64Str.charAt(sIx++)] << 6 | Base64Decoder.DECODE_TABLE[Base64Str.charAt(sIx++)];
            dArr[dd] = (byte)(i >> 16);
            dArr[dd + 1] = (byte)(i >> 8);
            dArr[dd + 2] = (byte)i;
            if (sepCnt > 0 && ++cc == 19) {
                sIx += 2;
                cc = 0;
            }
        }
        if (dd < len) {
            int i = 0;
            int sl = 0;
            while (sIx <= eIx2 - padding) {
                i |= Base64Decoder.DECODE_TABLE[Base64Str.charAt(sIx++)] << 18 - sl++ * 6;
            }
            int r = 16;
            while (dd < len) {
                dArr[dd] = (byte)(i >> r);
                r -= 8;
                ++dd;
            }
        }
        return dArr;
    }
    
    /**
     * Decodes the whole string, trimming non-alphabet characters at both ends.
     */
    public static final byte[] decodeFast(final String Base64Str) {
        final int Base64Len = Base64Str.length();
        if (Base64Len == 0) {
            return new byte[0];
        }
        int sIx = 0;
        int eIx = Base64Len - 1;
        while (sIx < eIx) {
            // Lookups during trimming use only the low 8 bits of each character.
            if (Base64Decoder.DECODE_TABLE[Base64Str.charAt(sIx) & '\u00ff'] >= 0) {
                break;
            }
            ++sIx;
        }
        while (eIx > sIx) {
            if (Base64Decoder.DECODE_TABLE[Base64Str.charAt(eIx) & '\u00ff'] >= 0) {
                break;
            }
            --eIx;
        }
        final int padding = (Base64Str.charAt(eIx) == '=') ? ((Base64Str.charAt(eIx - 1) == '=') ? 2 : 1) : 0;
        final int cCnt = eIx - sIx + 1;
        // Here the separator test uses the full string length and position 76 of the untrimmed
        // string, not of the trimmed start.
        final int sepCnt = (Base64Len > 76) ? (((Base64Str.charAt(76) == '\r') ? (cCnt / 78) : 0) << 1) : 0;
        final int len = ((cCnt - sepCnt) * 6 >> 3) - padding;
        final byte[] dArr = new byte[len];
        final int eLen = len / 3 * 3;
        int cc = 0;
        int dd;
        for (dd = 0; dd < eLen; dd += 3) {
            final int i = Base64Decoder.DECODE_TABLE[Base64Str.charAt(sIx++)] << 18 | Base64Decoder.DECODE_TABLE[Base64Str.charAt(sIx++)] << 12 | Base64Decoder.DECODE_TABLE[Base64Str.charAt(sIx++)] << 6 | Base64Decoder.DECODE_TABLE[Base64Str.charAt(sIx++)];
            dArr[dd] = (byte)(i >> 16);
            dArr[dd + 1] = (byte)(i >> 8);
            dArr[dd + 2] = (byte)i;
            if (sepCnt > 0 && ++cc == 19) {
                sIx += 2;
                cc = 0;
            }
        }
        if (dd < len) {
            int i = 0;
            int sl = 0;
            while (sIx <= eIx - padding) {
                i |= Base64Decoder.DECODE_TABLE[Base64Str.charAt(sIx++)] << 18 - sl++ * 6;
            }
            int r = 16;
            while (dd < len) {
                dArr[dd] = (byte)(i >> r);
                r -= 8;
                ++dd;
            }
        }
        return dArr;
    }
}
