/*
 * Keeps a map sorted by key: up to maxSize entries sit in an ascending array list searched by
 * binary search, and later keys go to an overflow TreeMap, so every array key sorts before every
 * overflow key. putEntry places a new key at its insertion point and pushes the array's last entry
 * into overflow when the array is full; removeAt refills the array from overflow's smallest entry.
 * Both stores start as shared empty collections and are replaced by real ones on the first write.
 * After makeImmutable, checkMutable makes the mutators throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap {
    /**
     * Capacity of the sorted array; insertion points at or beyond it go to the overflow map.
     */
    public final int maxSize;
    /**
     * Ascending by key; starts as the shared empty list and becomes an ArrayList on the first
     * insert.
     */
    public List<SortedMapEntry> entryList;
    /**
     * Keys past the array; starts as the shared empty map and becomes a TreeMap inside
     * getOverflowMap.
     */
    public Map<K, V> overflow;
    /**
     * Descending view of the same TreeMap, rebound whenever overflow is replaced.
     */
    public Map<K, V> descendingOverflow;
    public boolean immutable;
    public static final int EMPTY_INDEX = 0;
    /**
     * Built on the first entrySet call and reused after that.
     */
    public volatile EntrySetView entrySetView;

    public SmallSortedMap(int maxSize, AccessMarker marker) {
        this.maxSize = maxSize;
        this.entryList = Collections.emptyList();
        this.overflow = Collections.emptyMap();
        this.descendingOverflow = Collections.emptyMap();
    }

    // Returns the index of the key in the sorted array, or -(insertion point + 1) when it is absent.
    public final int binarySearch(final K k) {
        int low = 0;
        int high = this.entryList.size() - 1;

        // Checking the last key first makes ascending appends cheap: with keys [10,20,30],
        // searching 40 returns -(2+2) = -4, which is insertion point 3.
        if (high >= 0) {
            int cmp = k.compareTo((K) this.entryList.get(high).key);
            if (cmp > 0) {
                return -(high + 2);
            }
            if (cmp == 0) return high;
        }

        while (low <= high) {
            int mid = (low + high) / 2;
            int cmp = k.compareTo((K) this.entryList.get(mid).key);

            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }

        // For example, searching 15 in [10,20,30] ends with low 1 and returns -2.
        return -(low + 1);
    }

    public final V putEntry(K key2, V v) {
        checkMutable();
        int i = this.binarySearch(key2);

        // An existing key has its value replaced in place and the old value returned; the entry's
        // owner must also be mutable.
        if (i >= 0) {
            SortedMapEntry entry = this.entryList.get(i);
            entry.owner.checkMutable();
            Object valueOld = entry.value;
            entry.value = v;
            return (V) valueOld;
        }

        checkMutable();
        // The shared empty list cannot grow, so the first insert swaps in an ArrayList sized to
        // maxSize.
        boolean needsArrayList = this.entryList.isEmpty()
                && !(this.entryList instanceof ArrayList);

        if (needsArrayList) {
            this.entryList = new ArrayList(this.maxSize);
        }

        // Decodes the search result, so -4 gives 3; with maxSize 3, that key goes straight to
        // overflow, returning the value it replaced there or null.
        int insertionPoint = -(i + 1);
        if (insertionPoint >= this.maxSize) {
            return this.getOverflowMap().put(key2, v);
        } else {
            // A full array pushes its last entry into the overflow map.
            if (this.entryList.size() == this.maxSize) {
                int lastIndex = this.maxSize - 1;
                // With maxSize 3 and keys [10,20,30], putting 15 moves 30 to overflow and then
                // inserts 15 at index 1, giving [10,15,20]; the insertion point stays valid
                // because only the tail is removed.
                SortedMapEntry entryShifted = this.entryList.remove(lastIndex);
                ((SortedMap) this.getOverflowMap()).put(entryShifted.key, (V) entryShifted.value);
            }

            // Returns null because the key was not present before.
            this.entryList.add(insertionPoint, new SortedMapEntry(this, key2, v));
            return null;
        }
    }

    @Override
    public V get(Object key2) {
        Comparable comparable = (Comparable) key2;
        // The array is searched first and overflow only on a miss; a key that is not Comparable
        // throws ClassCastException here.
        int i = this.binarySearch((K) comparable);

        if (i >= 0) {
            return (V) this.entryList.get(i).value;
        } else {
            return this.overflow.get(comparable);
        }
    }

    public final V removeAt(int index) {
        this.checkMutable();
        Object prev = this.entryList.remove(index).value;
        // Refill the array with the smallest overflow entry.
        if (!this.overflow.isEmpty()) {
            Iterator<Map.Entry<K, V>> it = this.getOverflowMap().entrySet().iterator();
            // Appending keeps the array sorted because overflow keys all sort after array keys,
            // and TreeMap iteration yields its smallest key first.
            this.entryList.add(new SortedMapEntry(this, it.next()));
            it.remove();
        }

        return (V) prev;
    }

    public void makeImmutable() {
        if (!this.immutable) {

            // Wraps both overflow maps read-only; a second call does nothing, and from now on
            // putEntry, removeAt, remove and clear throw through checkMutable.
            overflow = this.overflow.isEmpty() ? Collections.emptyMap() :
                    Collections.unmodifiableMap(this.overflow);
            descendingOverflow = this.descendingOverflow.isEmpty() ? Collections.emptyMap() :
                    Collections.unmodifiableMap(this.descendingOverflow);


            this.immutable = true;
        }
    }

    @Override
    public void clear() {
        this.checkMutable();
        // Only non-empty stores are cleared, so the shared empty placeholders are never touched,
        // and a real ArrayList or TreeMap is kept for reuse.
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }

        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override
    public boolean containsKey(Object key2) {
        Comparable<K> k = (Comparable<K>) key2;
        boolean bo = binarySearch((K) k) >= 0;

        return bo ? true : this.overflow.containsKey(k);
    }

    public final int entryListSize() {
        return this.entryList.size();
    }

    public final Iterable<Map.Entry<K, V>> getOverflowEntries() {
        // Gives EmptyIterable.INSTANCE when overflow has no entries.
        return (Iterable) (this.overflow.isEmpty() ? EmptyIterable.INSTANCE
                : this.overflow.entrySet());
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new EntrySetView(this, null);
        }

        return this.entrySetView;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Any other kind of map is compared through AbstractMap's entry-by-entry equality.
        if (!(o instanceof SmallSortedMap)) {
            return super.equals(o);
        }

        SmallSortedMap<?, ?> other = (SmallSortedMap<?, ?>) o;

        final int s = this.size();
        if (s != other.size()) {
            return false;
        } else {
            final int s2 = this.entryListSize();
            // Different array sizes mean the same entries may be split differently, so whole entry
            // sets are compared instead.
            if (s2 != other.entryListSize()) {
                return this.entrySet().equals(other.entrySet());
            } else {
                for (int i = 0; i < s2; ++i) {
                    if (!this.getArrayEntry(i).equals(other.getArrayEntry(i))) {
                        return false;
                    }
                }

                // When every entry sits in the array (s2 equals s), equal array entries settle it;
                // for example, with size 5 and 3 in the array, the overflow maps must also match.
                return s2 != s ? this.overflow.equals(other.overflow) : true;
            }
        }
    }

    public final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final SortedMap<K, V> getOverflowMap() {
        this.checkMutable();
        // Swaps the empty placeholder for a TreeMap, whose ordering lets removeAt take the
        // smallest key, and rebinds descendingOverflow to its descending view; the checkMutable
        // call means this accessor also throws after makeImmutable.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            overflow = new TreeMap<K, V>();
            descendingOverflow = ((TreeMap<K, V>) this.overflow).descendingMap();
        }
        return (SortedMap<K, V>) this.overflow;
    }

    public final Map.Entry<K, V> getArrayEntry(int index) {
        return this.entryList.get(index);
    }

    @Override
    public int hashCode() {
        int elo = 0;
        int i = 0;
        // Sums the array entries' hashes and adds the overflow map's hash, which for a TreeMap is
        // the sum of its entry hashes.
        for (int size = this.entryListSize(); i < size; ++i) {
            elo += this.entryList.get(i).hashCode();
        }

        return this.overflow.size() > 0 ? elo + this.overflow.hashCode() : elo;
    }

    @Override
    public Object put(Object key, Object value) {
        return putEntry((K) (Comparable) key, (V) value);
    }


    @Override
    public V remove(Object objectKey) {
        this.checkMutable();
        Comparable<K> k = (Comparable<K>) objectKey;
        int i = this.binarySearch((K) k);
        if (i >= 0) {
            return this.removeAt(i);
        } else {
            // A key missing from the array is looked up in overflow only when overflow has
            // entries; removing from overflow does not change the array.
            return this.overflow.isEmpty() ? null : this.overflow.remove(k);
        }
    }

    @Override
    public int size() {
        return this.entryList.size() + this.overflow.size();
    }


}
