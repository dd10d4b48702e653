/*
 * Computes the on-screen triangle positions of a 2D sticker and stores them in
 * renderState.trianglePositions. A nine-point grid is built in a 720x960 reference frame, or
 * 960x720 when turned, trimmed to aspectRatio, with a copy normalized to 0..1. RELATIVE stickers
 * are scaled by the distance between two grid points, aligned on one grid point or the midpoint of
 * two, and offset by their anchor; other types use their stored position and size. Positions are
 * recomputed on a size change and on face updates unless locked, and the audio level reshapes them
 * when scaleDirection is nonzero.
 */
package com.tencent.ttpic.model;

import android.graphics.PointF;

import com.tencent.aekit.openrender.util.GlUtil;
import com.tencent.ttpic.openapi.model.StickerItem;
import com.tencent.ttpic.util.AlgoUtils;
import com.tencent.ttpic.util.StickerTypeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 初始化 2d 贴纸位置类
 */
public class StickerPositionCalculator extends BaseStickerPositioner {
    /**
     * When true, face and face-point updates return without recomputing; reset clears it.
     */
    private boolean locked = false;
    /**
     * Visible width-to-height ratio used to trim the grid; at 3:4 with angle 0 the grid spans the
     * full 720x960 frame with no trimming.
     */
    private float aspectRatio = 3.0F / 4.0F;
    /**
     * Nine points in reference pixels in a fixed order: 0 centre, 1 to 3 top row, 4 and 5 middle
     * left and right, 6 to 8 bottom row; scalePivots index into this list.
     */
    private List<PointF> gridPoints = new ArrayList<>();
    /**
     * Same points and order divided by the frame width and height; alignFacePoints index into this
     * list.
     */
    private List<PointF> normalizedGridPoints = new ArrayList<>();

    public StickerPositionCalculator(StickerItem item, String resourcePath) {
        super(item, resourcePath);
        // Fills the grid before any compute so pivot lookups find nine points.
        buildGridPoints(0, aspectRatio);
        renderState.scale = 1;
    }

    @Override
    public void onSizeChanged(int width, int height, double frameRatio) {
        // Evaluated before calling super, so it compares against the size held on entry.
        boolean sizeChanged = viewWidth != width || viewHeight != height;
        super.onSizeChanged(width, height, frameRatio);
        if (sizeChanged) {
            computeStickerPositions(0);
        }
    }

    @Override
    protected void onFaceDataUpdated(List<PointF> points, float[] trans) {
        if (locked) {
            return;
        }
        // The points and transform are not used; the result depends only on the grid, the item and
        // the view size.
        computeStickerPositions(0);
    }

    @Override
    public void onFacePointsUpdated(List<PointF> points) {
        if (locked) {
            return;
        }
        computeStickerPositions(0);
    }

    @Override
    public void reset() {
        super.reset();
        locked = false;
    }

