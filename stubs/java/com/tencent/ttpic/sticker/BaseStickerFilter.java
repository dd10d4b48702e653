// Stand-in for the Tencent AEKit / ttpic sticker SDK (com.tencent.ttpic, com.tencent.aekit), not the SDK itself.
package com.tencent.ttpic.sticker;

import android.graphics.PointF;

import com.tencent.aekit.openrender.UniformParam;
import com.tencent.ttpic.openapi.model.StickerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of a sticker drawn over video: its item, the video size, the vertex positions and
 * uniforms for the renderer, the frame shown and the timing of its animation.
 */
public abstract class BaseStickerFilter {

    /** When the animation started and how loud the sound is. */
    public static class FrameTracker {
        private long startTime;
        private double audioScale = 1.0;

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public double getAudioScale() {
            return audioScale;
        }

        public void setAudioScale(double audioScale) {
            this.audioScale = audioScale;
        }
    }

    protected final StickerItem item;
    protected final String dataPath;
    protected final FrameTracker frameTracker = new FrameTracker();
    protected final List<UniformParam> params = new ArrayList<>();
    protected int width;
    protected int height;
    protected boolean started;
    protected float[] positions;
    protected int frameIndex;

    public BaseStickerFilter(StickerItem item, String dataPath) {
        this.item = item;
        this.dataPath = dataPath;
    }

    public void initParams() {
        params.clear();
    }

    protected void addParam(UniformParam param) {
        params.add(param);
    }

    public List<UniformParam> getParams() {
        return params;
    }

    protected void setPositions(float[] positions) {
        this.positions = positions;
    }

    public float[] getPositions() {
        return positions;
    }

    public void updateVideoSize(int width, int height, double timeRatio) {
        this.width = width;
        this.height = height;
    }

    /** New face points on screen, the same as fractions, and the face angle in degrees. */
    protected abstract void onFaceDataChanged(List<PointF> screenFacePoints, float[] faceCoordPoints, float angle);

    /** Shows the given frame of the sticker's animation. */
    protected void updateTextureFrame(int frameIndex, long timeMs) {
        this.frameIndex = frameIndex;
    }

    public int getFrameIndex() {
        return frameIndex;
    }

    public void resetState() {
        started = false;
        frameIndex = 0;
    }
}
