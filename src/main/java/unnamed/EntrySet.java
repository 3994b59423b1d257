/*
 * Presents the key/value pairs of a SmallSortedMap as a Set of Map.Entry objects and writes every
 * change through to that map. Membership is decided by looking up the entry's key and comparing
 * the stored value, so add, remove and contains all work through map.get, putEntry and remove
 * rather than through entry identity.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

// Visao das entradas de um mapa como conjunto
public class EntrySet extends AbstractSet {

    public final SmallSortedMap map;

    /**
     * The accessMarker argument is accepted but not stored.
     */
    public EntrySet(SmallSortedMap mapOwner, AccessMarker accessMarker) {
        super();
        this.map = mapOwner;
    }

    /**
     * Adds only when the exact key/value pair is not already present; keys must be Comparable
     * because putEntry takes a Comparable key.
     */
    @Override
    public boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (!contains(entry)) {
            this.map.putEntry((Comparable) entry.getKey(), entry.getValue());
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        Object current = this.map.get(key);
        Object value = entry.getValue();
        // Identical references, including two nulls, match at once; otherwise equals decides. For
        // example, a stored Integer 5 matches an entry holding a different Integer 5 object.
        if (current != value) {
            return current != null && current.equals(value);
        }
        return true;
    }

    @Override
    public Iterator iterator() {
        return new SmartMapEntryIterator(this.map, null);
    }

    /**
     * Removes by key only after contains has confirmed that the value matches, so an entry with
     * the right key but a different value leaves the map untouched.
     */
    @Override
    public boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (!contains(entry)) {
            return false;
        }
        this.map.remove(entry.getKey());
        return true;
    }

    @Override
    public int size() {
        return this.map.size();
    }

}
