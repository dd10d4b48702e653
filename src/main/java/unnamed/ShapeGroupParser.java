/*
 * Reads a shape group's fields from JSON into a ShapeGroup: the name from nm and, from the it
 * array, each item parsed by ContentParser, kept in order. Items for which ContentParser returns
 * null are dropped, and other keys are skipped. The caller must have entered the enclosing object
 * and must close it afterwards.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class ShapeGroupParser {
    private ShapeGroupParser() {
    }

    static com.airbnb.lottie.model.content.ShapeGroup parseShapeGroup(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
        String name = null;

        // Stays empty, not null, when the it key is absent.
        List<com.airbnb.lottie.model.content.ContentModel> items = new ArrayList<>();

        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "nm":
                    name = reader.nextString();
                    break;
                case "it":
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.airbnb.lottie.model.content.ContentModel newItem = ContentParser.parseContent(reader, composition);
                        if (newItem != null) {
                            items.add(newItem);
                        }
                    }
                    reader.endArray();
                    break;
                default:
                    reader.skipValue();
            }
        }

        return new com.airbnb.lottie.model.content.ShapeGroup(name, items);
    }
}
