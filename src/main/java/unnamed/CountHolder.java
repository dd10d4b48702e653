package unnamed;

/**
 * Bus event carrying the total number of a user's lives, for the homepage tab titles.
 */
public class CountHolder {

    private final int count;

    public CountHolder(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
