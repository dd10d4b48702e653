// Stand-in for the Tencent AEKit / ttpic sticker SDK (com.tencent.ttpic, com.tencent.aekit), not the SDK itself.
package com.tencent.ttpic.openapi.model;

/**
 * One sticker of a material: its picture size, where it sits and how it follows the face.
 */
public class StickerItem {

    /** StickerTypeUtil.ItemType / StickerUtil.StickerType value. */
    public int type;
    /** Picture size in pixels of the 720x960 reference canvas. */
    public int width;
    public int height;
    /** Top-left corner as fractions (x, y) of the canvas. */
    public float[] position;
    /** Whether the sticker turns with the face. */
    public boolean orienting;
    /** 0: scale by the distance of the two scale pivots; 1: scale to narrow screens. */
    public int relativeScaleType;
    /** Indices of two grid points whose distance sets the scale. */
    public int[] scalePivots;
    /** The pivot distance at which the scale is 1. */
    public float scaleFactor = 1f;
    /** Indices of one or two grid points the sticker is aligned on. */
    public int[] alignFacePoints;
    /** The sticker's point, in its own pixels, that sits on the align point. */
    public int[] anchorPoint;
    /** 0: scale evenly with the audio level; 1: horizontally; 2: vertically. */
    public int scaleDirection;
    /** Fixed point (fractions of the sticker) of audio scaling. */
    public float[] anchorPointAudio;
    /** 1: cover the whole output. */
    public int aspectMode;
    public boolean isFabbyMvItem;
    /** Milliseconds a frame. */
    public double frameDuration;
    public int frames;
}
