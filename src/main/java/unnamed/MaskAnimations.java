/*
 * Builds one path animation and one opacity animation for every mask, in mask order, so the three
 * lists are parallel and index i in each list refers to the same mask. The masks list is kept as
 * passed in, and the getters return the stored lists themselves.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import android.graphics.Path;

import com.airbnb.lottie.model.content.Mask;

import java.util.ArrayList;
import java.util.List;

public class MaskAnimations {
    private final List<Mask> masks;
    private final List<BaseKeyframeAnimation<com.airbnb.lottie.model.content.ShapeData, Path>> maskAnimations;
    private final List<BaseKeyframeAnimation<Integer, Integer>> opacityAnimations;

    public MaskAnimations(List<Mask> masks) {
        this.masks = masks;
        this.maskAnimations = new ArrayList<>(masks.size());
        this.opacityAnimations = new ArrayList<>(masks.size());
        for (int i = 0; i < masks.size(); i++) {
            maskAnimations.add(masks.get(i).getMaskPath().createAnimation());
            opacityAnimations.add(masks.get(i).getOpacity().createAnimation());
        }
    }

    public List<BaseKeyframeAnimation<com.airbnb.lottie.model.content.ShapeData, Path>> getMaskAnimations() {
        return maskAnimations;
    }

    public List<Mask> getMasks() {
        return masks;
    }

    public List<BaseKeyframeAnimation<Integer, Integer>> getOpacityAnimations() {
        return opacityAnimations;
    }
}
