/*
 * Plays SVGA animations in an SVGAImageView, decoded by the shared SVGAParser either from an app
 * asset path or from a URL. Decoding finishes in a completion callback. That callback stops and
 * clears whatever the view was showing, installs the new drawable with the requested loop count
 * and clear-after-stop flag, and then starts playback. The URL variant also stops a running
 * animation before decoding begins and resizes the view to the screen width before starting.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.utils.SVGARect;
import com.alvino.mvvm.utils.AppContextHolder;

import java.net.URL;

public class SvgaAnimationLoader {

    public static void loadAnimation(String path, SVGAImageView ivLoad, int loops, boolean clear) {
        try {
            SVGAParser.Companion.shareParser().decodeFromAssets(path, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    // Stopping and clearing first means the new drawable replaces whatever the
                    // view was playing, rather than being set while that still runs.
                    ivLoad.stopAnimation(true);
                    ivLoad.clearAnimation();
                    ivLoad.setImageDrawable(drawable);
                    ivLoad.setLoops(loops);
                    ivLoad.setClearsAfterStop(clear);
                    ivLoad.startAnimation();

                }

                @Override
                public void onError() {
                    // A failed asset decode leaves ivLoad as it is. Nothing is shown to the user.
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadAnimationUrl(String url, SVGAImageView ivLoad, int loops, boolean clear) {
        try {

            // Stops a running animation at once, so it does not keep playing while the URL is
            // fetched and decoded.
            if(ivLoad.isAnimating()) {
                ivLoad.stopAnimation(true);
                ivLoad.clearAnimation();
            }

            SVGAParser.Companion.shareParser().decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);

                    ivLoad.stopAnimation(true);
                    ivLoad.clearAnimation();
                    ivLoad.setImageDrawable(drawable);
                    ivLoad.setLoops(loops);
                    ivLoad.setClearsAfterStop(clear);

                    // size the view from the video's size relative to the screen width
                    SVGARect videoSize = videoItem.getVideoSize();
                    int vWidth = (int) videoSize.getWidth();
                    int vHeight = (int) videoSize.getHeight();

                    DisplayMetrics displayMetrics = AppContextHolder.getContext().getResources().getDisplayMetrics();
                    int width = displayMetrics.widthPixels;// 屏幕宽度（像素）
                    // If either dimension truncates to 0, for instance a width of 0.5, the view
                    // keeps its current layout params.
                    if (vWidth > 0 && vHeight > 0) {
                        // Example: a 750x1334 video on a 1080px screen gives ratio 0.694 and
                        // height 1334 / 0.694 ≈ 1921. A 1440x600 video gives ratio 1.333 and
                        // height 600 / 1.333 = 450.
                        double ratio = vWidth * 1.00 / width;
                        int height = (int) (vHeight * 1.00 / ratio);
                        // Fresh RelativeLayout params replace any margins or rules the view had
                        // before.
                        ivLoad.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
                    }

                    ivLoad.startAnimation();

                }

                @Override
                public void onError() {

                }
            });
        } catch (Exception e) {
            // A malformed url makes new URL throw, which ends here; by then the view has already
            // been stopped.
            e.printStackTrace();
        }
    }

}
