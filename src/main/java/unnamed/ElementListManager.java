/*
 * Keeps one shared, ordered list of ListItem objects, created on the first getInstance call;
 * callers add, read, remove and clear entries by zero-based index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ElementListManager {

    private static ElementListManager instance;

    private List<ListItem> items = new ArrayList<>();



    public static ElementListManager getInstance () {
        if (instance == null) {
            synchronized (ElementListManager.class) {
                if (instance == null) {
                    instance = new ElementListManager();
                }
            }
        }

        return instance;
    }

    private ElementListManager () {

    }

    public void add (ListItem item) {
        items.add(item);
    }

    public void clear () {
        items.clear();
    }

    /**
     * Positions outside 0 to getSize() minus one throw IndexOutOfBoundsException from ArrayList,
     * here and in remove.
     */
    public ListItem get (int position) {
        return items.get(position);
    }

    public int getSize () {
        return items.size();
    }

    public void remove (int position) {
        items.remove(position);
    }

}
