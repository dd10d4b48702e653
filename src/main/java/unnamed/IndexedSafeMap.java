/*
 * Keeps a HashMap from each key to its SafeIterableMap entry, so findEntry is a hash lookup rather
 * than the inherited search. putIfAbsent adds to the index and remove takes from it, keeping both
 * structures in step.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import java.util.HashMap;
import java.util.Map;

/**
 * SafeIterableMap with an index.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class IndexedSafeMap<K , V> extends SafeIterableMap<K, V> {
    /**
     * Holds an entry for exactly the keys currently in the map.
     */
    private HashMap<K, SafeIterableMap.Entry<K,V>> entryIndex = new HashMap<>();

    @Override
    protected SafeIterableMap.Entry<K, V> findEntry(K k) {
        return entryIndex.get(k);
    }

    /**
     * Looks up only k itself and returns null when it is absent; no neighbouring key is tried.
     */
    public Map.Entry<K, V> ceil(K k) {
        if (contains(k)) {
            return entryIndex.get(k).entry;
        }
        return null;
    }

    public boolean contains(K k) {
        return entryIndex.containsKey(k);
    }

    @Override
    public V putIfAbsent(@NonNull K key, @NonNull V v) {
        SafeIterableMap.Entry<K, V> current = findEntry(key);
        if (current != null) {
            return current.value;
        }
        // newNode links the entry into the superclass list, and the same entry is recorded in the
        // index.
        entryIndex.put(key, newNode(key, v));
        return null;
    }

    @Override
    public V remove(@NonNull K key) {
        V removed = super.remove(key);
        // The index is updated after the superclass removal, so both structures drop the key
        // together.
        entryIndex.remove(key);
        return removed;
    }
}
