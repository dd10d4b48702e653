/*
 * Holds two strings, three boolean flags and an array of strings as public, mutable fields. The
 * varargs constructor sets only the array. The other three constructors set only the strings and
 * flags, so the fields they skip keep Java defaults: null for objects and false for booleans.
 */
package unnamed;

public class TextOptions {
    public String primary;
    public String secondary;
    public boolean ignoreCase;
    public boolean multiline;
    public boolean dotAll;
    public String[] values;

    /**
     * A call with no arguments gives an empty array, not null. new TextOptions("a", "b") picks the
     * two-String constructor rather than this one, because Java prefers a non-varargs match.
     */
    public TextOptions(String... values) {
        this.values = values;
    }

    /**
     * All three flags stay false.
     */
    public TextOptions(String primary, String secondary){
        this(primary,secondary,false,false, false);
    }

    public TextOptions(String primary,String secondary,boolean ignoreCase,boolean multiline){
        this(primary,secondary,ignoreCase,multiline,false);
    }

    /**
     * The other constructors end here, and values is left null.
     */
    public TextOptions(String primary,String secondary,boolean ignoreCase,boolean multiline, boolean dotAll){
        super();
        this.primary = primary;
        this.secondary = secondary;
        this.ignoreCase = ignoreCase;
        this.multiline = multiline;
        this.dotAll = dotAll;
    }
}
