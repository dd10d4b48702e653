/*
 * Builds a ShapePath from a shape object whose reader is already positioned inside it, reading the
 * name, index and keyframed path data and skipping any other field. It neither opens nor closes
 * the object; ContentParser calls it after reading "ty", then drains and closes the object itself.
 */
package unnamed;

import android.util.JsonReader;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ShapePath;

import java.io.IOException;

class MaskParser {
    private MaskParser() {
    }

    static ShapePath parseMask(JsonReader reader,
                                        LottieComposition composition) throws IOException {
        String name = null;
        int index = 0;
        ShapeKeyframeAnimation shapePath = null;

        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "nm":
                    name = reader.nextString();
                    break;
                case "ind":
                    index = reader.nextInt();
                    break;
                case "ks":
                    shapePath = AnimatableValueParser.parse(reader, composition);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }

        // Fields that are missing keep their defaults: a null name, index 0 and a null path.
        return new ShapePath(name, index, shapePath);
    }
}
