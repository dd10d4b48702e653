/*
 * Positions a sticker's quad in the output frame and steps its animation. There are two ways to
 * get vertices. updatePositions fits the sticker to the video aspect and is used for items flagged
 * isFabbyMvItem. applyRotation handles other items: RELATIVE stickers are placed against a
 * nine-point reference grid built by buildPointGrid, and the rest by their normalized position.
 * Both are rerun when the video size changes and on each face-data callback unless frozen, and
 * updateFrame also reruns updatePositions; vertices come from AlgoUtils.calPositions in output
 * pixels.
 */
package com.tencent.ttpic.sticker;

import android.graphics.PointF;

import com.tencent.aekit.openrender.UniformParam;
import com.tencent.aekit.openrender.util.GlUtil;
import com.tencent.ttpic.openapi.model.StickerItem;
import com.tencent.ttpic.util.AlgoUtils;
import com.tencent.ttpic.util.StickerUtil;

import java.util.ArrayList;
import java.util.List;

public class StickerPositionFilter extends BaseStickerFilter {
    /**
     * Nine reference points on a 720x960 (or 960x720 when rotated) canvas, rebuilt by
     * buildPointGrid; RELATIVE stickers index into it through scalePivots.
     */
    private List<PointF> canvasPoints;
    /**
     * The same nine points divided by the canvas size, so each lies in 0..1; alignFacePoints
     * indexes into this list.
     */
    private List<PointF> normalizedPoints;
    /**
     * While true, face-data callbacks leave the current vertices untouched; resetState clears it.
     */
    private boolean frozen = false;
    /**
     * Width/height ratio of the visible area used to build the grid; 0.75 matches the upright
     * 720x960 canvas, so no cropping is assumed by default.
     */
    private float targetRatio = 0.75f;
    private float scaleMultiplier = 1.0f;

    public StickerPositionFilter(StickerItem item, String dir) {
        super(item, dir);
    }

    //根据素材定义的业务来生成顶点
    private void updatePositions() {
        // aspectMode 1 stretches the sticker over the whole frame, skipping all aspect fitting
        // below.
        if (item.aspectMode == 1) {
            setPositions(GlUtil.ORIGIN_POSITION_COORDS);
            return;
        }
        //以下是默认业务处理
        // set base data
        double videoAspect = (double) width / height;//解码视频的宽高比
        double stickerAspect = item.width / (double) item.height;//贴纸的宽高比=解码素材图片的宽高比
        double positionX = item.position[0];
        double positionY = item.position[1];
        double baseHW = 720.00;

        // The side whose ratio is relatively larger is fitted exactly and the other overflows,
        // centered. Example: a 1080x1920 video (0.5625) with a 720x960 sticker (0.75) takes the
        // else branch: scale 2.0, baseWidth 1440, position (0,0) gives x from -180 to 1260 and y
        // from 0 to 1920.
        if (videoAspect >= stickerAspect) {//视频宽高比大于等于贴纸宽高比：
            double scale = (double) width / baseHW;
            int baseWidth = width;
            int baseHeight = (int) (baseWidth / stickerAspect);
            // positionY * baseHeight得到Y轴偏移量，(height-baseHeight)/2校正Y轴偏移量
            int oritationY = (int) (positionY * baseHeight) - (baseHeight - height) / 2;
            //height以视频宽高比计算得出的Y轴偏移量对应的GL著色器Y轴偏移区域值
            //scale*e.height计算贴纸纹理映射值
            float baseY = (float) (oritationY + scale * item.height);

            //width以视频宽高比计算得出的X轴偏移量对应的GL著色器X轴偏移区域值
            //scale*e.width计算贴纸纹理映射值
            int oritationX = (int) (positionX * width);
            float baseX = (float) (oritationX + scale * item.width);

            setPositions(AlgoUtils.calPositions(oritationX, baseY, baseX, oritationY, width, height));
        } else {
            double scale = (double) height / baseHW * stickerAspect;
            // video width does not full fill wHRatio
            int baseHeight = height;
            int baseWidth = (int) (baseHeight * stickerAspect);
            int oritationY = (int) (positionY * height);
            // Half the horizontal overflow is subtracted so the virtual frame stays centered
            // across the video width.
            int oritationX = (int) (positionX * baseWidth) - (baseWidth - width) / 2;
            float baseY = (float) (oritationY + scale * item.height);
            float baseX = (float) (oritationX + scale * item.width);
            setPositions(AlgoUtils.calPositions(oritationX, baseY, baseX, oritationY, width, height));
        }
    }

