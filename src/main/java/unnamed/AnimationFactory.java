/*
 * Contract for objects that build a keyframe animation when asked.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public interface AnimationFactory<K, A> {
    BaseKeyframeAnimation<K, A> createAnimation();
}
