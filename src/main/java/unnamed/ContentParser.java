/*
 * Reads one shape-content object from a Lottie JSON stream and returns the model for its "ty" type
 * code. It returns null when the object has no type or the code is unknown. It scans fields until
 * "ty", keeping any "d" seen before it. It then hands the same reader, still inside the object, to
 * the parser for that type, and finally skips whatever fields remain and closes the object.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.util.JsonReader;
import android.util.Log;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ContentModel;

import java.io.IOException;

class ContentParser {
    private ContentParser() {
    }

    @Nullable
    static ContentModel parseContent(JsonReader reader, LottieComposition composition) throws IOException {
        // Fields are read until the type is found; the parser chosen by the type reads the rest.
        String type = null;

        // Value given to the ellipse parser when no "d" field comes before "ty"; a "d" that
        // appears after "ty" is not read here.
        int d = 2;

        reader.beginObject();
        readObject:
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "ty":
                    type = reader.nextString();
                    // Leaves the loop with the reader just past the type value, so the chosen
                    // parser reads the rest of this object's fields.
                    break readObject;
                case "d":
                    d = reader.nextInt();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }

        // With no "ty", every field has already been skipped and null is returned.
        if (type == null) {
            return null;
        }

        ContentModel content = null;

        switch (type) {
            case "gr":
                content = ShapeGroupParser.parseShapeGroup(reader, composition);
                break;
            case "st":
                content = StrokeParser.parse(reader, composition);
                break;
            case "gs":
                content = GradientStrokeParser.parse(reader, composition);
                break;
            case "fl":
                content = FillParser.parse(reader, composition);
                break;
            case "gf":
                content = GradientFillParser.parseGradientFill(reader, composition);
                break;
            case "tr":
                content = LayerParser.parse(reader, composition);
                break;
            case "sh":
                content = MaskParser.parseMask(reader, composition);
                break;
            case "el":
                content = EllipseParser.parse(reader, composition, d);
                break;
            case "rc":
                content = RectangleShapeParser.parseRectangleShape(reader, composition);
                break;
            case "tm":
                content = TrimPathParser.parse(reader, composition);
                break;
            case "sr":
                content = PolystarShapeParser.parse(reader, composition);
                break;
            case "mm":
                content = MergePathsParser.parse(reader);
                // Merge paths are parsed as usual and also recorded as a warning on the
                // composition.
                composition.addWarning("Animation contains merge paths. Merge paths are only " + "supported on KitKat+ and must be manually enabled by calling " + "enableMergePathsForKitKatAndAbove().");
                break;
            case "rp":
                content = RepeaterParser.parseRepeater(reader, composition);
                break;
            default:
                // For an unknown type, the code logs it and leaves content null; the object is
                // still drained below, so the stream stays aligned for the caller.
                Log.w("LOTTIE", "Unknown shape type " + type);
        }

        // Skips any fields the chosen parser left unread, so endObject finds the closing brace.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endObject();

        return content;
    }

}