    /**
     * The next updateFrame will take its timestamp as the new start, restarting the animation from
     * frame 0.
     */
    public void resetTiming() {
        started = false;
    }

    /**
     * The first call after construction or resetTiming records the start time. The frame index is
     * elapsed time over frame duration, wrapped by the frame count. Both are clamped to at least 1
     * to avoid dividing by zero: with 250 ms elapsed, 100 ms frames and 2 frames the index is 2 %
     * 2 = 0.
     */
    public void updateFrame(long timeMs) {
        if (!started) {
            frameTracker.setStartTime(timeMs);
        }
        started = true;
        double elapsed = timeMs - frameTracker.getStartTime();
        double frameDurationTime = Math.max(item.frameDuration, 1.0);
        updateTextureFrame((int) (elapsed / frameDurationTime) % Math.max(item.frames, 1), timeMs);
        updatePositions();
    }

    public void applyRotation(int rotation) {
        // Without at least an x and y position there is nothing to place, so the quad is emptied.
        if (item == null || item.position == null || item.position.length < 2) {
            setPositions(GlUtil.EMPTY_POSITIONS);
            return;
        }
        // Only items marked orienting follow the face angle; others are laid out as if upright.
        rotation = item.orienting ? rotation : 0;
        buildPointGrid(rotation, targetRatio);
        int inputWidth = item.width;
        int inputHeight = item.height;
        float scale;
        int viewWidth;
        int viewHeight;
        int videoHeight;
        int videoWidth;
        int correction;
        float offsetY;
        float startY;
        float startX;
        float[] rawPositions;
        if (item.type == StickerUtil.StickerType.RELATIVE.value) {
            viewHeight = rotation == 90 || rotation == 270 ? 720 : 960;
            viewWidth = rotation == 90 || rotation == 270 ? 960 : 720;
            List<PointF> screenFacePoints = canvasPoints;
            List<PointF> faceCoordPoints = normalizedPoints;

            scale = 1.0f;
            // With relativeScaleType 0 the size follows the distance between two grid points
            // divided by the item's scaleFactor.
            if (item.scalePivots != null && item.relativeScaleType == 0) {
                scale = AlgoUtils.getDistance(screenFacePoints.get(item.scalePivots[0]), screenFacePoints.get(item.scalePivots[1])) / item.scaleFactor;
            }

            scale = scale * scaleMultiplier;
            float developPlatformRatio = width / (float) height;
            float baseRatio = (float) ((rotation == 90 || rotation == 270) ? 4.0 / 3.0 : 3.0 / 4.0);
            // With relativeScaleType 1, an output narrower than the reference ratio shrinks the
            // sticker proportionally so it still fits across the width.
            if (item.relativeScaleType == 1 && developPlatformRatio < baseRatio) {
                scale *= developPlatformRatio / baseRatio;
            }

            inputWidth = (int) (inputWidth * scale);
            inputHeight = (int) (inputHeight * scale);

            float centerPoint[] = new float[2];
            // One align index uses that normalized point and two use their midpoint. An index
            // outside the grid leaves the center at (0,0).
            if (item.alignFacePoints != null && item.alignFacePoints.length >= 1) {
                if (item.alignFacePoints.length == 1) {
                    if (item.alignFacePoints[0] < faceCoordPoints.size()) {
                        centerPoint = new float[]{faceCoordPoints.get(item.alignFacePoints[0]).x, faceCoordPoints.get(item.alignFacePoints[0]).y};
                    }
                } else if (item.alignFacePoints.length == 2) {
                    if (item.alignFacePoints[0] < faceCoordPoints.size() && item.alignFacePoints[1] < faceCoordPoints.size()) {
                        centerPoint = new float[]{(faceCoordPoints.get(item.alignFacePoints[0]).x + faceCoordPoints.get(item.alignFacePoints[1]).x) / 2.0f,
                                (faceCoordPoints.get(item.alignFacePoints[0]).y + faceCoordPoints.get(item.alignFacePoints[1]).y) / 2.0f};
                    }
                }
            }

            // This writes into the item's own position array, so later calls and any other holder
            // of the item see the derived position.
            if (item.anchorPoint != null && item.anchorPoint.length >= 2) {
                item.position[0] = centerPoint[0] - item.anchorPoint[0] * scale / viewWidth;
                item.position[1] = centerPoint[1] - item.anchorPoint[1] * scale / viewHeight;
            }

            // A wider output is fitted by width: correction is the height of a virtual frame with
            // the reference ratio, and offsetY converts canvas pixels to output pixels.
            if (developPlatformRatio >= ((rotation == 90 || rotation == 270) ? 4.0 / 3.0 : 3.0 / 4.0)) {
                offsetY = (float) width / viewWidth;
                correction = (int) (rotation == 90 || rotation == 270 ?
                        width * (3.0 / 4.0) : width / (3.0 / 4.0));
                // Half the difference between the virtual height and the real height is subtracted
                // to center vertically.
                startY = (int) (correction * item.position[1]) - (correction - height) / 2;
                startX = (int) (width * item.position[0]);
                //返回根据OpenGL坐标系生成的顶点坐标
                rawPositions = AlgoUtils.calPositions(
                        startX,
                        startY + (inputHeight * offsetY),
                        startX + (inputWidth * offsetY),
                        startY,
                        width,
                        height);
                // scaleDirection 0 applies the audio scale without an anchor; any other value
                // scales around anchorPointAudio in that direction.
                if (item.scaleDirection == 0) {
                    setPositions(AlgoUtils.adjustPosition(rawPositions, (float) frameTracker.getAudioScale()));
                } else {
                    setPositions(AlgoUtils.adjustPosition(rawPositions,
                            (float) frameTracker.getAudioScale(),
                            item.anchorPointAudio,
                            item.scaleDirection));
                }
            } else {
                // A narrower output is fitted by height instead, and the virtual frame's width is
                // centered horizontally below.
                float offsetX = height / (float) viewHeight;
                correction = (int) ((rotation == 90 || rotation == 270) ?
                        height / (3.0 / 4.0) : height * (3.0 / 4.0));
                startY = (int) (height * item.position[1]);
                startX = (int) (correction * item.position[0]) -
                        (correction - width) / 2;
                //返回根据OpenGL坐标系生成的顶点坐标
                rawPositions = AlgoUtils.calPositions(
                        startX,
                        startY + (inputHeight * offsetX),
                        startX + (inputWidth * offsetX),
                        startY,
                        width,
                        height);
                if (item.scaleDirection == 0) {
                    setPositions(AlgoUtils.adjustPosition(rawPositions, (float) frameTracker.getAudioScale()));
                } else {
                    setPositions(AlgoUtils.adjustPosition(rawPositions,
                            (float) frameTracker.getAudioScale(),
                            item.anchorPointAudio,
                            item.scaleDirection));
                }
            }
        } else if ((double) width / height >= 3.0 / 4.0) {
            double stickerScale = width / 720.0;
            videoWidth = (int) (width / (3.0 / 4.0));
            // Despite its name this holds the y start. Example: a 1080x1080 output gives a virtual
            // height of 1440 and position y 0.5 gives 720 - 180 = 540.
            videoHeight = (int) (videoWidth * item.position[1]) - (videoWidth - height) / 2;
            startX = (int) (width * item.position[0]);
            startY = videoHeight;
            //返回根据OpenGL坐标系生成的顶点坐标
            rawPositions = AlgoUtils.calPositions(
                    startX,
                    (float) (startY + inputHeight * stickerScale),
                    (float) (startX + inputWidth * stickerScale),
                    startY,
                    width,
                    height);
            if (item.scaleDirection == 0) {
                setPositions(AlgoUtils.adjustPosition(rawPositions, (float) frameTracker.getAudioScale()));
            } else {
                setPositions(AlgoUtils.adjustPosition(rawPositions,
                        (float) frameTracker.getAudioScale(),
                        item.anchorPointAudio,
                        item.scaleDirection));
            }
        } else {
            // Here the virtual frame is 3/4 of the height wide, and half its overflow is removed
            // from x to center it.
            videoWidth = (int) (height * (3.0 / 4.0));
            videoHeight = (int) (height * item.position[1]);
            startX = (int) (videoWidth * item.position[0]) - (videoWidth - width) / 2;
            startY = videoHeight;

            double stickerScale = height / 960.0;
            //返回根据OpenGL坐标系生成的顶点坐标
            rawPositions = AlgoUtils.calPositions(
                    startX,
                    (float) (startY + inputHeight * stickerScale),
                    (float) (startX + inputWidth * stickerScale),
                    startY,
                    width,
                    height);
            if (item.scaleDirection == 0) {
                setPositions(AlgoUtils.adjustPosition(rawPositions, (float) frameTracker.getAudioScale()));
            } else {
                setPositions(AlgoUtils.adjustPosition(rawPositions,
                        (float) frameTracker.getAudioScale(),
                        item.anchorPointAudio,
                        item.scaleDirection));
            }
        }
    }