    /**
     * @param angle 人脸旋转角度，0/90/180/270
     */
    public void computeStickerPositions(int angle) {
        // With no usable position the empty triangle set is stored, so the sticker is not placed.
        if (stickerItem == null || stickerItem.position == null || stickerItem.position.length < 2) {
            renderState.trianglePositions = GlUtil.EMPTY_POSITIONS_TRIANGLES;
            return;
        }

        // Only orienting stickers use the face angle to turn the grid frame; others keep the
        // upright grid.
        buildGridPoints(stickerItem.orienting ? angle : 0, aspectRatio);

        int initialWidth = stickerItem.width;
        int initialHeight = stickerItem.height;

        if (stickerItem.type == StickerTypeUtil.ItemType.RELATIVE.value) {
            int paddingAngle = angle;

            // At 90 or 270 degrees the reference resolution is landscape, matching the turned
            // grid.
            float resolutionX = (float) (paddingAngle == 90 || paddingAngle == 270 ? 960 : 720);
            float resolutionY = (float) (paddingAngle == 90 || paddingAngle == 270 ? 720 : 960);

            // Scale on pivots
            float scale = 1;
            if (stickerItem.relativeScaleType == 0) {
                // Example: at the default ratio and angle 0, pivots 1 and 3 are (0,0) and (720,0),
                // a distance of 720; with scaleFactor 360 the scale is 2 and a 100x50 sticker
                // becomes 200x100. Any other relativeScaleType keeps scale 1.
                scale = AlgoUtils.getDistance(gridPoints.get(stickerItem.scalePivots[0]), gridPoints.get(stickerItem.scalePivots[1]))/stickerItem.scaleFactor;
            }
            int fWidth = (int) (initialWidth * scale);
            int fHeight = (int) (initialHeight * scale);

            // Align on key point(s)
            float[] alignFacePoints = new float[]{0.0f, 0.0f};
            // One index aligns on that normalized point, two on their midpoint; an index not below
            // the list size, or any other count, leaves the alignment at (0,0).
            if (stickerItem.alignFacePoints != null && stickerItem.alignFacePoints.length >= 1) {
                if (stickerItem.alignFacePoints.length == 1) {
                    if (stickerItem.alignFacePoints[0] < normalizedGridPoints.size()) {
                        alignFacePoints = new float[]{normalizedGridPoints.get(stickerItem.alignFacePoints[0]).x, normalizedGridPoints.get(stickerItem.alignFacePoints[0]).y};
                    }
                } else if (stickerItem.alignFacePoints.length == 2) {
                    if (stickerItem.alignFacePoints[0] < normalizedGridPoints.size() && stickerItem.alignFacePoints[1] < normalizedGridPoints.size()) {
                        alignFacePoints = new float[]{(normalizedGridPoints.get(stickerItem.alignFacePoints[0]).x+normalizedGridPoints.get(stickerItem.alignFacePoints[1]).x)/2, (normalizedGridPoints.get(stickerItem.alignFacePoints[0]).y+normalizedGridPoints.get(stickerItem.alignFacePoints[1]).y)/2};
                    }
                }
            }

            // Apply anchor point
            if (stickerItem.anchorPoint != null && stickerItem.anchorPoint.length >= 2) {
                // Writes into stickerItem.position, so the result persists on the item. Example:
                // alignment (0.5,0.5), anchor (100,200), scale 1, angle 0 gives 0.5-100/720≈0.361
                // and 0.5-200/960≈0.292.
                stickerItem.position[0] = alignFacePoints[0] -  (float)stickerItem.anchorPoint[0]*scale/resolutionX;
                stickerItem.position[1] =  alignFacePoints[1] - (float)stickerItem.anchorPoint[1]*scale/resolutionY;
            }

            // Place sticker depending on screen ratio
            if ((float) viewWidth / viewHeight >= (paddingAngle == 90 || paddingAngle == 270 ? 4.0 / 3.0 : 3.0 / 4.0)) {
                float ratio = viewWidth / resolutionX;
                int fillHeight = (int) (paddingAngle == 90 || paddingAngle == 270 ? viewWidth * 0.75 : viewWidth / 0.75);
                // Example at angle 0 on a 1080x1080 view: ratio 1.5, fillHeight 1440, so fillTop
                // is 1440*position[1] minus 180, the half of the overflow.
                int fillTop = (int) (fillHeight * stickerItem.position[1]) - (fillHeight - viewHeight) / 2;
                int fillLeft = (int) (viewWidth * stickerItem.position[0]);
                if (stickerItem.scaleDirection == 0) {
                    // The arguments are left, top plus scaled height, left plus scaled width, and
                    // top, all in view pixels.
                    renderState.trianglePositions = AlgoUtils.calPositionsTriangles(fillLeft, (float) fillTop + fHeight * ratio,
                            (float) fillLeft + fWidth * ratio, (float) fillTop, viewWidth, viewHeight);
                } else {
                    float[] trianglePositions = AlgoUtils.calPositionsTriangles(fillLeft, (float) fillTop + fHeight * ratio,
                            (float) fillLeft + fWidth * ratio, (float) fillTop, viewWidth, viewHeight);
                    // The plain triangles are reshaped from the current audio level around
                    // anchorPointAudio in the given scaleDirection.
                    renderState.trianglePositions = AlgoUtils.adjustPositionTriangles(trianglePositions, (float)AudioLevelProvider.getLevel(), stickerItem.anchorPointAudio, stickerItem.scaleDirection);
                }
            } else {
                // A narrower view is fitted by height, and the reference width overflows and is
                // cropped equally left and right.
                float ratio = viewHeight / resolutionY;
                int fillWidth = (int) (paddingAngle == 90 || paddingAngle == 270 ? viewHeight / 0.75 : viewHeight * 0.75);
                int fillTop = (int) (viewHeight * stickerItem.position[1]);
                int fillLeft = (int) (fillWidth * stickerItem.position[0]) - (fillWidth - viewWidth) / 2;
                if (stickerItem.scaleDirection == 0) {
                    renderState.trianglePositions = AlgoUtils.calPositionsTriangles(fillLeft, (float) fillTop + fHeight * ratio,
                            (float) fillLeft + fWidth * ratio, (float) fillTop, viewWidth, viewHeight);
                } else {
                    float[] trianglePositions = AlgoUtils.calPositionsTriangles(fillLeft, (float) fillTop + fHeight * ratio,
                            (float) fillLeft + fWidth * ratio, (float) fillTop, viewWidth, viewHeight);
                    renderState.trianglePositions = AlgoUtils.adjustPositionTriangles(trianglePositions, (float)AudioLevelProvider.getLevel(), stickerItem.anchorPointAudio, stickerItem.scaleDirection);
                }
            }
        } else {
            // Non-relative stickers always use the portrait 720x960 reference, ignore the angle
            // and use their unscaled size.
            if ((double) viewWidth / viewHeight >= 3.0 / 4.0) {
                double ratio = (double) viewWidth / 720.0;
                int fillHeight = (int) ((float) viewWidth / (3.0 / 4.0));
                int fillTop = (int) (fillHeight * stickerItem.position[1]) - (fillHeight - viewHeight) / 2;
                int fillLeft = (int) (viewWidth * stickerItem.position[0]);
                if (stickerItem.scaleDirection == 0) {
                    renderState.trianglePositions = AlgoUtils.calPositionsTriangles(fillLeft, (float) (fillTop + initialHeight * ratio),
                            (float) (fillLeft + initialWidth * ratio), (float) fillTop, viewWidth, viewHeight);
                } else {
                    float[] trianglePositions = AlgoUtils.calPositionsTriangles(fillLeft, (float) (fillTop + initialHeight * ratio),
                            (float) (fillLeft + initialWidth * ratio), (float) fillTop, viewWidth, viewHeight);
                    renderState.trianglePositions = AlgoUtils.adjustPositionTriangles(trianglePositions, (float)AudioLevelProvider.getLevel(), stickerItem.anchorPointAudio, stickerItem.scaleDirection);
                }
            } else {
                // Example on a 1080x1920 view: ratio 2, fillWidth 1440, so fillLeft is
                // 1440*position[0] minus 180.
                double ratio = (double) viewHeight / 960.0;
                int fillWidth = (int) ((float) viewHeight * (3.0 / 4.0));
                int fillTop = (int) (viewHeight * stickerItem.position[1]);
                int fillLeft = (int) (fillWidth * stickerItem.position[0]) - (fillWidth - viewWidth) / 2;
                if (stickerItem.scaleDirection == 0) {
                    renderState.trianglePositions = AlgoUtils.calPositionsTriangles(fillLeft, (float) (fillTop + initialHeight * ratio),
                            (float) (fillLeft + initialWidth * ratio), (float) fillTop, viewWidth, viewHeight);
                } else {
                    float[] trianglePositions = AlgoUtils.calPositionsTriangles(fillLeft, (float) (fillTop + initialHeight * ratio),
                            (float) (fillLeft + initialWidth * ratio), (float) fillTop, viewWidth, viewHeight);
                    renderState.trianglePositions = AlgoUtils.adjustPositionTriangles(trianglePositions, (float)AudioLevelProvider.getLevel(), stickerItem.anchorPointAudio, stickerItem.scaleDirection);
                }
            }
        }
    }

