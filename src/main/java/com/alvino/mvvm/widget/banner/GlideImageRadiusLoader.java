/*
 * Loads each banner image with Glide through the application context, so requests follow the
 * application's lifetime rather than a screen's. Each image is centre-cropped first and then given
 * rounded corners.
 */
package com.alvino.mvvm.widget.banner;

import android.content.Context;
import android.widget.ImageView;

import com.alvino.mvvm.widget.banner.loader.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads banner images with Glide, cropped to fill and with 8 dp rounded corners.
 */
public class GlideImageRadiusLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // 8 dp rounded to the nearest pixel: density 3 gives 24.5, which becomes 24.
        int radius = (int) (8 * context.getResources().getDisplayMetrics().density + 0.5f);
        Glide.with(context.getApplicationContext())
                .load(path)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(radius)))
                .into(imageView);
    }
}
