// Stand-in for the LiteAV beauty panel module (com.tencent.liteav.demo.beauty), not the module itself.
package com.tencent.liteav.demo.beauty;

/**
 * The settings chosen on the beauty panel, kept so they can be saved and given back.
 */
public class BeautyParams {

    /** 0 smooth, 1 natural, 2 hazy. */
    public int mBeautyStyle = 0;
    /** 0 to 9. */
    public int mBeautyLevel = 4;
    /** 0 to 9. */
    public int mWhiteLevel = 1;
    /** 0 to 9. */
    public int mRuddyLevel = 0;
    /** 0 to 10. */
    public float mFilterStrength = 5;
}
