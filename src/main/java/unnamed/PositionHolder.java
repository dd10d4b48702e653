/*
 * Mutable holder for a single int position, read and written through getPostion and setPostion.
 */
package unnamed;

public class PositionHolder {
    private int position;

    public PositionHolder(int position) {
        this.position = position;
    }

    public int getPostion() {
        return position;
    }

    public void setPostion(int position) {
        this.position = position;
    }
}
