/*
 * Iterates a SmallSortedMap's entries in two stages: first the entryList array part by index, then
 * the overflow map through an entry-set iterator created on first need. remove deletes from
 * whichever part the last next came from, after the map's checkMutable has run.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class SmartMapEntryIterator implements Iterator {
    public boolean canRemove;
    public Iterator entryIterator;
    public final SmallSortedMap map;
    public int index;

    public SmartMapEntryIterator(SmallSortedMap mapFactory, AccessMarker marker) {
        this.map = mapFactory;
        // -1 marks the spot before the first entry, since next increments before reading.
        this.index = -1;
    }

    public final Iterator entrySetIterator() {
        if (this.entryIterator == null) {
            this.entryIterator = this.map.overflow.entrySet().iterator();
        }
        return this.entryIterator;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int i = this.index;
        return i + 1 < this.map.entryList.size() || (!this.map.overflow.isEmpty() && entrySetIterator().hasNext());
    }

    @Override // java.util.Iterator
    public final Object next() {
        this.canRemove = true;
        int i = this.index + 1;
        this.index = i;
        // Once index passes the entryList size, entries come from the overflow iterator. The index
        // keeps growing, so later calls keep taking entries from overflow.
        return (Map.Entry) (i < this.map.entryList.size() ? this.map.entryList.get(this.index) : entrySetIterator().next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        this.canRemove = false;
        this.map.checkMutable();
        if (this.index < this.map.entryList.size()) {
            SmallSortedMap mapFactory = this.map;
            int i = this.index;
            // removeAt shifts later array entries down by one. Stepping index back makes the next
            // call return the entry that moved into the removed slot; for example, removing at 2
            // sets index to 1, so next reads slot 2 again.
            this.index = i - 1;
            mapFactory.removeAt(i);
            return;
        }
        entrySetIterator().remove();
    }
}
