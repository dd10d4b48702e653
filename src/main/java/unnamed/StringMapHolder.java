/*
 * Mutable holder for one string-to-string map, stored and returned by reference without copying.
 */
package unnamed;

import java.util.Map;

public class StringMapHolder {
    private Map<String,String> hasMap;

    public StringMapHolder(Map<String,String> hasMap) {
        this.hasMap = hasMap;
    }

    public Map<String,String> getHasMap() {
        return hasMap;
    }

    public void setHasMap(Map<String,String> hasMap) {
        this.hasMap = hasMap;
    }
}