    @Override
    public void initParams() {
        super.initParams();
        // Registers texNeedTransform with -1 as its initial value.
        addParam(new UniformParam.IntParam("texNeedTransform", -1));
        // Builds the grid up front so applyRotation and RELATIVE lookups have points before the
        // first face callback.
        buildPointGrid(0, targetRatio);
    }

    @Override
    public void updateVideoSize(int videoWidth, int videoHeight, double timeRatio) {
        // The size comparison is taken before calling the superclass, so it is made against the
        // values held before the new size is handed on.
        boolean sizeChanged = width != videoWidth || height != videoHeight;
        super.updateVideoSize(videoWidth, videoHeight, timeRatio);
        if (sizeChanged) {
            // Re-lays out only when the size really changed, choosing the same path as the face
            // callback but with an upright angle.
            if (item.isFabbyMvItem) {
                updatePositions();
            } else {
                applyRotation(0);
            }
        }
    }

    @Override
    protected void onFaceDataChanged(List<PointF> screenFacePoints, float[] faceCoordPoints, float angle) {
        if (frozen) return;
        if (item.isFabbyMvItem) {
            updatePositions();
        } else {
            // The angle is truncated to an int, so only exact values such as 90 or 270 select the
            // rotated layouts.
            applyRotation((int) angle);
        }
    }

