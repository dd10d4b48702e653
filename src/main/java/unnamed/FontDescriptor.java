/*
 * Immutable record of one glyph: its shape groups, character, size, width, family and style.
 * hashFor combines a character, a family and a style string into one 31-based hash, and hashCode
 * uses it so that glyphs can be keyed by those three values.
 */
package unnamed;

import android.support.annotation.RestrictTo;

import com.airbnb.lottie.model.content.ShapeGroup;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class FontDescriptor {
    private final List<ShapeGroup> shapes;
    private final char character;
    private final double size;
    private final double width;
    private final String family;
    private final String style;

    public FontDescriptor(List<ShapeGroup> shapes, char character, double size,
                          double width, String style, String weight) {
        this.shapes = shapes;
        this.character = character;
        this.size = size;
        this.width = width;
        this.family = style;
        this.style = weight;
    }

    /**
     * Worked form: ((31 * character) + family.hashCode()) * 31 + style.hashCode(), with int
     * overflow wrapping around. A null family or style throws NullPointerException.
     */
    public static int hashFor(char character, String family, String style) {
        int result = 0;
        result = 31 * result + character;
        result = 31 * result + family.hashCode();
        result = 31 * result + style.hashCode();
        return result;
    }

    double getSize() {
        return size;
    }

    String getFamily() {
        return family;
    }

    public List<ShapeGroup> getShapes() {
        return shapes;
    }

    public double getWidth() {
        return width;
    }

    @Override
    public int hashCode() {
        return hashFor(character, style, family);
    }
}
