package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * 图片加载接口
 */

public interface ImageLoader {

    /**
     * 加载图片
     *
     * @param context      上下文
     * @param width        图片宽度PX
     * @param height       图片高度PX
     * @param imageView    加载图片的控件
     * @param imageUri     图片地址
     */
    void loadImage(Context context, int width, int height, ImageView imageView, Uri imageUri);

    /**
     * 加载缩略图
     *
     * @param context      上下文
     * @param resize       图片大小PX
     * @param placeholder  占位图
     * @param imageView    加载图片的控件
     * @param imageUri     图片地址
     */
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri imageUri);

    /**
     * 是否显示gif图
     */
    boolean supportAnimatedGif();

    /**
     * 加载动图
     *
     * @param context      上下文
     * @param resize       图片大小PX
     * @param placeholder  占位图
     * @param imageView    加载图片的控件
     * @param imageUri     图片地址
     */
    void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri imageUri);

    /**
     * 加载Gif图
     *
     * @param context      上下文
     * @param maxWidth     图片宽度PX
     * @param maxHeight    图片高度PX
     * @param imageView    加载图片的控件
     * @param imageUri     图片地址
     */
    void loadGifImage(Context context, int maxWidth, int maxHeight, ImageView imageView, Uri imageUri);
}
