/*
 * Encodes text as an Aztec barcode with ZXing's Aztec encoder and scales the symbol into a
 * requested pixel area. The five-argument encode reads the charset, the error-correction
 * percentage and the layer count from the hints, defaulting to ISO-8859-1, 33 and 0. The private
 * encode checks the format, turns the text into bytes and passes them to the encoder. renderResult
 * then enlarges the resulting matrix.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class AztecWriter implements Writer {
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        Charset charset = StandardCharsets.ISO_8859_1;
        int eccPercent = 33;
        int layers = 0;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                // Charset.forName throws for an unknown or illegal charset name, so a bad
                // CHARACTER_SET hint fails the whole call.
                charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                // The hint is read through toString, so an Integer or a numeric String both work;
                // anything else throws NumberFormatException.
                eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
            }
        } else {
            eccPercent = 33;
        }
        return encode(contents, format, width, height, charset, eccPercent, layers);
    }

    private static BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Charset charset, int eccPercent, int layers) {
        if (format == BarcodeFormat.AZTEC) {
            // The format is checked only after the hints are parsed, so a malformed hint throws
            // before a wrong format is reported.
            return renderResult(com.google.zxing.aztec.encoder.Encoder.encode(contents.getBytes(charset), eccPercent, layers), width, height);
        }
        throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
    }

    // Scales the symbol by a whole multiple and centres it in the requested area
    private static BitMatrix renderResult(com.google.zxing.aztec.encoder.AztecCode code, int width, int height) {
        BitMatrix input = code.getMatrix();
        if (input != null) {
            int inputWidth = input.getWidth();
            int inputHeight = input.getHeight();
            // If the request is smaller than the symbol, the symbol's own size is used, so the
            // multiple is never below 1 and no module is dropped.
            int outputWidth = Math.max(width, inputWidth);
            int outputHeight = Math.max(height, inputHeight);
            // Example: a 23x23 symbol in a 100x80 request gives multiple min(100/23, 80/23) =
            // min(4, 3) = 3. That makes leftPadding (100-69)/2 = 15 and topPadding (80-69)/2 = 5.
            int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
            int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
            int topPadding = (outputHeight - (inputHeight * multiple)) / 2;
            BitMatrix output = new BitMatrix(outputWidth, outputHeight);
            int outputY = topPadding;
            int inputY = 0;
            while (inputY < inputHeight) {
                int outputX = leftPadding;
                for (int inputX = 0; inputX < inputWidth; inputX++) {
                    if (input.get(inputX, inputY)) {
                        // Each dark module becomes a multiple-by-multiple block at its scaled,
                        // padded position; light modules leave the output bits unset.
                        output.setRegion(outputX, outputY, multiple, multiple);
                    }
                    outputX += multiple;
                }
                inputY++;
                outputY += multiple;
            }
            return output;
        }
        // Reached only when the encoded code carries no matrix.
        throw new IllegalStateException();
    }
}
