/*
 * Implements ImageLoader with Glide, loading a Uri into an ImageView in four modes. Full images
 * and GIFs are fit-centered inside resizeX by resizeY at high priority. Thumbnails are square,
 * center-cropped to resize by resize, and show the placeholder until loading finishes.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载实现类
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public boolean supportAnimatedGif() {
        // Glide 支持加载 GIF 图
        return true;
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView,
        Uri uri) {
        Glide.with(context)
            .load(uri)
            .apply(new RequestOptions().override(resizeX, resizeY).priority(Priority.HIGH).fitCenter())
            .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView,
        Uri uri) {
        // asGif makes Glide decode an animated GIF, so the ImageView plays it instead of showing a
        // single frame.
        Glide.with(context)
            .asGif()
            .load(uri)
            .apply(new RequestOptions().override(resizeX, resizeY).priority(Priority.HIGH).fitCenter())
            .into(imageView);
    }

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView,
        Uri uri) {
        Glide.with(context)
            .asBitmap()
            .load(uri)
            .apply(new RequestOptions()
                .override(resize, resize)
                .placeholder(placeholder)
                .centerCrop()
            )
            .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView,
        Uri uri) {
        // asBitmap decodes one still frame, so a GIF thumbnail does not animate; otherwise this
        // matches loadThumbnail.
        Glide.with(context)
            .asBitmap()
            .load(uri)
            .apply(new RequestOptions()
                .override(resize, resize)
                .placeholder(placeholder)
                .centerCrop()
            )
            .into(imageView);
    }
}
