/*
 * A mutable holder for one boolean flag, set at construction and changed through its setter.
 */
package unnamed;

public class CleanState {


    private boolean clean = false;


    public CleanState(boolean clean) {
        this.clean = clean;
    }

    public boolean isClean() {
        return clean;
    }

    public void setClean(boolean clean) {
        this.clean = clean;
    }
}