    /**
     * The new ratio takes effect only at the next buildPointGrid, that is the next applyRotation
     * or initParams.
     */
    public void setTargetRatio(float targetRatio) {
        this.targetRatio = targetRatio;
    }

    // Builds a 3x3 grid of reference points (center, corners, edge midpoints) of the visible area
    // on a 720x960 canvas, plus the same points normalized to the canvas size.
    private void buildPointGrid(int angle, float targetRatio) {
        // Both lists are reused across calls and cleared, so their order always starts fresh from
        // index 0.
        if (canvasPoints == null) {
            canvasPoints = new ArrayList<>();
        }
        if (normalizedPoints == null) {
            normalizedPoints = new ArrayList<>();
        }
        canvasPoints.clear();
        normalizedPoints.clear();

        boolean nativeUpright = angle == 0 || angle == 180;
        int refW = nativeUpright ? 720 : 960;
        int refH = nativeUpright ? 960 : 720;
        // cameraRatio is the canvas's own width/height; the parameter is inverted when rotated so
        // both ratios are measured the same way, without touching the field.
        float cameraRatio = nativeUpright ? 0.75f : 1.3333334f;
        if (!nativeUpright) {
            targetRatio = 1.0f / targetRatio;
        }

        float cx = refW / 2f, cy = refH / 2f;
        // A target narrower than the canvas crops the sides. Example: upright with 0.5625 gives
        // left = (720 - 540) / 2 = 90 and right = 630, normalized 0.125 and 0.875.
        if (targetRatio < cameraRatio) {
            float bottom = refH;
            float left = (refW - targetRatio * bottom) / 2.0f;
            float right = refW - left;

            // Order is fixed: center, then top row left to right, middle left and right, then
            // bottom row left to right; indices in item data depend on it.
            canvasPoints.add(new PointF(cx, cy));
            canvasPoints.add(new PointF(left, 0.0f));
            canvasPoints.add(new PointF(cx, 0.0f));
            canvasPoints.add(new PointF(right, 0.0f));
            canvasPoints.add(new PointF(left, cy));
            canvasPoints.add(new PointF(right, cy));
            canvasPoints.add(new PointF(left, bottom));
            canvasPoints.add(new PointF(cx, bottom));
            canvasPoints.add(new PointF(right, bottom));
        } else {
            float right = refW;
            // A target as wide or wider than the canvas keeps the full width and crops top and
            // bottom equally.
            float top = (refH - right / targetRatio) / 2.0f;
            float bottom = refH - top;

            canvasPoints.add(new PointF(cx, cy));
            canvasPoints.add(new PointF(0.0f, top));
            canvasPoints.add(new PointF(cx, top));
            canvasPoints.add(new PointF(right, top));
            canvasPoints.add(new PointF(0.0f, cy));
            canvasPoints.add(new PointF(right, cy));
            canvasPoints.add(new PointF(0.0f, bottom));
            canvasPoints.add(new PointF(cx, bottom));
            canvasPoints.add(new PointF(right, bottom));
        }

        for (PointF p : canvasPoints) {
            normalizedPoints.add(new PointF(p.x / refW, p.y / refH));
        }
    }

    @Override
    public void resetState() {
        super.resetState();
        // Clearing the flag lets face-data callbacks update the vertices again after a reset.
        frozen = false;
    }
}
