/*
 * A Lottie stroke that adds an animated colour and an optional colour filter to what
 * BaseStrokeContent already draws. The constructor builds the colour animation, registers this
 * object as its listener and adds it to the layer, so frame updates reach it. addValueCallback
 * lets callers override the stroke colour or set a colour filter at runtime. draw pushes the
 * current colour and filter into the paint before the base class strokes the paths.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.content.BaseStrokeContent;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.support.annotation.Nullable;

import com.airbnb.lottie.model.content.ShapeStroke;

public class ShapeStrokeContent extends BaseStrokeContent {

    private final com.airbnb.lottie.model.layer.BaseLayer layer;

    private final String name;
    private final BaseKeyframeAnimation<Integer, Integer> colorAnimation;

    @Nullable private BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public ShapeStrokeContent(com.airbnb.lottie.LottieDrawable drawable, com.airbnb.lottie.model.layer.BaseLayer layer, ShapeStroke stroke) {
        // The base class takes cap, join, miter limit, opacity, width and dash settings from the
        // stroke model; only colour is handled here.
        super(drawable, layer, stroke.getCapType().toPaintCap(), stroke.getJoinType().toPaintJoin(),
                stroke.getMiterLimit(), stroke.getOpacity(), stroke.getWidth(), stroke.getLineDashPattern(),
                stroke.getDashOffset());
        this.layer = layer;
        name = stroke.getName();
        colorAnimation = stroke.getColor().createAnimation();
        // Registering as listener makes colour changes invalidate the drawable; adding the
        // animation to the layer lets the layer advance its progress.
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable AnimatableValue<T> callback) {
        // The base class handles properties it owns, such as width and opacity, before this class
        // checks the two it adds.
        super.addValueCallback(property, callback);
        if (property == com.airbnb.lottie.LottieProperty.STROKE_COLOR) {
            // A stroke-colour callback replaces the keyframe value; the cast relies on callers
            // passing a callback whose type matches the property.
            colorAnimation.setValueCallback((AnimatableValue<Integer>) callback);
        } else if (property == com.airbnb.lottie.LottieProperty.COLOR_FILTER) {
            if (callback == null) {
                // A null callback drops the filter animation, so draw stops setting a colour
                // filter.
                colorFilterAnimation = null;
            } else {
                // A callback-driven animation is wrapped, observed and added to the layer like the
                // colour animation, so filter changes also trigger redraws.
                colorFilterAnimation = new ValueCallbackAnimation<>((AnimatableValue<ColorFilter>) callback);
                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // The colour is read on every draw, so it follows the current animation progress or the
        // override callback.
        paint.setColor(colorAnimation.getValue());
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }
        // The base class then applies opacity and dash settings and strokes the paths with this
        // paint.
        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public String getName() {
        return name;
    }
}
