/*
 * Supplies a Lottie shape's outline as an Android Path that is rebuilt from the shape's keyframe
 * animation only when needed and cached in between. The constructor registers the path animation
 * with the layer and listens to it, and setContents also listens to a simultaneous trim. A change
 * from either calls invalidate, which marks the cache stale and asks the drawable to redraw.
 * getPath then rebuilds the path from the current animation value, applies even-odd fill and the
 * trim, and keeps it until the next change.
 */
package unnamed;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import android.graphics.Path;
import android.support.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapePath;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

public class ShapePathContent implements BaseKeyframeAnimation.AnimationListener, PathShape {
    private final String name;
    private final LottieDrawable lottieDrawable;
    private final BaseKeyframeAnimation<?, Path> pathAnimation;

    private final Path path = new Path();

    /**
     * Despite its name, true means the cached path is current; invalidate clears it and getPath
     * sets it after a rebuild.
     */
    private boolean pathDirty;

    @Nullable private ShapeTrim trimPath;
    public ShapePathContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.BaseLayer layer, ShapePath shape) {
        this.name = shape.getName();
        this.lottieDrawable = lottieDrawable;
        pathAnimation = shape.getShapePath().createAnimation();
        layer.addAnimation(pathAnimation);
        pathAnimation.addUpdateListener(this);
    }

    private void invalidate() {
        pathDirty = false;
        lottieDrawable.invalidateSelf();
    }

    @Override public String getName() {
        return name;
    }

    @Override public Path getPath() {
        if (pathDirty) {
            return path;
        }

        path.reset();

        path.set(pathAnimation.getValue());
        // Even-odd fill is set on every rebuild, so overlapping sub-paths leave holes.
        path.setFillType(Path.FillType.EVEN_ODD);

        KeyframeUtils.applyTrimPathIfNeeded(path, trimPath);

        pathDirty = true;
        return path;
    }

    @Override public void onValueChanged() {
        invalidate();
    }

    @Override public void setContents(List<Content> contentsBefore,
                                      List<Content> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            if (content instanceof ShapeTrim) {
                ShapeTrim trimPath = (ShapeTrim) content;
                // Only trims of type Simultaneously are taken. If several match, each gets this as
                // a listener, but the last one is the one getPath applies.
                if (trimPath.getType() == ShapeTrimPath.Type.Simultaneously) {
                    this.trimPath = trimPath;
                    this.trimPath.addUpdateListener(this);
                }
            }
        }
    }
}
