/*
 * Gives loaders an ImageView page that crops its image to fill, so a subclass such as
 * GlideImageRadiusLoader only implements displayImage.
 */
package com.alvino.mvvm.widget.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * A loader whose pages are plain image views.
 */
public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
