/*
 * Holder for fifteen empty nested annotation types, each with no members, no declared target and
 * the default class-file retention, so none is readable by reflection.
 */
package unnamed;

public class LiveAnnotations {
    public @interface Extent {
    }

    public @interface Dimension {
    }

    public @interface Format {
    }

    public @interface Interval {
    }

    public @interface Gravity {
    }

    public @interface Bounds {
    }

    public @interface Scope {
    }

    public @interface Highlight {
    }

    public @interface Density {
    }

    public @interface Orientation {
    }

    public @interface Align {
    }

    public @interface Justify {
    }

    public @interface Color2 {
    }

    public @interface Qualifier {
    }

    public @interface Flag {
    }
}
