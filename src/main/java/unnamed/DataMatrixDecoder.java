/*
 * Reads codewords from a BitMatrix, corrects them with Reed-Solomon over ZXing's 64-element
 * MaxiCode field, and passes the data bytes to DecodedBitStreamParser. The first 20 codewords are
 * corrected as one block. The low four bits of the first corrected codeword then pick how the rest
 * is split into two interleaved halves; any mode other than 2 to 5 fails with FormatException.
 */
package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Map;

public final class DataMatrixDecoder {

  private static final int MODE_BOTH = 0;
  private static final int MODE_ODD = 1;
  private static final int MODE_EVEN = 2;
  private final com.google.zxing.common.reedsolomon.ReedSolomonDecoder reedSolomonDecoder =
      new com.google.zxing.common.reedsolomon.ReedSolomonDecoder(com.google.zxing.common.reedsolomon.GenericGF.MAXICODE_FIELD_64);

  /**
   * Gathers dataCodewords + numCodewords values starting at start. MODE_BOTH takes all of them,
   * MODE_ODD the offsets 0, 2, 4 and MODE_EVEN the offsets 1, 3, 5, and only the data part is
   * written back. Example: 84 data and 40 check words give 62 values per half, each corrected with
   * 20 check symbols.
   */
  private void correctErrors(byte[] codewordBytes, int start, int dataCodewords, int numCodewords, int mode)
      throws ChecksumException {
    int length = dataCodewords + numCodewords;
    int modeStep = mode == MODE_BOTH ? 1 : 2;
    int[] codewordsInts = new int[length / modeStep];
    for (int i = 0; i < length; i++) {
      if (mode == MODE_BOTH || i % 2 == (mode - 1)) {
        codewordsInts[i / modeStep] = codewordBytes[i + start] & 0xFF;
      }
    }
    try {
      reedSolomonDecoder.decode(codewordsInts, numCodewords / modeStep);
    } catch (ReedSolomonException ignored) {
      throw ChecksumException.getChecksumInstance();
    }
    for (int i = 0; i < dataCodewords; i++) {
      if (mode == MODE_BOTH || i % 2 == (mode - 1)) {
        codewordBytes[i + start] = (byte) codewordsInts[i / modeStep];
      }
    }
  }

  public com.google.zxing.common.DecoderResult decode(com.google.zxing.common.BitMatrix bits)
          throws FormatException, ChecksumException {
    return decode(bits, null);
  }

  public com.google.zxing.common.DecoderResult decode(com.google.zxing.common.BitMatrix bits, Map<DecodeHintType,?> hints)
      throws FormatException, ChecksumException {
    BitMatrixParser parser = new BitMatrixParser(bits);
    byte[] codewords = parser.readCodewords();
    // Codewords 0 to 9 are data and 10 to 19 are check symbols; the mode is read only after this
    // correction.
    correctErrors(codewords, 0, 10, 10, MODE_BOTH);
    int mode = codewords[0] & 0x0F;
    int dataBlocks;
    byte[] rawBytes;
    switch (mode) {
      case 2:
      case 3:
      case 4: {
        dataBlocks = 84;
        // Both halves span offsets 20 to 143. Mode 5 keeps the same 124-word span but splits it as
        // 68 data and 56 check words.
        correctErrors(codewords, 20, dataBlocks, 40, MODE_ODD);
        correctErrors(codewords, 20, dataBlocks, 40, MODE_EVEN);
        rawBytes = new byte[94];
        break;
      }
      case 5: {
        dataBlocks = 68;
        correctErrors(codewords, 20, dataBlocks, 56, MODE_ODD);
        correctErrors(codewords, 20, dataBlocks, 56, MODE_EVEN);
        rawBytes = new byte[78];
        break;
      }
      default: {
        throw FormatException.getFormatInstance();
      }
    }
    // rawBytes leaves out the first block's check words: 10 primary data bytes, then 84 or 68 from
    // offset 20, for 94 or 78 bytes.
    System.arraycopy(codewords, 0, rawBytes, 0, 10);
    System.arraycopy(codewords, 20, rawBytes, 10, rawBytes.length - 10);
    return DecodedBitStreamParser.decode(rawBytes, mode);
  }

}
