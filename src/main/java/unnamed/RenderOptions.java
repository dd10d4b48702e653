/*
 * Holds the settings for a bitmap render: pixel config, width, height, render quality and
 * off-screen size, each with a plain getter and setter. Setters store values as given with no
 * range check, and any number left unset stays 0.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * 运行时绘制配置项
 */
public class RenderOptions {
    private static final Bitmap.Config sDefaultConfig = Bitmap.Config.ARGB_8888;
    /**
     * Starts as ARGB_8888. The fields are package-visible, so other code in this package can read
     * or set them without the accessors.
     */
    Bitmap.Config mConfig = sDefaultConfig;
    int mWidth;
    int mHeight;
    float mRenderQuality;
    int mOffScreenSize;

    public Bitmap.Config getConfig() {
        return mConfig;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getOffScreenSize() {
        return mOffScreenSize;
    }

    public float getRenderQuality() {
        return mRenderQuality;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setConfig(Bitmap.Config config) {
        mConfig = config;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public void setOffScreenSize(int offScreenSize) {
        mOffScreenSize = offScreenSize;
    }

    public void setRenderQuality(float renderQuality) {
        mRenderQuality = renderQuality;
    }

    public void setWidth(int width) {
        mWidth = width;
    }
}
