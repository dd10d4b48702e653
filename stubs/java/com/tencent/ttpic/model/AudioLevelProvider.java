// Stand-in for the Tencent AEKit / ttpic sticker SDK (com.tencent.ttpic, com.tencent.aekit), not the SDK itself.
package com.tencent.ttpic.model;

/**
 * The current sound level as a scale for audio-driven stickers; 1 when nothing is heard.
 */
public class AudioLevelProvider {

    private static volatile double level = 1.0;

    public static double getLevel() {
        return level;
    }

    public static void setLevel(double value) {
        level = value;
    }
}
