/*
 * An immutable description of a font, with family, name, style and ascent, all fixed in the
 * constructor.
 */
package unnamed;

import android.support.annotation.RestrictTo;

/**
 * 字体描述对象
 *
 */

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class FontInfo {

    private final String family;
    private final String name;//字体名称
    private final String style;//字体风格
    private final float ascent;

    public FontInfo(String family, String name, String style, float ascent) {
        this.family = family;
        this.name = name;
        this.style = style;
        this.ascent = ascent;
    }

    /**
     * The ascent has package-private access, so only code in this package can read it.
     */
    float getAscent() {
        return ascent;
    }


    public String getFamily() {
        return family;
    }

    public String getName() {
        return name;
    }

    public String getStyle() {
        return style;
    }
}