    /**
     * Left empty; positions come from the grid, not from these points.
     */
    @Override
    protected void onPointsChanged(List<PointF> points, int angle) {

    }

    /**
     * Does not rebuild the grid; the new ratio applies at the next computeStickerPositions.
     */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    private void buildGridPoints(int angle, float aspectRatio) {
        gridPoints.clear();
        normalizedGridPoints.clear();
        // Angles 0 and 180 give the portrait 720x960 frame; every other value gives 960x720.
        boolean swapWidthAndHeight = (angle == 0 || angle == 180);
        float w = swapWidthAndHeight ? 720f : 960f;
        float h = swapWidthAndHeight ? 960f : 720f;

        // A ratio narrower than the frame trims the sides. Example: 9:16 at angle 0 gives
        // targetWidth 540 and offset 90, so the columns sit at x 90, 360 and 630.
        if (aspectRatio < (swapWidthAndHeight ? 3f / 4f : 4f / 3f)) {
            float targetWidth = h * aspectRatio;
            float ltrOffset = (w - targetWidth) / 2f;
            gridPoints.add(new PointF(w / 2f, h / 2f));
            gridPoints.add(new PointF((w - targetWidth) / 2f, 0));
            gridPoints.add(new PointF(w / 2f, 0));
            gridPoints.add(new PointF(w - ltrOffset, 0));
            gridPoints.add(new PointF(ltrOffset, h / 2f));
            gridPoints.add(new PointF(w - ltrOffset, h / 2f));
            gridPoints.add(new PointF(ltrOffset, h));
            gridPoints.add(new PointF(w / 2f, h));
            gridPoints.add(new PointF(w - ltrOffset, h));
        } else {
            // Otherwise the top and bottom are trimmed. Example: ratio 1 at angle 0 gives
            // targetHeight 720 and offset 120, so the rows sit at y 120, 480 and 840.
            gridPoints.add(new PointF(w / 2f, h / 2f));
            float targetHeight = w / aspectRatio;
            float topBottomOffset = (h - targetHeight) / 2f;
            gridPoints.add(new PointF(0, topBottomOffset));
            gridPoints.add(new PointF(w / 2f, topBottomOffset));
            gridPoints.add(new PointF(w, topBottomOffset));
            gridPoints.add(new PointF(0, h / 2f));
            gridPoints.add(new PointF(w, h / 2f));
            gridPoints.add(new PointF(0, h - topBottomOffset));
            gridPoints.add(new PointF(w / 2f, h - topBottomOffset));
            gridPoints.add(new PointF(w, h - topBottomOffset));
        }
        // Normalized in the same frame so both lists stay index-aligned.
        for (PointF p : gridPoints) {
            normalizedGridPoints.add(new PointF(p.x/w, p.y/h));
        }
    }
}
