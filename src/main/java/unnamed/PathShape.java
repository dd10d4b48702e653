package unnamed;

import com.airbnb.lottie.animation.content.Content;
import android.graphics.Path;

/**
 * Indicates that the associated {@link Content} has a known shape
 */
interface PathShape extends Content {

    /**
     * Path outlining the shape of this content.
     */
    Path getPath();

}
