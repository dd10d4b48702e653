/*
 * Single type that is both a key-path element and Lottie content.
 */
package unnamed;

import com.airbnb.lottie.animation.content.Content;

public interface CompositeContract extends KeyPathElement, Content {
}
