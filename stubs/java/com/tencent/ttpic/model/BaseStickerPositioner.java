// Stand-in for the Tencent AEKit / ttpic sticker SDK (com.tencent.ttpic, com.tencent.aekit), not the SDK itself.
package com.tencent.ttpic.model;

import android.graphics.PointF;

import com.tencent.ttpic.openapi.model.StickerItem;

import java.util.List;

/**
 * Places one sticker in a view: keeps the item, the view size and the computed render state, and
 * passes face updates on to the subclass.
 */
public abstract class BaseStickerPositioner {

    /** What the renderer draws: the sticker's triangles and its scale. */
    public static class RenderState {
        public float[] trianglePositions;
        public float scale = 1f;
    }

    protected final StickerItem stickerItem;
    protected final String resourcePath;
    protected final RenderState renderState = new RenderState();
    protected int viewWidth;
    protected int viewHeight;
    protected double frameRatio;

    public BaseStickerPositioner(StickerItem item, String resourcePath) {
        this.stickerItem = item;
        this.resourcePath = resourcePath;
    }

    public RenderState getRenderState() {
        return renderState;
    }

    public void onSizeChanged(int width, int height, double frameRatio) {
        this.viewWidth = width;
        this.viewHeight = height;
        this.frameRatio = frameRatio;
    }

    /** New face points with their transform. */
    protected abstract void onFaceDataUpdated(List<PointF> points, float[] trans);

    public void onFacePointsUpdated(List<PointF> points) {
        onPointsChanged(points, 0);
    }

    protected abstract void onPointsChanged(List<PointF> points, int angle);

    public void reset() {
        renderState.trianglePositions = null;
        renderState.scale = 1f;
    }
}
