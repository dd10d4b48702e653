// Stand-in for the Tencent AEKit / ttpic sticker SDK (com.tencent.ttpic, com.tencent.aekit), not the SDK itself.
package com.tencent.aekit.openrender.util;

/**
 * Vertex positions in GL coordinates (-1 to 1). A quad is four (x, y) points in the order
 * left-bottom, right-bottom, left-top, right-top; as triangles it is six points, two triangles.
 */
public class GlUtil {

    /** The whole output. */
    public static final float[] ORIGIN_POSITION_COORDS = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};

    /** Nothing drawn: all four points at the centre. */
    public static final float[] EMPTY_POSITIONS = new float[8];

    /** Nothing drawn: both triangles at the centre. */
    public static final float[] EMPTY_POSITIONS_TRIANGLES = new float[12];
}
