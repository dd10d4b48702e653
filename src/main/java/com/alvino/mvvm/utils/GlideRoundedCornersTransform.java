/*
 * A Glide bitmap transformation that redraws an image onto a same-size ARGB_8888 bitmap, filled
 * only inside a rectangle whose rounded corners are chosen by CornerType. transform hands the work
 * to roundCrop. roundCrop gets a target bitmap and a paint that carries the source as a shader.
 * drawRoundRect then picks the eight radius values, and drawPath passes them to Path.addRoundRect
 * and fills the path. equals, hashCode and updateDiskCacheKey tie Glide's cache identity to the
 * radius and corner type, so those three must change together.
 */
package com.alvino.mvvm.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 使用Glide 加载圆角图片的工具类
 *
 * 左上，右上，右下,做下 圆角
 */
public class GlideRoundedCornersTransform extends BitmapTransformation {

    private static final String ID = "com.bumptech.glideGlideRoundedCornersTransform.1";
    /**
     * CHARSET is the constant inherited from Glide's Key interface. These bytes start every disk
     * cache key this transform writes.
     */
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
    private static final int VERSION = 1;

    /**
     *
     *  圆角类型
     */
    public enum CornerType {
        ALL,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        TOP,
        BOTTOM,
        LEFT,
        RIGHT,
        TOP_LEFT_BOTTOM_RIGHT,
        TOP_RIGHT_BOTTOM_LEFT,
        /**
         * The three-corner values round every corner except the one missing from the name, here
         * the bottom-left.
         */
        TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT,
        TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT
    }

    // 圆角值
    private float radius;
    private CornerType cornerType;

    public GlideRoundedCornersTransform(Context context, int radius, CornerType cornerType) {
        // The radius is passed in dp and stored in pixels, so equality and cache keys compare
        // pixel values.
        this.radius = DensityUtils.dp2px( radius);
        this.cornerType = cornerType;
    }


    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // roundCrop takes its size from the source bitmap alone, so the result keeps the source's
        // dimensions.
        return roundCrop(pool, toTransform);
    }

    /**
     *   获取圆角处理的Bitmap
     * @param pool
     * @param source
     * @return
     */
    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        // A null source yields a null result.
        if (source == null) return null;

        int width = source.getWidth();
        int height = source.getHeight();
        // A pooled bitmap of the exact size is reused when there is one; a fresh bitmap is
        // allocated only if the pool returns null.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // Result and source have the same size, so the shader maps pixels one to one. CLAMP only
        // decides what lies outside the source bounds.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        // Anti-aliasing smooths the curved edges of the corners.
        paint.setAntiAlias(true);
        Path path = new Path();

        drawRoundRect(canvas, paint, path, width, height);       // 绘制圆角

        return result;
    }

    /**
     *   按圆角类型绘制圆角
     * @param canvas
     * @param paint
     * @param path
     * @param width
     * @param height
     */
    private void drawRoundRect(Canvas canvas, Paint paint, Path path, int width, int height) {
        // Each array holds four x,y radius pairs in Path.addRoundRect order: top-left, top-right,
        // bottom-right, bottom-left. For example, TOP_LEFT_BOTTOM_RIGHT sets indices 0-1 and 4-5.
        // Every current constant has a case, and a null cornerType throws NullPointerException at
        // the switch.
        switch (cornerType) {
            // 四个角都是圆角
            case ALL:
                drawPath(new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, canvas, paint, path, width, height);
                break;
            // 左上圆角
            case TOP_LEFT:
                drawPath(new float[]{radius, radius, 0, 0, 0, 0, 0, 0}, canvas, paint, path, width, height);
                break;
            // 右上圆角
            case TOP_RIGHT:
                drawPath(new float[]{0, 0, radius, radius, 0, 0, 0, 0}, canvas, paint, path, width, height);
                break;
            // 右下圆角
            case BOTTOM_RIGHT:
                drawPath(new float[]{0, 0, 0, 0, radius, radius, 0, 0}, canvas, paint, path, width, height);
                break;
            // 左下圆角
            case BOTTOM_LEFT:
                drawPath(new float[]{0, 0, 0, 0, 0, 0, radius, radius}, canvas, paint, path, width, height);
                break;
            // 上边两个圆角
            case TOP:
                drawPath(new float[]{radius, radius, radius, radius, 0, 0, 0, 0}, canvas, paint, path, width, height);
                break;
            // 下边两个圆角
            case BOTTOM:
                drawPath(new float[]{0, 0, 0, 0, radius, radius, radius, radius}, canvas, paint, path, width, height);
                break;
            // 左边两个圆角
            case LEFT:
                drawPath(new float[]{radius, radius, 0, 0, 0, 0, radius, radius}, canvas, paint, path, width, height);
                break;
            // 右边两个圆角
            case RIGHT:
                drawPath(new float[]{0, 0, radius, radius, radius, radius, 0, 0}, canvas, paint, path, width, height);
                break;
            // 左上,右下 两个圆角
            case TOP_LEFT_BOTTOM_RIGHT:
                drawPath(new float[]{radius, radius, 0, 0, radius, radius, 0, 0}, canvas, paint, path, width, height);
                break;
            // 右上，左下两个圆角
            case TOP_RIGHT_BOTTOM_LEFT:
                drawPath(new float[]{0, 0, radius, radius, 0, 0, radius, radius}, canvas, paint, path, width, height);
                break;
            // 左上，右上，右下三个圆角
            case TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT:
                drawPath(new float[]{radius, radius, radius, radius, radius, radius, 0, 0}, canvas, paint, path, width, height);
                break;
            // 右上, 右下,左下三个圆角
            case TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT:
                drawPath(new float[]{0, 0, radius, radius, radius, radius, radius, radius}, canvas, paint, path, width, height);
                break;
            default:
                // Reached only by a CornerType constant that has no case above.
                throw new RuntimeException("RoundedCorners type not belong to CornerType");
        }
    }

    /**
     *   绘制圆角
     * @param radius
     * @param canvas
     * @param paint
     * @param path
     * @param width
     * @param height
     */
    private void drawPath(float[] radius, Canvas canvas, Paint paint, Path path, int width, int height) {
        // The rectangle covers the whole bitmap, and only the area inside the path is painted with
        // the source.
        path.addRoundRect(new RectF(0, 0, width, height), radius, Path.Direction.CW);      // 设置path绘制为圆角
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean equals(Object o) {
        // Float.compare makes equality exact, so a radius that differs by a fraction of a pixel
        // counts as a different transform.
        return o instanceof GlideRoundedCornersTransform
                && Float.compare(((GlideRoundedCornersTransform) o).radius, radius) == 0
                && ((GlideRoundedCornersTransform) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // The constant hash agrees with equals, because equal instances trivially share it.
        return 1208321065;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The key appends radius and type, for example "24.0:TOP", matching the fields equals
        // compares.
        messageDigest.update((radius + ":" + cornerType).getBytes(CHARSET));
    }
}
