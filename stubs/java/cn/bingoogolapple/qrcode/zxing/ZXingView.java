// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode), not the library itself.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * The scanner view that decodes with ZXing.
 */
public class ZXingView extends QRCodeView {

    private MultiFormatReader mMultiFormatReader;

    public ZXingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ZXingView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    protected void setupReader() {
        mMultiFormatReader = new MultiFormatReader();
        Map<DecodeHintType, Object> hints;
        if (mBarcodeType == BarcodeType.CUSTOM && mHintMap != null) {
            hints = mHintMap;
        } else {
            hints = new EnumMap<>(DecodeHintType.class);
            List<BarcodeFormat> formats = new ArrayList<>();
            switch (mBarcodeType == null ? BarcodeType.HIGH_FREQUENCY : mBarcodeType) {
                case ALL:
                case CUSTOM:
                    formats.addAll(Arrays.asList(BarcodeFormat.values()));
                    break;
                case ONE_DIMENSION:
                    formats.addAll(Arrays.asList(BarcodeFormat.CODABAR, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
                            BarcodeFormat.CODE_128, BarcodeFormat.EAN_8, BarcodeFormat.EAN_13, BarcodeFormat.ITF,
                            BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
                            BarcodeFormat.UPC_EAN_EXTENSION));
                    break;
                case TWO_DIMENSION:
                    formats.addAll(Arrays.asList(BarcodeFormat.AZTEC, BarcodeFormat.DATA_MATRIX, BarcodeFormat.MAXICODE,
                            BarcodeFormat.PDF_417, BarcodeFormat.QR_CODE));
                    break;
                case ONLY_QR_CODE:
                    formats.add(BarcodeFormat.QR_CODE);
                    break;
                case ONLY_CODE_128:
                    formats.add(BarcodeFormat.CODE_128);
                    break;
                case ONLY_EAN_13:
                    formats.add(BarcodeFormat.EAN_13);
                    break;
                default:
                    formats.addAll(Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.EAN_13,
                            BarcodeFormat.CODE_128));
                    break;
            }
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        }
        mMultiFormatReader.setHints(hints);
    }

    @Override
    protected String processData(byte[] data, int width, int height) {
        // The whole camera frame is decoded here, with no crop to the scan box, unlike the
        // library's view, which can decode only the frame's scan-box area.
        return decode(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
    }

    @Override
    protected String processBitmapData(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return decode(new RGBLuminanceSource(width, height, pixels));
    }

    private synchronized String decode(LuminanceSource source) {
        Result result = null;
        try {
            result = mMultiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (Exception e) {
            try {
                result = mMultiFormatReader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
            } catch (Exception ignored) {
                result = null;
            }
        } finally {
            mMultiFormatReader.reset();
        }
        return result == null ? null : result.getText();
    }
}
