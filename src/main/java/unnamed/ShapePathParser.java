/*
 * Reads one shape object and turns it into ShapeData: a start point plus one cubic segment per
 * edge. The object holds a closed flag "c" and the point lists "v", "i" and "o", each read with
 * the given scale. Tangents are relative offsets, so each segment adds the previous vertex to its
 * out tangent and the current vertex to its in tangent. A closed shape gets one more segment back
 * to the first vertex.
 */
package unnamed;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapePathParser implements ValueParser<com.airbnb.lottie.model.content.ShapeData> {
    public static final ShapePathParser INSTANCE = new ShapePathParser();

    private ShapePathParser() {}

    @Override public com.airbnb.lottie.model.content.ShapeData parse(JsonReader reader, float scale) throws IOException {
        List<PointF> vertices = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;
        boolean closed = false;

        // The object may come wrapped in an array; an opening bracket is consumed here and a
        // closing one is consumed after endObject.
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
        }
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "c":
                    closed = reader.nextBoolean();
                    break;
                case "v":
                    vertices = JsonValues.parsePoints(reader, scale);
                    break;
                case "i":
                    inTangents = JsonValues.parsePoints(reader, scale);
                    break;
                case "o":
                    outTangents = JsonValues.parsePoints(reader, scale);
                    break;
                // Unknown keys are skipped, so extra fields do not break parsing.
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        if (reader.peek() == JsonToken.END_ARRAY) {
            reader.endArray();
        }

        // All three point lists must be present; a missing one throws instead of yielding a
        // partial shape.
        if (vertices == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }

        // An empty vertex list yields an open shape at the origin with no segments, whatever "c"
        // said.
        if (vertices.isEmpty()) {
            return new com.airbnb.lottie.model.content.ShapeData(
                    new PointF(), false, Collections.<CubicSegment>emptyList());
        }

        int length = vertices.size();
        PointF firstVertex = vertices.get(0);
        List<CubicSegment> cubicSegments = new ArrayList<>(length);
        // n vertices give n-1 segments starting at index 1, for example A,B,C give A→B and B→C;
        // the tangent lists must be at least as long as the vertex list.
        for (int i = 1; i < length; i++) {
            PointF vertex = vertices.get(i);

            int previousIndex = i - 1;
            PointF previousVertex = vertices.get(previousIndex);
            PointF previousOutTangent = outTangents.get(previousIndex);

            PointF currentInTangent = inTangents.get(i);

            // For example, previous vertex (10,0) with out tangent (5,5) gives the first control
            // point (15,5).
            PointF shapeCp1 = MathUtils.addPoints(previousVertex, previousOutTangent);
            PointF shapeCp2 = MathUtils.addPoints(vertex, currentInTangent);
            cubicSegments.add(new CubicSegment(shapeCp1, shapeCp2, vertex));
        }

        // The closing edge runs from the last vertex back to vertex 0, using the last out tangent
        // and the first in tangent, so three vertices give three segments.
        if (closed) {
            PointF vertex = vertices.get(0);

            int previousIndex = length - 1;
            PointF previousVertex = vertices.get(previousIndex);
            PointF previousOutTangent = outTangents.get(previousIndex);

            PointF currentInTangent = inTangents.get(0);

            PointF shapeCp1 = MathUtils.addPoints(previousVertex, previousOutTangent);
            PointF shapeCp2 = MathUtils.addPoints(vertex, currentInTangent);
            cubicSegments.add(new CubicSegment(shapeCp1, shapeCp2, vertex));
        }

        return new com.airbnb.lottie.model.content.ShapeData(firstVertex, closed, cubicSegments);
    }
}
