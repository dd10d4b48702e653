/*
 * Stores key/value pairs in a fixed array of singly linked chains, matching keys with == and
 * picking the chain by System.identityHashCode masked to the array size. put prepends new entries,
 * nothing resizes or removes, and size walks every chain.
 */
package unnamed;

/**
 * Map whose keys are compared by identity; the capacity must be a power of two.
 */

public class IdentityHashMap<K,V> {
  public static final int DEFAULT_CAPACITY = 1024;//cap
  protected static final  class Entry<K,V>{
    public final K key;
    public V value;
    public final Entry<K,V> next;
    public final int hash;

    public Entry(K key,V value,int hash,Entry<K,V> next){
      this.key = key;
      this.value = value;
      this.next = next;
      this.hash = hash;
    }
  }

  private final Entry<K,V>[] buckets;
  private final int mask;

  public IdentityHashMap(){
     this(DEFAULT_CAPACITY);
  }

  public IdentityHashMap(int capacity){
    // With capacity 1024 the mask is 1023, so identityHashCode & mask always yields an index from
    // 0 to 1023.
    mask = capacity - 1;
    buckets = new Entry[capacity];
  }

  public final V get(K key){
    int  identityHashCode = System.identityHashCode(key);
    int index = identityHashCode & mask;
    for(Entry<K,V> entry = buckets[index]; entry !=null; entry = entry.next){
      if(key == entry.key){
        return entry.value;
      }
    }

    return null;
  }

  public boolean put(K key,V value){
    int identityHashCode  = System.identityHashCode(key);
    int index = identityHashCode & mask;
    for(Entry<K,V> entry = buckets[index] ; entry!=null; entry = entry.next){
      if(key == entry.key){
         entry.value = value;
        return true;
      }
    }

    // The new entry becomes the chain head and points at the old head; false tells the caller the
    // key was absent, while true above means its value was replaced.
    buckets[index] = new Entry<K, V>(key,value,identityHashCode,buckets[index]);
    return false;
  }

  public int size(){
    int size = 0;
    for(int i =0; i < buckets.length; i++){
      for(Entry<K,V> entry = buckets[i]; entry != null; entry = entry.next){
        size++;
      }
    }

    return size;
  }
}
