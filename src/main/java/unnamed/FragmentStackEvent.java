/*
 * Mutable event holding one integer type code, set on construction and changeable later.
 */
package unnamed;

public class FragmentStackEvent {
    private int type;

    public FragmentStackEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
