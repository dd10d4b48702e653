// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode), not the library itself.
package cn.bingoogolapple.qrcode.core;

/**
 * Which codes a scanner looks for. CUSTOM uses the hints given with it.
 */
public enum BarcodeType {
    ALL, ONE_DIMENSION, TWO_DIMENSION, ONLY_QR_CODE, ONLY_CODE_128, ONLY_EAN_13, HIGH_FREQUENCY, CUSTOM
}
