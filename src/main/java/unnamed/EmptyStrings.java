/*
 * Groups four nested holder classes, each exposing an empty-string constant named EMPTY and
 * differing only in class name.
 */
package unnamed;

public class EmptyStrings {

    public static class Unused {
        public static final String EMPTY = "";
    }

    public static class Blank {
        public static final String EMPTY = "";
    }

    public static class Filler {
        public static final String EMPTY = "";
    }

    public static class Spacer {
        public static final String EMPTY = "";
    }
}
