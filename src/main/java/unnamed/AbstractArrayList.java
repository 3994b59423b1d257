/*
 * A list base that adds a freeze switch to AbstractList: add, both addAll forms, clear, remove,
 * removeAll and retainAll each call ensureMutable first, which throws
 * UnsupportedOperationException once makeImmutable has set mutable to false. Subclasses supply get
 * and size. equals and hashCode walk the elements by index through get, so two lists with equal
 * elements in the same order compare equal and hash alike.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public abstract class AbstractArrayList<E> extends AbstractList<E> implements ModifiableList<E> {
    public boolean mutable = true;

    @Override
    public boolean add(E e) {
        ensureMutable();
        return super.add(e);
    }

    @Override
    public boolean addAll(int i, Collection<? extends E> collection) {
        ensureMutable();
        return super.addAll(i, collection);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        ensureMutable();
        return super.addAll(collection);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        // Indexed lookups are only used when the other list declares fast random access; any other
        // list falls back to AbstractList's iterator-based comparison.
        if (!(obj instanceof RandomAccess)) {
            return super.equals(obj);
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (!get(i).equals(list.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isModifiable() {
        return this.mutable;
    }

    /**
     * Each mutator calls this before touching the list, so a frozen list throws and is left
     * unchanged.
     */
    public final void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // The same multiply-by-31 fold the List contract uses. For example, elements hashing
            // to 2 and 3 give (1*31+2)*31+3 = 1026.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public final void makeImmutable() {
        this.mutable = false;
    }

    @Override
    public boolean remove(Object obj) {
        ensureMutable();
        return super.remove(obj);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        ensureMutable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        ensureMutable();
        return super.retainAll(collection);
    }
}
