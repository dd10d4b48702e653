// Stand-in for the Tencent AEKit / ttpic sticker SDK (com.tencent.ttpic, com.tencent.aekit), not the SDK itself.
package com.tencent.ttpic.util;

public class StickerUtil {

    public enum StickerType {
        STATIC(0), RELATIVE(1), FACE(2);

        public final int value;

        StickerType(int value) {
            this.value = value;
        }
    }
}
